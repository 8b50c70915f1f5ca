/*
 * Groups five lists of FilterItem, one each for bed types, property types, room types, services
 * and property ratings.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterModel implements Serializable {
    public ArrayList<FilterItem> bedTypes;
    public ArrayList<FilterItem> propertyTypes;
    public ArrayList<FilterItem> roomTypes;
    public ArrayList<FilterItem> services;
    public ArrayList<FilterItem> propertyRatings;


}
