package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;

/** The same record as hotels.Contactinfo, with its own CREATOR so it unparcels as this type. */
public class Contactinfo extends com.selnefen.stayhopper.api.hotels.Contactinfo {

    /**
     * Reads the same fields in the same order as the parent.
     */
    protected Contactinfo(Parcel in) {
        super(in);
    }

    /**
     * Without this, the inherited CREATOR would return a hotels.Contactinfo.
     */
    public static final Creator<Contactinfo> CREATOR = new Creator<Contactinfo>() {
        @Override
        public Contactinfo createFromParcel(Parcel in) {
            return new Contactinfo(in);
        }

        @Override
        public Contactinfo[] newArray(int size) {
            return new Contactinfo[size];
        }
    };
}
