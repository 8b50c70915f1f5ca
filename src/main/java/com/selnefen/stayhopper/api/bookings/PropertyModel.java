/*
 * Serializable property summary used by BookDetails.property; its LocationModel must also be
 * Serializable.
 */
package com.selnefen.stayhopper.api.bookings;

import com.selnefen.stayhopper.api.hotels.LocationModel;

import java.io.Serializable;
import java.util.ArrayList;

public class PropertyModel implements Serializable {
    public String _id;
    public String name;
    public LocationModel location;
    public String id;
    public ArrayList<String> images;
}
