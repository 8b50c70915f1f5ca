/*
 * Room record that Gson fills from JSON and that Android can flatten into a Parcel and rebuild.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two must change together: a Parcel carries no
 * field names, so any mismatch shifts every later value. Each nullable Integer is stored as a
 * presence byte, 0 for null or 1 followed by the int, so null survives the round trip. The nested
 * Price is written as a Parcelable of its own.
 */
package com.selnefen.stayhopper.api.home_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularRoom implements Parcelable {

    @SerializedName("images")
    @Expose
    private List<String> images = null;
    @SerializedName("featured")
    @Expose
    private List<String> featured = null;
    @SerializedName("_id")
    @Expose
    private String id;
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
    @SerializedName("price")
    @Expose
    private Price price;

    /**
     * The read order is id, images, featured, propertyId, numberRooms, number, customName,
     * numberGuests, numberBeds, extrabedOption, extrabedNumber, amountExtrabed, roomSize,
     * extraslotCleaning, v, price; it matches writeToParcel one to one.
     */
    protected PopularRoom(Parcel in) {
        id = in.readString();
        // createStringArrayList builds a new list, or returns null when a null list was written,
        // so images and featured keep their null state.
        images = in.createStringArrayList();
        featured = in.createStringArrayList();
        propertyId = in.readString();
        // A 0 byte means the Integer was null when written and no int follows; any other byte
        // means the next int is the value. For example, numberRooms 2 is written as byte 1 then
        // int 2 and read back as 2, while null is the single byte 0.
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
        // extrabedOption is a primitive boolean, so it has no presence byte: a nonzero byte reads
        // as true and 0 as false.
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
        // The Price class loader is passed so the nested Parcelable's class can be found; price is
        // read last because writeToParcel writes it last.
        price = in.readParcelable(Price.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeStringList(images);
        dest.writeStringList(featured);
        dest.writeString(propertyId);
        // Null becomes a lone 0 byte; a value becomes byte 1 followed by writeInt, the form the
        // constructor's readByte check expects.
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
        // The boolean takes one byte, 1 for true and 0 for false, with no null case.
        dest.writeByte((byte) (extrabedOption ? 1 : 0));
        if (extrabedNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(extrabedNumber);
        }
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
        // writeParcelable stores the Price class name ahead of its data, and a null price is
        // written as a null marker that reads back as null.
        dest.writeParcelable(price, flags);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild PopularRoom objects from a
     * Parcel; newArray only allocates an empty array of the requested size.
     */
    public static final Creator<PopularRoom> CREATOR = new Creator<PopularRoom>() {
        @Override
        public PopularRoom createFromParcel(Parcel in) {
            return new PopularRoom(in);
        }

        @Override
        public PopularRoom[] newArray(int size) {
            return new PopularRoom[size];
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

    /**
     * Boxes the primitive field, so this never returns null; when the key was missing the value is
     * false.
     */
    public Boolean getExtrabedOption() {
        return extrabedOption;
    }

    /**
     * Needs a non-null argument, since the Boolean is unboxed into the primitive field.
     */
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
     * Returns the String field typed as Object, so callers must cast it or call toString to use it
     * as text.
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
     * number has a getter but no setter, so it is set only from JSON or from a Parcel.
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

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    /**
     * Returning 0 reports that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
