/*
 * Four nullable float prices h3, h6, h12 and h24 with an id, filled by Gson from JSON and passed
 * between Android components as a Parcelable. Their getters turn null into 0.0F, which differs
 * from the -1 that CustomPrice returns for a missing value. The Parcel constructor reads fields in
 * the order writeToParcel writes them.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Price implements Parcelable {
    public final static Parcelable.Creator<Price> CREATOR = new Creator<Price>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        public Price[] newArray(int size) {
            return (new Price[size]);
        }
    };
    @SerializedName("h3")
    @Expose
    private Float h3;
    @SerializedName("h6")
    @Expose
    private Float h6;
    @SerializedName("h12")
    @Expose
    private Float h12;
    @SerializedName("h24")
    @Expose
    private Float h24;
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Reads id first and then the four floats in order. Each float comes behind a marker byte, and
     * 0 means null with nothing following.
     */
    protected Price(Parcel in) {
        this.id = in.readString();
        if (in.readByte() == 0) {
            this.h3 = null;
        } else {
            this.h3 = in.readFloat();
        }
        if (in.readByte() == 0) {
            this.h6 = null;
        } else {
            this.h6 = in.readFloat();
        }
        if (in.readByte() == 0) {
            this.h12 = null;
        } else {
            this.h12 = in.readFloat();
        }
        if (in.readByte() == 0) {
            this.h24 = null;
        } else {
            this.h24 = in.readFloat();
        }
    }

    public String getId() {
        return id;
    }

    /**
     * Example: h3 null returns 0.0F and h3 = 99.5 returns 99.5. Callers cannot tell a missing
     * price from a zero one.
     */
    public Float getH3() {
        return h3 == null ? 0.0F : h3;
    }

    public Float getH6() {
        return h6 == null ? 0.0F : h6;
    }

    public Float getH12() {
        return h12 == null ? 0.0F : h12;
    }

    public Float getH24() {
        return h24 == null ? 0.0F : h24;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each float is written as a marker byte, either 0 on its own or 1 followed by the float, in
     * the order id, h3, h6, h12, h24 that the constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        if (this.h3 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.h3);
        }
        if (this.h6 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.h6);
        }
        if (this.h12 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.h12);
        }
        if (this.h24 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.h24);
        }
    }
}
