/*
 * Maps one room of a property from JSON (through Gson's field annotations) and lets it be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, because a Parcel carries no field names, only a sequence of
 * values. Nullable boxed numbers are written as a presence byte followed by the value, and the
 * Boolean as a three-state byte. The client-side fields isLoaded, roomCount and isSelected are
 * never written, so a Room rebuilt from a Parcel starts again at false, 1 and false.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Room implements Parcelable {
    /**
     * These three fields have no SerializedName, so they hold UI state that is changed through
     * their setters rather than read from JSON.
     */
    private boolean isLoaded = false;
    private int roomCount = 1;
    private boolean isSelected = false;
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
    @SerializedName("room_type")
    @Expose
    private RoomType roomType;
    @SerializedName("number_rooms")
    @Expose
    private Integer numberRooms;
    @SerializedName("room_name")
    @Expose
    private RoomName roomName;
    @SerializedName("bed_type")
    @Expose
    private BedType bedType;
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
    private Boolean extrabedOption;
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
    private Float price;
    @SerializedName("custom_price")
    @Expose
    private Float customPrice;
    @SerializedName("current_price")
    @Expose
    private Float currentPrice;
    @SerializedName("services")
    @Expose
    private ArrayList<Service> services = null;
    @SerializedName("free_rooms")
    @Expose
    private Integer freeRooms;

    /**
     * Reads values in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on one side without the other shifts every later read and corrupts the rest of the
     * object.
     */
    protected Room(Parcel in) {
        id = in.readString();
        images = in.createStringArrayList();
        featured = in.createStringArrayList();
        propertyId = in.readString();
        // Pairs with writeValue, which stores a type tag with the value, so the class loader is
        // needed to rebuild the RoomType.
        roomType = (RoomType) in.readValue(RoomType.class.getClassLoader());
        // A 0 byte means the writer had null and wrote no int after it; any other byte means an
        // int follows. The same pattern repeats for each boxed Integer and Float below.
        if (in.readByte() == 0) {
            numberRooms = null;
        } else {
            numberRooms = in.readInt();
        }
        roomName = in.readParcelable(RoomName.class.getClassLoader());
        bedType = in.readParcelable(BedType.class.getClassLoader());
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
        byte tmpExtrabedOption = in.readByte();
        // Decodes the three-state byte from writeToParcel: 0 gives null, 1 gives true, and 2 (any
        // other value) gives false.
        extrabedOption = tmpExtrabedOption == 0 ? null : tmpExtrabedOption == 1;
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
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readFloat();
        }
        if (in.readByte() == 0) {
            customPrice = null;
        } else {
            customPrice = in.readFloat();
        }
        if (in.readByte() == 0) {
            currentPrice = null;
        } else {
            currentPrice = in.readFloat();
        }
        // Rebuilds the list through Service.CREATOR, which matches the writeTypedList call in
        // writeToParcel.
        services = in.createTypedArrayList(Service.CREATOR);
        if (in.readByte() == 0) {
            freeRooms = null;
        } else {
            freeRooms = in.readInt();
        }
    }

    /**
     * Android uses this to rebuild a Room from a Parcel and to size arrays of Room.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    /**
     * Treats 0 as 1, so callers always get at least one room for that value: setRoomCount(0) then
     * returns 1, and setRoomCount(3) returns 3. Negative values are returned as they are.
     */
    public int getRoomCount() {
        return roomCount == 0 ? 1 : roomCount;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * Room.
     */
    public List<String> getImages() {
        return images;
    }

    public List<String> getFeatured() {
        return featured;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public RoomType getRoomType() {
        return roomType;
    }

    public Integer getNumberRooms() {
        return numberRooms;
    }

    public RoomName getRoomName() {
        return roomName;
    }

    public BedType getBedType() {
        return bedType;
    }

    public String getCustomName() {
        return customName;
    }

    public Integer getNumberGuests() {
        return numberGuests;
    }

    public Integer getNumberBeds() {
        return numberBeds;
    }

    public Boolean getExtrabedOption() {
        return extrabedOption;
    }

    public Integer getExtrabedNumber() {
        return extrabedNumber;
    }

    public String getAmountExtrabed() {
        return amountExtrabed;
    }

    public String getRoomSize() {
        return roomSize;
    }

    public Integer getExtraslotCleaning() {
        return extraslotCleaning;
    }

    public Integer getV() {
        return v;
    }

    public Float getPrice() {
        return price;
    }

    public Float getCustomPrice() {
        return customPrice;
    }

    public Float getCurrentPrice() {
        return currentPrice;
    }

    public ArrayList<Service> getServices() {
        return services;
    }

    public Integer getFreeRooms() {
        return freeRooms;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. flags is passed on to
     * the nested Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeStringList(images);
        dest.writeStringList(featured);
        dest.writeString(propertyId);
        // writeValue adds a type tag, so roomType is read back with readValue rather than a typed
        // read.
        dest.writeValue(roomType);
        if (numberRooms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberRooms);
        }
        dest.writeParcelable(roomName, flags);
        dest.writeParcelable(bedType, flags);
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
        // Encodes the Boolean in a single byte: null becomes 0, true becomes 1 and false becomes
        // 2. Zero has to mean null, because the reader checks for it first.
        dest.writeByte((byte) (extrabedOption == null ? 0 : extrabedOption ? 1 : 2));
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
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(price);
        }
        if (customPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(customPrice);
        }
        if (currentPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(currentPrice);
        }
        // writeTypedList writes the list size before the items, and a null list can be written
        // too. createTypedArrayList on the reading side relies on this.
        dest.writeTypedList(services);
        if (freeRooms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(freeRooms);
        }
    }
}
