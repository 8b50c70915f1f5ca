package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;

import com.selnefen.stayhopper.api.home_data.PropertyLocation;

/** The same record as home_data.PropertyLocation, with its own CREATOR so it unparcels as this type. */
public class Location extends PropertyLocation {

    public Location() {
    }

    /**
     * Reads the same fields in the same order as PropertyLocation.
     */
    protected Location(Parcel in) {
        super(in);
    }

    /**
     * Own CREATOR, so unparcelling returns a Location.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
