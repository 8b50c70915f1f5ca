/*
 * Full detail of one property as Gson reads it from JSON, holding rooms, policies, terms, nearby
 * places, reviews, payment, rating and distance. It is Parcelable so it can move between Android
 * components. Nested lists are parcelled through each element type's CREATOR, and nullable numbers
 * sit behind a marker byte. The Parcel constructor and writeToParcel must keep one shared field
 * order, and only the fields written there pass through a parcel.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {
    /**
     * Looked up by Android when it unparcels; createFromParcel delegates to the protected
     * constructor.
     */
    public final static Creator<Data> CREATOR = new Creator<Data>() {
        @SuppressWarnings({"unchecked"})
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    };
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("location")
    @Expose
    private Location location = null;
    @SerializedName("timeslots")
    @Expose
    private List<Integer> timeslots = null;
    /**
     * Holds Room from this package, and the parcel code rebuilds it through Room.CREATOR.
     */
    @SerializedName("rooms")
    @Expose
    private ArrayList<Room> rooms = null;
    @SerializedName("policies")
    @Expose
    private ArrayList<Policy> policies = null;
    @SerializedName("terms")
    @Expose
    private ArrayList<Term> terms = null;
    @Expose
    @SerializedName("images")
    private ArrayList<String> images = null;
    @Expose
    @SerializedName("featured")
    private List<String> featured = null;
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    @SerializedName("nearby")
    @Expose
    private ArrayList<Nearby> nearby = null;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private Type type;
    @SerializedName("maxprice")
    @Expose
    private String maxprice;
    @SerializedName("minprice")
    @Expose
    private String minprice;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("trade_licence")
    @Expose
    private TradeLicence tradeLicence;
    @SerializedName("contactinfo")
    @Expose
    private Contactinfo contactinfo;
    @SerializedName("__v")
    @Expose
    private Integer v;
    @Expose
    @SerializedName("payment")
    private Payment payment;
    @Expose
    @SerializedName("user_rating")
    private Float userRating;
    /**
     * A numeric distance whose unit is kept separately in distanceUnit. It stays null when
     * "distance" is missing.
     */
    @Expose
    @SerializedName("distance")
    private Double distance;
    @Expose
    @SerializedName("distance_unit")
    private String distanceUnit;
    @Expose
    @SerializedName("total_available_rooms")
    private Integer totalAvailableRooms;
    @Expose
    @SerializedName("reviews")
    private ArrayList<Review> reviews = null;

    /**
     * Follows writeToParcel step for step: id, location, rooms, policies, terms, images, featured,
     * approved, nearby, name, description, payment, contactinfo, v, userRating, distance,
     * distanceUnit, totalAvailableRooms, reviews.
     */
    protected Data(Parcel in) {
        this.id = in.readString();
        this.location = in.readParcelable(Location.class.getClassLoader());
        // A list that was null when written by writeTypedList comes back null here rather than
        // empty.
        this.rooms = in.createTypedArrayList(Room.CREATOR);
        this.policies = in.createTypedArrayList(Policy.CREATOR);
        this.terms = in.createTypedArrayList(Term.CREATOR);
        this.images = in.createStringArrayList();
        this.featured = in.createStringArrayList();
        // Tri-state byte: 0 is null, 1 is true, 2 is false. Any value other than 1 that is not 0
        // decodes to false.
        byte tmpApproved = in.readByte();
        this.approved = tmpApproved == 0 ? null : tmpApproved == 1;
        this.nearby = in.createTypedArrayList(Nearby.CREATOR);
        this.name = in.readString();
        this.description = in.readString();
        this.payment = in.readParcelable(Payment.class.getClassLoader());
        this.contactinfo = in.readParcelable(Contactinfo.class.getClassLoader());
        if (in.readByte() == 0) {
            this.v = null;
        } else {
            this.v = in.readInt();
        }
        // userRating was written as a float, so it must be read as a float here. Reading a double
        // would consume too many bytes.
        if (in.readByte() == 0) {
            this.userRating = null;
        } else {
            this.userRating = in.readFloat();
        }
        if (in.readByte() == 0) {
            this.distance = null;
        } else {
            this.distance = in.readDouble();
        }
        // distanceUnit has no marker byte, because readString already returns null for a string
        // written as null.
        this.distanceUnit = in.readString();
        if (in.readByte() == 0) {
            this.totalAvailableRooms = null;
        } else {
            this.totalAvailableRooms = in.readInt();
        }
        // Reviews come last in both methods. Any new field must be added at the same position on
        // each side.
        this.reviews = in.createTypedArrayList(Review.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.location, flags);
        dest.writeTypedList(this.rooms);
        dest.writeTypedList(this.policies);
        dest.writeTypedList(this.terms);
        dest.writeStringList(this.images);
        dest.writeStringList(this.featured);
        // Example: approved null writes 0, true writes 1, and false writes 2.
        dest.writeByte(this.approved == null ? (byte) 0 : this.approved ? (byte) 1 : (byte) 2);
        dest.writeTypedList(this.nearby);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeParcelable(this.payment, flags);
        dest.writeParcelable(this.contactinfo, flags);
        if (this.v == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.v);
        }
        if (this.userRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.userRating);
        }
        // Example: distance 2.5 writes byte 1 and then 2.5, while null writes only byte 0 and the
        // reader skips the double.
        if (this.distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.distance);
        }
        dest.writeString(this.distanceUnit);
        if (this.totalAvailableRooms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalAvailableRooms);
        }
        // Written through each Review's own writeToParcel, which pairs with Review.CREATOR in the
        // constructor.
        dest.writeTypedList(reviews);
    }

    public String getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public List<Integer> getTimeslots() {
        return timeslots;
    }

    public ArrayList<Room> getRooms() {
        return rooms;
    }

    public ArrayList<Policy> getPolicies() {
        return policies;
    }

    public ArrayList<Term> getTerms() {
        return terms;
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

    public ArrayList<Nearby> getNearby() {
        return nearby;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public TradeLicence getTradeLicence() {
        return tradeLicence;
    }

    public Contactinfo getContactinfo() {
        return contactinfo;
    }

    public Integer getV() {
        return v;
    }

    public Payment getPayment() {
        return payment;
    }

    /**
     * Never returns null: a missing rating gives 0.0F, so an unrated property looks the same as
     * one rated zero. Example: userRating null gives 0.0, and 3.5 gives 3.5.
     */
    public Float getUserRating() {
        return userRating == null ? 0.0F : userRating;
    }

    public Double getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public Integer getTotalAvailableRooms() {
        return totalAvailableRooms;
    }

    public ArrayList<Review> getReviews() {
        return reviews;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
