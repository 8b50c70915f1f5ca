/*
 * Plain Java-serializable record of one booking, with its amounts, dates, guest counts, property
 * and room details held in public fields. Java serialization needs every non-transient field's
 * runtime value to be Serializable, including the listed RoomInfo and RoomModel elements;
 * otherwise writing the object fails with NotSerializableException.
 */
package com.selnefen.stayhopper.api.bookings;

import com.selnefen.stayhopper.api.hotels.RoomModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BookDetails implements Serializable {
    public String _id;
    /**
     * Amounts are floats here, while DataBooking keeps total_amt as a String, so moving values
     * between the two types needs an explicit conversion.
     */
    public float total_amt;
    public float discount;
    public float bookingFee;
    public String book_id;
    public String ref;
    public String checkin_date;
    public String checkout_date;
    public String checkin_time;
    public String checkout_time;
    public int no_of_children;
    public int no_of_adults;
    public PropertyInfo propertyInfo;
    public ArrayList<RoomInfo> roomsInfo;
    public ArrayList<String> latlng;
    public String currencyCode;
    public String bookingType;
    public PropertyModel property;
    public String user;
    public boolean paid;
    public ArrayList<RoomModel> room;
    public String ub_id;
    public String date_booked;
    public float paymentAmt;
    public String stayDuration;
    public String date_checkin;
    public String date_checkout;
    public String trip_type;
    public int cancel_approval;
    public int reviewed_status;

}
