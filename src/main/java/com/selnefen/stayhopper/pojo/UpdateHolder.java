/*
 * Gson model of the app-version reply, built from three nested classes: the holder's data, then
 * its android entry, then the version string and the force-update flag. Any level is null when its
 * key is absent.
 */
package com.selnefen.stayhopper.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The app-version reply: {"data":{"android":{"app_version":"1.2","force_update":true}}}. */
public class UpdateHolder {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("android")
        @Expose
        private Android android;

        public Android getAndroid() {
            return android;
        }
    }

    public static class Android {
        @SerializedName("app_version")
        @Expose
        private String appVersion;
        /**
         * Read through getForceUpdate rather than an "is" getter; false when force_update is
         * missing.
         */
        @SerializedName("force_update")
        @Expose
        private boolean forceUpdate;

        public String getAppVersion() {
            return appVersion;
        }

        public boolean getForceUpdate() {
            return forceUpdate;
        }
    }
}
