/*
 * Parcelable form of a RoomTypeModel record, laid out as BedType is: _id and name as strings, then
 * value as a float and __v as an int.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnefen.stayhopper.api.hotels.RoomTypeModel;

/** An id/name/value record, as hotels.RoomTypeModel, that can be parcelled. */
public class RoomName extends RoomTypeModel implements Parcelable {

    public RoomName() {
    }

    /**
     * Must mirror writeToParcel field for field; the two strings and the two numbers would
     * otherwise be read into the wrong fields.
     */
    protected RoomName(Parcel in) {
        _id = in.readString();
        name = in.readString();
        value = in.readFloat();
        __v = in.readInt();
    }

    public static final Creator<RoomName> CREATOR = new Creator<RoomName>() {
        @Override
        public RoomName createFromParcel(Parcel in) {
            return new RoomName(in);
        }

        @Override
        public RoomName[] newArray(int size) {
            return new RoomName[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeFloat(value);
        dest.writeInt(__v);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
