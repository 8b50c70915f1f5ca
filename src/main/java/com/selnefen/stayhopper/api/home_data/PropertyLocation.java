/*
 * Location with a type string and a list of coordinate strings, filled by Gson and carried through
 * Android Parcels by writing type and then the list, and reading them back in that order.
 */
package com.selnefen.stayhopper.api.home_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PropertyLocation implements Parcelable {
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Starts as an empty list rather than null; Gson builds this class through its public no-arg
     * constructor, so the list stays empty when the coordinates key is missing.
     */
    @SerializedName("coordinates")
    @Expose
    private ArrayList<String> coordinates = new ArrayList<>();

    public PropertyLocation() {
    }

    protected PropertyLocation(Parcel in) {
        this();
        type = in.readString();
        // readStringList fills the list it is given instead of returning a new one, so coordinates
        // must already be non-null here.
        in.readStringList(coordinates);
    }

    public static final Creator<PropertyLocation> CREATOR = new Creator<PropertyLocation>() {
        @Override
        public PropertyLocation createFromParcel(Parcel in) {
            return new PropertyLocation(in);
        }

        @Override
        public PropertyLocation[] newArray(int size) {
            return new PropertyLocation[size];
        }
    };

    public String getType() {
        return type;
    }

    public ArrayList<String> getCoordinates() {
        return coordinates;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeStringList(coordinates);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
