/*
 * Guest details as Gson reads them from snake_case JSON keys; with no setters or constructor, only
 * Gson reflection fills the fields, and each getter returns null for a key absent from the reply.
 */
package com.selnefen.stayhopper.api.re_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The guest details entered for a booking. */
public class GuestInfo {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("email")
    private String email;

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
