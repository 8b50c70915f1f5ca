/*
 * One booked room entry inside a rebooking, read by Gson from JSON. Its number and price are boxed
 * Integers and stay null when their keys are missing.
 */
package com.selnefen.stayhopper.api.re_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Room {
    @SerializedName("number")
    @Expose
    private Integer number;
    /**
     * Integer price that stays null if "price" is missing. Unboxing getPrice() without a check
     * then throws.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("room_type")
    @Expose
    private String roomType;
    @SerializedName("room")
    @Expose
    private String room;

    public String getId() {
        return id;
    }

    public String getRoom() {
        return room;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getPrice() {
        return price;
    }

    public String getRoomType() {
        return roomType;
    }
}
