/*
 * Named place with an image path, read by Gson from the name and image keys and passed through a
 * Parcel as those two strings in that order.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A place near a property, with its image path. */
public class Nearby implements Parcelable, Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * NearbyLocation's no-arg constructor calls this one.
     */
    public Nearby() {
    }

    /**
     * Protected so NearbyLocation can reuse it; it must read name before image, as writeToParcel
     * writes them.
     */
    protected Nearby(Parcel in) {
        name = in.readString();
        image = in.readString();
    }

    public static final Creator<Nearby> CREATOR = new Creator<Nearby>() {
        @Override
        public Nearby createFromParcel(Parcel in) {
            return new Nearby(in);
        }

        @Override
        public Nearby[] newArray(int size) {
            return new Nearby[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
