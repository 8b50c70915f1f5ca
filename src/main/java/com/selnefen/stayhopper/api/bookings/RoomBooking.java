/*
 * Describes one room of a booking, filled by Gson from the JSON keys named in SerializedName and
 * carried through a Parcel, including inside DataBooking's room list via CREATOR. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order, since
 * values are read back purely by position. Each nullable Integer is written as a presence byte
 * followed, only when present, by its int; strings and string lists are written directly, and
 * extrabedOption takes a single byte. Every field except number has a public setter.
 */
package com.selnefen.stayhopper.api.bookings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomBooking implements Parcelable {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("images")
    @Expose
    private List<String> images = null;
    @SerializedName("featured")
    @Expose
    private List<String> featured = null;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("number_rooms")
    @Expose
    private Integer numberRooms;
    @SerializedName("number")
    @Expose
    private Integer number;
    @SerializedName("custom_name")
    @Expose
    private String customName;
    @SerializedName("number_guests")
    @Expose
    private Integer numberGuests;
    @SerializedName("number_beds")
    @Expose
    private Integer numberBeds;
    /**
     * Primitive boolean behind a Boolean getter and setter: the getter always returns a non-null
     * value, and setExtrabedOption(null) throws NullPointerException when the argument is unboxed.
     */
    @SerializedName("extrabed_option")
    @Expose
    private boolean extrabedOption;
    @SerializedName("extrabed_number")
    @Expose
    private Integer extrabedNumber;
    @SerializedName("amount_extrabed")
    @Expose
    private String amountExtrabed;
    @SerializedName("room_size")
    @Expose
    private String roomSize;
    @SerializedName("extraslot_cleaning")
    @Expose
    private Integer extraslotCleaning;
    @SerializedName("__v")
    @Expose
    private Integer v;


    /**
     * Reads in exactly the order writeToParcel writes: id, images, featured, propertyId, then the
     * nullable and plain fields down to v.
     */
    protected RoomBooking(Parcel in) {
        id = in.readString();
        images = in.createStringArrayList();
        featured = in.createStringArrayList();
        propertyId = in.readString();
        // A 0 presence byte means numberRooms was null and no int follows; otherwise the next int
        // is the value, e.g. bytes 1 then 3 give numberRooms 3.
        if (in.readByte() == 0) {
            numberRooms = null;
        } else {
            numberRooms = in.readInt();
        }
        if (in.readByte() == 0) {
            number = null;
        } else {
            number = in.readInt();
        }
        customName = in.readString();
        if (in.readByte() == 0) {
            numberGuests = null;
        } else {
            numberGuests = in.readInt();
        }
        if (in.readByte() == 0) {
            numberBeds = null;
        } else {
            numberBeds = in.readInt();
        }
        // No presence byte here because the field cannot be null; any non-zero byte means true.
        extrabedOption = in.readByte() != 0;
        if (in.readByte() == 0) {
            extrabedNumber = null;
        } else {
            extrabedNumber = in.readInt();
        }
        amountExtrabed = in.readString();
        roomSize = in.readString();
        if (in.readByte() == 0) {
            extraslotCleaning = null;
        } else {
            extraslotCleaning = in.readInt();
        }
        if (in.readByte() == 0) {
            v = null;
        } else {
            v = in.readInt();
        }
    }

    /**
     * Required public static CREATOR through which Android, and DataBooking's
     * createTypedArrayList, rebuild each RoomBooking.
     */
    public static final Creator<RoomBooking> CREATOR = new Creator<RoomBooking>() {
        @Override
        public RoomBooking createFromParcel(Parcel in) {
            return new RoomBooking(in);
        }

        @Override
        public RoomBooking[] newArray(int size) {
            return new RoomBooking[size];
        }
    };


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getFeatured() {
        return featured;
    }

    public void setFeatured(List<String> featured) {
        this.featured = featured;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public Integer getNumberRooms() {
        return numberRooms;
    }

    public void setNumberRooms(Integer numberRooms) {
        this.numberRooms = numberRooms;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public Integer getNumberGuests() {
        return numberGuests;
    }

    public void setNumberGuests(Integer numberGuests) {
        this.numberGuests = numberGuests;
    }

    public Integer getNumberBeds() {
        return numberBeds;
    }

    public void setNumberBeds(Integer numberBeds) {
        this.numberBeds = numberBeds;
    }

    public Boolean getExtrabedOption() {
        return extrabedOption;
    }

    public void setExtrabedOption(Boolean extrabedOption) {
        this.extrabedOption = extrabedOption;
    }

    public Integer getExtrabedNumber() {
        return extrabedNumber;
    }

    public void setExtrabedNumber(Integer extrabedNumber) {
        this.extrabedNumber = extrabedNumber;
    }

    /**
     * Declared to return Object although the field is a String or null, so callers must cast to
     * use it as text.
     */
    public Object getAmountExtrabed() {
        return amountExtrabed;
    }

    public void setAmountExtrabed(String amountExtrabed) {
        this.amountExtrabed = amountExtrabed;
    }

    public String getRoomSize() {
        return roomSize;
    }

    public void setRoomSize(String roomSize) {
        this.roomSize = roomSize;
    }

    public Integer getExtraslotCleaning() {
        return extraslotCleaning;
    }

    public void setExtraslotCleaning(Integer extraslotCleaning) {
        this.extraslotCleaning = extraslotCleaning;
    }

    /**
     * number is the one field without a setter; it can be set only by Gson or by unparceling.
     */
    public Integer getNumber() {
        return number;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeStringList(images);
        dest.writeStringList(featured);
        dest.writeString(propertyId);
        // Presence byte before each boxed Integer lets null survive the trip, since writeInt alone
        // cannot express null.
        if (numberRooms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberRooms);
        }
        if (number == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(number);
        }
        dest.writeString(customName);
        if (numberGuests == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberGuests);
        }
        if (numberBeds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberBeds);
        }
        // Writes 1 for true and 0 for false, read back as true for any non-zero byte.
        dest.writeByte((byte) (extrabedOption ? 1 : 0));
        if (extrabedNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(extrabedNumber);
        }
        // writeString accepts null, so these two strings need no presence byte.
        dest.writeString(amountExtrabed);
        dest.writeString(roomSize);
        if (extraslotCleaning == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(extraslotCleaning);
        }
        if (v == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(v);
        }
    }
}
