/*
 * Serializable bundle of an offers page, two property pages of the same type, and a cities holder.
 */
package com.selnefen.stayhopper.api.home_data;

import java.io.Serializable;

public class HomeDataModel implements Serializable {
    public  OffersModel offers;
    public PopularPropertiesModel popularProperties;
    public  PopularPropertiesModel cheapestProperties;
    public CitiesModel cities;
}
