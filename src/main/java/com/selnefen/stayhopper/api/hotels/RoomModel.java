/*
 * Serializable room record holding type, bed and guest references, images, services and a
 * PriceSummary. It also carries flags and counters that start with set defaults.
 */
package com.selnefen.stayhopper.api.hotels;

import com.selnefen.stayhopper.api.single_property.Service;

import java.io.Serializable;
import java.util.List;

public class RoomModel implements Serializable {
    public String _id,room_size;
    public RoomTypeModel room_type;
    public RoomTypeModel bed_type;
    public RoomTypeModel number_of_guests;
    public int number_rooms;
    public List<String> featured;
    public List<String> images;
    public List<Service> services;
    public PriceSummary priceSummary;
    /**
     * isLoaded and isSelected start false, while roomCount and number start at 1.
     */
    public boolean isLoaded = false;
    public int roomCount = 1;
    public int numberOfRoomsAvailable;
    public int number = 1;
    public boolean isSelected = false;
}
