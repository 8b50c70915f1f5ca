/*
 * Serializable named record with an id, a float value and a __v int, also used by HotelModel for
 * its rating.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class RoomTypeModel  implements Serializable {
    public String _id;
    public String name;
    public float value;
    public int __v;
}
