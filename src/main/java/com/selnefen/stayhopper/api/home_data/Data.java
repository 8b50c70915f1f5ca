/*
 * Gson-mapped container that groups a list of cities with two hotel lists, read from the JSON keys
 * cities, popular and nearby. Each list has a plain getter and setter. All three fields start null
 * and stay null when their key is absent, so callers must check before iterating.
 */
package com.selnefen.stayhopper.api.home_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnefen.stayhopper.api.hotels.Hotel;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("cities")
    @Expose
    private List<City> cities = null;
    @SerializedName("popular")
    @Expose
    private ArrayList<Hotel> popular = null;
    @SerializedName("nearby")
    @Expose
    private ArrayList<Hotel> nearby = null;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public ArrayList<Hotel> getPopular() {
        return popular;
    }

    public void setPopular(ArrayList<Hotel> popular) {
        this.popular = popular;
    }

    public ArrayList<Hotel> getNearby() {
        return nearby;
    }

    public void setNearby(ArrayList<Hotel> nearby) {
        this.nearby = nearby;
    }

}
