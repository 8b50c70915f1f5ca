/*
 * Serializable address, location and image data for a booked property; DataBooking moves it
 * through a Parcel with writeSerializable.
 */
package com.selnefen.stayhopper.api.bookings;

import java.io.Serializable;
import java.util.ArrayList;

public class PropertyInfo implements Serializable {
    public String id;
    public String _id;
    public String zip;
    public String name;
    public String location;
    public String city;
    public ArrayList<String> images;
    public String country;
    public String address_1;
    public String address_2;
}
