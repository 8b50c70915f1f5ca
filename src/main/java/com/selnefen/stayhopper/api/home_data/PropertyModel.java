/*
 * Serializable wrapper whose single public field holds one HotelModel under the name data.
 */
package com.selnefen.stayhopper.api.home_data;

import com.selnefen.stayhopper.api.hotels.HotelModel;

import java.io.Serializable;

public class PropertyModel implements Serializable {
    public HotelModel data;
}
