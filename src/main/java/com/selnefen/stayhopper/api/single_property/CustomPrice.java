/*
 * A price override for a property and room over a range whose from and to bounds are kept as
 * strings. Gson fills it from JSON, and it is also Parcelable. It holds four nullable integers h3,
 * h6, h12 and h24. Their getters turn null into -1, so callers get a number but cannot tell an
 * absent value from a stored -1. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomPrice implements Parcelable {
    /**
     * Android uses this CREATOR when it unparcels; createFromParcel passes the Parcel to the
     * protected constructor.
     */
    public final static Creator<CustomPrice> CREATOR = new Creator<CustomPrice>() {
        @SuppressWarnings({"unchecked"})
        public CustomPrice createFromParcel(Parcel in) {
            return new CustomPrice(in);
        }
        public CustomPrice[] newArray(int size) {
            return (new CustomPrice[size]);
        }
    };
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("property")
    @Expose
    private String property;
    @SerializedName("room")
    @Expose
    private String room;
    @Expose
    @SerializedName("h3")
    private Integer h3;
    @Expose
    @SerializedName("h6")
    private Integer h6;
    @Expose
    @SerializedName("h12")
    private Integer h12;
    @Expose
    @SerializedName("h24")
    private Integer h24;

    /**
     * Reads the five strings first and then h3, h6, h12 and h24 in that order. Each number comes
     * behind a marker byte, and 0 means null with no int following.
     */
    protected CustomPrice(Parcel in) {
        this.id = in.readString();
        this.from = in.readString();
        this.to = in.readString();
        this.property = in.readString();
        this.room = in.readString();
        if (in.readByte() == 0) {
            this.h3 = null;
        } else {
            this.h3 = in.readInt();
        }
        if (in.readByte() == 0) {
            this.h6 = null;
        } else {
            this.h6 = in.readInt();
        }
        if (in.readByte() == 0) {
            this.h12 = null;
        } else {
            this.h12 = in.readInt();
        }
        if (in.readByte() == 0) {
            this.h24 = null;
        } else {
            this.h24 = in.readInt();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Example: h3 null returns -1, and h3 = 150 returns 150. The other three getters follow the
     * same -1 rule.
     */
    public Integer getH3() {
        return h3 == null ? -1 : h3;
    }

    public void setH3(Integer h3) {
        this.h3 = h3;
    }

    public Integer getH6() {
        return h6 == null ? -1 : h6;
    }

    public void setH6(Integer h6) {
        this.h6 = h6;
    }

    public Integer getH12() {
        return h12 == null ? -1 : h12;
    }

    public void setH12(Integer h12) {
        this.h12 = h12;
    }

    /**
     * h24 has a getter but no setter, unlike h3, h6 and h12.
     */
    public Integer getH24() {
        return h24 == null ? -1 : h24;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable int is written as a marker byte, either 0 on its own or 1 followed by the int.
     * Example: h6 = 250 writes 1 and then 250.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeString(this.property);
        dest.writeString(this.room);
        if (this.h3 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.h3);
        }
        if (this.h6 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.h6);
        }
        if (this.h12 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.h12);
        }
        if (this.h24 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.h24);
        }
    }
}
