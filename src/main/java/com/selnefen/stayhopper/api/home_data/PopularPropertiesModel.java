/*
 * Serializable page of HotelModel entries, with page number, total pages and count alongside the
 * list.
 */
package com.selnefen.stayhopper.api.home_data;

import com.selnefen.stayhopper.api.hotels.HotelModel;

import java.io.Serializable;
import java.util.List;

public class PopularPropertiesModel implements Serializable {
    public int totalPages;
    public int page;
    public int count;
    public List<HotelModel> list;

}
