/*
 * Gson model of one notification as the server sends it. Each field is read from the JSON key in
 * its @SerializedName and is exposed only through a getter, so the object does not change after
 * parsing.
 */
package com.selnefen.stayhopper.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One notification; notificationType is one of Constants.NOTIFY_*. */
public class Notification {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * False when the key is missing, because a primitive boolean that Gson does not set keeps its
     * default.
     */
    @SerializedName("read_status")
    @Expose
    private boolean readStatus;
    @SerializedName("notification_type")
    @Expose
    private String notificationType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public boolean isReadStatus() {
        return readStatus;
    }

    public String getNotificationType() {
        return notificationType;
    }
}
