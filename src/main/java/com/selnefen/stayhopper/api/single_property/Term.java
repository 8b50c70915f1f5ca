package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;

/** One property term; the same shape as Policy (name and text). */
public class Term extends Policy {

    /**
     * Gson builds the object through this constructor.
     */
    public Term() {
    }

    protected Term(Parcel in) {
        super(in);
    }

    /**
     * Own CREATOR, so unparcelling returns a Term and not a Policy.
     */
    public static final Creator<Term> CREATOR = new Creator<Term>() {
        @Override
        public Term createFromParcel(Parcel in) {
            return new Term(in);
        }

        @Override
        public Term[] newArray(int size) {
            return new Term[size];
        }
    };
}
