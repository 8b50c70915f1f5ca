/*
 * Price entry with an id and four optional Integer amounts under the JSON keys h3, h6, h12 and
 * h24, filled by Gson and carried through Android Parcels. The Parcel constructor and
 * writeToParcel share one order, id then h3, h6, h12, h24, with each Integer preceded by a
 * presence byte. The getters never return null: an absent amount comes back as -1. The field
 * itself stays null, so a Parcel round trip still keeps the null.
 */
package com.selnefen.stayhopper.api.home_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Price implements Parcelable {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("h3")
    @Expose
    private Integer h3;
    @SerializedName("h6")
    @Expose
    private Integer h6;
    @SerializedName("h12")
    @Expose
    private Integer h12;
    @SerializedName("h24")
    @Expose
    private Integer h24;

    /**
     * For each amount a 0 byte means null; any other byte means an int follows, so byte 1 then int
     * 500 sets h3 to 500.
     */
    protected Price(Parcel in) {
        id = in.readString();
        if (in.readByte() == 0) {
            h3 = null;
        } else {
            h3 = in.readInt();
        }
        if (in.readByte() == 0) {
            h6 = null;
        } else {
            h6 = in.readInt();
        }
        if (in.readByte() == 0) {
            h12 = null;
        } else {
            h12 = in.readInt();
        }
        if (in.readByte() == 0) {
            h24 = null;
        } else {
            h24 = in.readInt();
        }
    }

    /**
     * Android finds this static CREATOR by name when rebuilding a Price, for example for the
     * nested call in PopularRoom.
     */
    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * When h3 is null this returns -1 rather than null, so callers can compare against -1 to tell
     * a missing amount from a real one; a stored 0 still returns 0.
     */
    public Integer getH3() {
        if (h3==null) {
            return -1;
        }
        return h3;
    }

    /**
     * Passing null makes getH3 report -1 again, while writeToParcel writes the null as a 0 byte.
     */
    public void setH3(Integer h3) {
        this.h3 = h3;
    }

    public Integer getH6() {
        if (h6==null) {
            return -1;
        }
        return h6;
    }

    public void setH6(Integer h6) {
        this.h6 = h6;
    }

    public Integer getH12() {
        if (h12==null) {
            return -1;
        }
        return h12;
    }

    public void setH12(Integer h12) {
        this.h12 = h12;
    }

    public Integer getH24() {
        if (h24==null) {
            return -1;
        }
        return h24;
    }

    public void setH24(Integer h24) {
        this.h24 = h24;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        if (h3 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(h3);
        }
        if (h6 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(h6);
        }
        if (h12 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(h12);
        }
        if (h24 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(h24);
        }
    }

    /**
     * Returning 0 reports that no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
