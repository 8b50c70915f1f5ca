/*
 * Rating record read by Gson and carried through a Parcel as id, name and a nullable value;
 * hotels.Rating extends it and shares the layout.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A star rating: id, name and value; value stays null when the JSON has none. */
public class Rating implements Parcelable {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private Float value;

    public Rating() {
    }

    protected Rating(Parcel in) {
        id = in.readString();
        name = in.readString();
        // A zero flag byte means value was null, so no float follows; the flag keeps a missing
        // rating apart from 0.0. Value 4.5 is read as byte 1 then 4.5.
        value = in.readByte() == 0 ? null : in.readFloat();
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // Unboxing null into writeFloat would throw, hence the flag written first.
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Float getValue() {
        return value;
    }
}
