/*
 * Parcelable form of a RoomTypeModel record: the four inherited fields go into the Parcel as _id,
 * name, value as a float and __v as an int.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnefen.stayhopper.api.hotels.RoomTypeModel;

/** An id/name/value record, as hotels.RoomTypeModel, that can be parcelled. */
public class BedType extends RoomTypeModel implements Parcelable {

    public BedType() {
    }

    /**
     * Reads in exactly the writeToParcel order; the strings, float and int would be misread if
     * only one side changed.
     */
    protected BedType(Parcel in) {
        _id = in.readString();
        name = in.readString();
        value = in.readFloat();
        __v = in.readInt();
    }

    public static final Creator<BedType> CREATOR = new Creator<BedType>() {
        @Override
        public BedType createFromParcel(Parcel in) {
            return new BedType(in);
        }

        @Override
        public BedType[] newArray(int size) {
            return new BedType[size];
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
