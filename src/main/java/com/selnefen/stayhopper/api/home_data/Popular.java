/*
 * Gson model of a property record with the fields of Nearby plus rooms, policies, terms, type and
 * payment. Each private field is filled from the JSON key in its @SerializedName and read through
 * a getter, and there are no setters. List and nested fields default to null and stay null when
 * their key is missing. The boxed Boolean, Float and Integer fields also stay null in that case,
 * so callers must check them before unboxing.
 */
package com.selnefen.stayhopper.api.home_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Popular {

    @SerializedName("timeslots")
    @Expose
    private List<Integer> timeslots = null;
    /**
     * The JSON key rooms lands in popularRooms; each PopularRoom is also Parcelable, so single
     * rooms can be put into a Parcel on their own.
     */
    @SerializedName("rooms")
    @Expose
    private List<PopularRoom> popularRooms = null;
    @SerializedName("policies")
    @Expose
    private List<String> policies = null;
    @SerializedName("terms")
    @Expose
    private List<String> terms = null;
    @SerializedName("images")
    @Expose
    private List<String> images = null;
    @SerializedName("featured")
    @Expose
    private List<String> featured = null;
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    /**
     * Read from _id, the same key Nearby uses for its id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * rating is a plain String here, whereas Nearby maps the same key to a Rating object, so the
     * payload for this type must hold a string or primitive under rating.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("trade_licence")
    @Expose
    private TradeLicence tradeLicence;
    @SerializedName("contactinfo")
    @Expose
    private Contactinfo contactinfo;
    /**
     * Nested Payment, present only on this type; it is null when the payment key is absent.
     */
    @SerializedName("payment")
    @Expose
    private Payment payment;
    @SerializedName("nearby")
    @Expose
    private List<NearbyLocation> nearby = null;
    /**
     * Unlike the coordinates list inside PropertyLocation, this reference starts null and stays
     * null if location is missing.
     */
    @SerializedName("location")
    @Expose
    private PropertyLocation location = null;
    @SerializedName("user_rating")
    @Expose
    private Float userRating;
    /**
     * Mapped from __v as a nullable Integer.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    public String getId() {
        return id;
    }

    public List<Integer> getTimeslots() {
        return timeslots;
    }

    public List<PopularRoom> getPopularRooms() {
        return popularRooms;
    }

    public List<String> getPolicies() {
        return policies;
    }

    public List<String> getTerms() {
        return terms;
    }

    public List<String> getImages() {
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

    public String getType() {
        return type;
    }

    public String getRating() {
        return rating;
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

    public Payment getPayment() {
        return payment;
    }

    public List<NearbyLocation> getNearby() {
        return nearby;
    }

    public PropertyLocation getLocation() {
        return location;
    }

    public Float getUserRating() {
        return userRating;
    }

    public Integer getV() {
        return v;
    }

}
