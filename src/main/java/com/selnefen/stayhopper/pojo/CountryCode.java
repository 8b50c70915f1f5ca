/*
 * Gson model for one entry of the countries response; only name and callingCodes have getters, so
 * capital is read but not exposed.
 */
package com.selnefen.stayhopper.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One country of the countries list (fields name, capital, callingCodes). */
public class CountryCode {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("capital")
    @Expose
    private String capital;
    @SerializedName("callingCodes")
    @Expose
    private List<String> callingCodes;

    public String getName() {
        return name;
    }

    /**
     * Gson leaves this null when the field is absent from the response.
     */
    public List<String> getCallingCodes() {
        return callingCodes;
    }
}
