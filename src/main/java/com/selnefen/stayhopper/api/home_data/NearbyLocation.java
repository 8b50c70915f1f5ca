/*
 * Adds no fields to Nearby; its own CREATOR and constructors let a parcel come back as this
 * subclass.
 */
package com.selnefen.stayhopper.api.home_data;

import android.os.Parcel;

import com.selnefen.stayhopper.api.single_property.Nearby;

/** A place near a property; the same record as single_property.Nearby. */
public class NearbyLocation extends Nearby {

    public NearbyLocation() {
    }

    protected NearbyLocation(Parcel in) {
        super(in);
    }

    /**
     * Without it the inherited Nearby CREATOR would be found and would rebuild a plain Nearby.
     */
    public static final Creator<NearbyLocation> CREATOR = new Creator<NearbyLocation>() {
        @Override
        public NearbyLocation createFromParcel(Parcel in) {
            return new NearbyLocation(in);
        }

        @Override
        public NearbyLocation[] newArray(int size) {
            return new NearbyLocation[size];
        }
    };
}
