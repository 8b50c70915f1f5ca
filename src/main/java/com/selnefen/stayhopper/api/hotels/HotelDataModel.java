/*
 * Holds a list of HotelModel entries with an int count alongside.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelDataModel implements Serializable {
    public ArrayList<HotelModel> list;
    public int count;

}
