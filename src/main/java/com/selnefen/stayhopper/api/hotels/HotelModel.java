/*
 * Serializable hotel record grouping location, contact, currency, ratings, stay duration, price
 * summary and rooms. It also holds lists of images, featured strings, user ratings, nearby places
 * and policies.
 */
package com.selnefen.stayhopper.api.hotels;

import com.selnefen.stayhopper.api.single_property.Nearby;
import com.selnefen.stayhopper.api.single_property.Policy;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelModel implements Serializable {
    public String _id;
    public String name;
    /**
     * Starts as a fixed placeholder text, so it is non-null until something assigns it.
     */
    public String description = "No description available";
    public LocationModel location;
    public Float userRating;
    public ContactInfoModel contactinfo;
    public CurrencyModel currency;
    public Double distance;
    public RoomTypeModel rating;
    public StayDurationModel stayDuration;
    public PriceSummary priceSummary;
    public ArrayList<String> images;
    public ArrayList<String> featured;
    public ArrayList<UserRatingModel> userRatings;
    public ArrayList<Nearby> nearby;
    public ArrayList<Policy> policies;
    public ArrayList<RoomModel> rooms;
}
