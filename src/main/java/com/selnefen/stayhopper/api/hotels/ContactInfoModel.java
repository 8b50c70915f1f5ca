/*
 * Serializable pair of City and Country references, held by HotelModel as its contactinfo field.
 */
package com.selnefen.stayhopper.api.hotels;

import com.selnefen.stayhopper.api.single_property.City;
import com.selnefen.stayhopper.api.single_property.Country;

import java.io.Serializable;

public class ContactInfoModel implements Serializable  {
    public City city;
    public Country country;
}
