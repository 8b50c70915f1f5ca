/*
 * Review record read by Gson and carried through a Parcel. The Parcel holds id, the reviewer as a
 * serialized User, a flag byte with the optional value, then comment and date; both sides must
 * keep this order.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A user's review of a property (the shape of hotels.UserRatingModel). */
public class Review implements Parcelable {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("value")
    @Expose
    private Float value;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("date")
    @Expose
    private String date;

    protected Review(Parcel in) {
        id = in.readString();
        // User is Serializable but not Parcelable, so it travels through Java serialization and
        // comes back as a new object that must be cast.
        user = (User) in.readSerializable();
        // Flag 0 leaves value null; flag 1 is followed by the float, as written below.
        value = in.readByte() == 0 ? null : in.readFloat();
        comment = in.readString();
        date = in.readString();
    }

    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeSerializable(user);
        // A null value writes only byte 0; 3.0 writes byte 1 and then 3.0.
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(value);
        }
        dest.writeString(comment);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public Float getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }
}
