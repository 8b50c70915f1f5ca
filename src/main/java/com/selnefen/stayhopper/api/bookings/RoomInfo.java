/*
 * Record of a booked room that can go through a Parcel or Java serialization; the Parcel carries
 * _id first and number second.
 */
package com.selnefen.stayhopper.api.bookings;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** One booked room type of a booking and how many of it were booked. */
public class RoomInfo implements Parcelable, Serializable {
    public String _id;
    public int number;

    /**
     * Reads in the same order writeToParcel writes; swapping the string and int reads on either
     * side would misread both fields.
     */
    protected RoomInfo(Parcel in) {
        _id = in.readString();
        number = in.readInt();
    }

    public static final Creator<RoomInfo> CREATOR = new Creator<RoomInfo>() {
        @Override
        public RoomInfo createFromParcel(Parcel in) {
            return new RoomInfo(in);
        }

        @Override
        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeInt(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNumber() {
        return number;
    }
}
