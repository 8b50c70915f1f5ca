/*
 * Wraps a HotelDataModel under a data field, as a response envelope.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class HotelResponseModel implements Serializable {
    public HotelDataModel data;
}
