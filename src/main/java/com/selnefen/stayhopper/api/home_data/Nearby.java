/*
 * Gson model of one property record: lists of timeslots, images and featured entries; scalar id,
 * company, name, description and approval; and nested rating, trade licence, contact info, nearby
 * locations and location. Every field is private and is filled from the JSON key named in its
 * @SerializedName. There are getters but no setters, so values come only from deserialization. A
 * field whose key is missing stays null, including the boxed Boolean, Float and Integer ones, so
 * callers must null-check before unboxing.
 */
package com.selnefen.stayhopper.api.home_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnefen.stayhopper.api.single_property.Rating;

import java.util.List;

public class Nearby {

    @SerializedName("timeslots")
    @Expose
    private List<Integer> timeslots = null;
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
     * Named id in Java but read from the JSON key _id.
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
    @SerializedName("rating")
    @Expose
    private Rating rating;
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
     * The key nearby holds a list of NearbyLocation entries, which is a different type from this
     * class.
     */
    @SerializedName("nearby")
    @Expose
    private List<NearbyLocation> nearby = null;
    @SerializedName("location")
    @Expose
    private PropertyLocation location = null;
    /**
     * user_rating is a Float kept apart from the nested rating object above.
     */
    @SerializedName("user_rating")
    @Expose
    private Float userRating;
    /**
     * Mapped from the key __v and kept as a nullable Integer.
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

    public Rating getRating() {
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
