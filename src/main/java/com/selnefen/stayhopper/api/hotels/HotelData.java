package com.selnefen.stayhopper.api.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A hotel list reply: status (Constants.SUCCESS when it worked), message and the hotels. */
public class HotelData {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ArrayList<Hotel> hotel;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no "data" key.
     */
    public ArrayList<Hotel> getHotel() {
        return hotel;
    }
}
