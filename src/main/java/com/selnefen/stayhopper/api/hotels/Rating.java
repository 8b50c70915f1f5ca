package com.selnefen.stayhopper.api.hotels;

import android.os.Parcel;

/** The same record as single_property.Rating, with its own CREATOR so it unparcels as this type. */
public class Rating extends com.selnefen.stayhopper.api.single_property.Rating {

    public Rating() {
    }

    protected Rating(Parcel in) {
        super(in);
    }

    /**
     * Own CREATOR, so unparcelling returns this type and not the parent.
     */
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
}
