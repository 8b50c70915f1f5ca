/*
 * A rebooking record that Gson fills from JSON, holding booking ids, check-in and check-out data,
 * guest counts, the rooms booked, the property and the totals. Room and Property resolve to
 * classes in this package. Dates and times stay as strings, exactly as they were received.
 */
package com.selnefen.stayhopper.api.re_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReBooking {
    /**
     * Gson reads this from "date_checkout", while checkoutTime and checkinDate below come from
     * separate keys. All of them are unparsed strings.
     */
    @Expose
    @SerializedName("date_checkout")
    private String dateCheckout;
    @Expose
    @SerializedName("discount")
    private Integer discount;
    @Expose
    @SerializedName("trip_type")
    private String tripType;
    /**
     * Null when the JSON has no "room" key, so callers must check before they iterate.
     */
    @Expose
    @SerializedName("room")
    private List<Room> room = null;
    @Expose
    @SerializedName("checkout_time")
    private String checkoutTime;
    @Expose
    @SerializedName("checkin_time")
    private String checkinTime;
    @Expose
    @SerializedName("checkin_date")
    private String checkinDate;
    @Expose
    @SerializedName("book_id")
    private String bookId;
    @Expose
    @SerializedName("date_checkin")
    private String dateCheckin;
    @Expose
    @SerializedName("property")
    private Property property;
    @Expose
    @SerializedName("date_booked")
    private String dateBooked;
    /**
     * Boxed Integer fields such as this one stay null when their key is missing. Unboxing one of
     * their getters into an int would then throw a NullPointerException.
     */
    @Expose
    @SerializedName("smallest_slot")
    private Integer smallestSlot;
    @Expose
    @SerializedName("no_of_adults")
    private Integer noOfAdults;
    @Expose
    @SerializedName("selected_hours")
    private Integer selectedHours;
    @Expose
    @SerializedName("no_of_children")
    private Integer noOfChildren;
    /**
     * A primitive float, so a missing "total_amt" leaves it at 0.0f rather than null.
     * rebookingPrice and rebookingTotal follow the same rule.
     */
    @Expose
    @SerializedName("total_amt")
    private float totalAmt;
    @Expose
    @SerializedName("rebooking_price")
    private float rebookingPrice;
    @Expose
    @SerializedName("rebooking_total")
    private float rebookingTotal;
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("user")
    private String user;
    @Expose
    @SerializedName("guestinfo")
    private GuestInfo guestInfo;

    public String getId() {
        return id;
    }

    public GuestInfo getGuestInfo() {
        return guestInfo;
    }

    public String getTripType() {
        return tripType;
    }

    public List<Room> getRoom() {
        return room;
    }



    public String getBookId() {
        return bookId;
    }

    public Property getProperty() {
        return property;
    }

    public Integer getNoOfAdults() {
        return noOfAdults;
    }



    public Integer getNoOfChildren() {
        return noOfChildren;
    }

    public Integer getSelectedHours() {
        return selectedHours;
    }

    public float getTotalAmt() {
        return totalAmt;
    }
    public float getRebookingPrice() {
        return rebookingPrice;
    }

    public float getRebookingTotal() {
        return rebookingTotal;
    }

    public Integer getSmallestSlot() {
        return smallestSlot;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getCheckinDate() {
        return checkinDate;
    }
}
