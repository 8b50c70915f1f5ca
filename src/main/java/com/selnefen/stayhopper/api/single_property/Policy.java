/*
 * Named policy text read by Gson from the name and description keys; Term subclasses it and reuses
 * both constructors, so changing the Parcel layout here changes Term's too.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One property policy: a name and its text. */
public class Policy implements Parcelable, Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;

    public Policy() {
    }

    /**
     * Reads name then description, the order writeToParcel writes them in; Term's CREATOR relies
     * on the same order.
     */
    protected Policy(Parcel in) {
        name = in.readString();
        description = in.readString();
    }

    public static final Creator<Policy> CREATOR = new Creator<Policy>() {
        @Override
        public Policy createFromParcel(Parcel in) {
            return new Policy(in);
        }

        @Override
        public Policy[] newArray(int size) {
            return new Policy[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
