/*
 * A property entry from the popular list that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. Gson maps each annotated field from its JSON key, and the
 * parcel code copies a subset of those fields. The Parcel constructor must read values in exactly
 * the order writeToParcel writes them, because a Parcel holds no field names. Nullable values go
 * into the parcel behind a marker byte, so null can be told apart from a real value.
 */
package com.selnefen.stayhopper.api.popular;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnefen.stayhopper.api.home_data.Contactinfo;
import com.selnefen.stayhopper.api.home_data.PopularRoom;
import com.selnefen.stayhopper.api.home_data.PropertyLocation;
import com.selnefen.stayhopper.api.single_property.Rating;

import java.util.ArrayList;
import java.util.List;

public class PopularItem implements Parcelable {
    /**
     * Android finds this static CREATOR by reflection when it unparcels the object;
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of the given size with every slot null.
     */
    public static final Creator<PopularItem> CREATOR= new Creator<PopularItem>() {
        @Override
        public PopularItem createFromParcel(Parcel source) {
            return new PopularItem(source);
        }

        @Override
        public PopularItem[] newArray(int size) {
            return new PopularItem[size];
        }
    };
    /**
     * Stays null when the JSON has no "timeslots" key, because Gson leaves unmatched fields at
     * their initial value.
     */
    @Expose
    @SerializedName("timeslots")
    private List<Integer> timeslots = null;
    @Expose
    @SerializedName("rooms")
    private List<PopularRoom> popularRooms = null;
    @Expose
    @SerializedName("images")
    private ArrayList<String> images = null;
    @SerializedName("featured")
    @Expose
    private List<String> featured = null;
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("rating")
    @Expose
    private Rating rating;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("description")
    @Expose
    private String description;
    @Expose
    private PropertyLocation location = null;
    @SerializedName("contactinfo")
    @Expose
    private Contactinfo contactinfo;
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("user_rating")
    @Expose
    private Double userRating;

    /**
     * Reads in the same order writeToParcel writes: location, id, images, featured, approved,
     * company, name, rating, description, userRating, v. Reading any value out of turn shifts
     * every later read onto the wrong bytes.
     */
    protected PopularItem(Parcel in) {
        this.location = in.readParcelable(PropertyLocation.class.getClassLoader());
        this.id = in.readString();
        this.images = in.createStringArrayList();
        this.featured = in.createStringArrayList();
        // approved is stored as one byte meaning 0 null, 1 true, 2 false. A stored 2 fails the ==
        // 1 test and comes back as false.
        byte tmpApproved = in.readByte();
        this.approved = tmpApproved == 0 ? null : tmpApproved == 1;
        this.company = in.readString();
        this.name = in.readString();
        this.rating = in.readParcelable(Rating.class.getClassLoader());
        this.description = in.readString();
        // A 0 marker means userRating was null and no double follows; any other marker means a
        // double comes next.
        if (in.readByte() == 0) {
            this.userRating = null;
        } else {
            this.userRating = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.v = null;
        } else {
            this.v = in.readInt();
        }
    }

    public String getId() {
        return id;
    }

    public List<Integer> getTimeslots() {
        return timeslots;
    }

    public List<PopularRoom> getPopularRooms() {
        return popularRooms;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public List<String> getFeatured() {
        return featured;
    }

    public Boolean getApproved() {
        return approved;
    }

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public Rating getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }

    public Contactinfo getContactinfo() {
        return contactinfo;
    }

    public PropertyLocation getLocation() {
        return location;
    }

    public Double getUserRating() {
        return userRating;
    }

    public Integer getV() {
        return v;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.id);
        dest.writeStringList(this.images);
        dest.writeStringList(this.featured);
        // Example: approved = Boolean.FALSE writes byte 2, null writes 0, and TRUE writes 1, which
        // the constructor decodes back to the same three states.
        dest.writeByte(this.approved == null ? (byte) 0 : this.approved ? (byte) 1 : (byte) 2);
        dest.writeString(this.company);
        dest.writeString(this.name);
        dest.writeParcelable(this.rating, flags);
        dest.writeString(this.description);
        // Example: userRating 4.5 writes byte 1 and then the double 4.5, while null writes only
        // byte 0. The constructor relies on this marker to know whether to read a double.
        if (this.userRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.userRating);
        }
        // Written after userRating so that it matches the read order in the constructor.
        if (this.v == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.v);
        }
    }
}
