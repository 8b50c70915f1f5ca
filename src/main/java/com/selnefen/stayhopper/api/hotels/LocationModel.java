/*
 * Serializable location with type, id and address strings and a list of coordinate strings.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;
import java.util.List;

public class LocationModel implements Serializable {
    public String type, id, address;
    public List<String> coordinates;
}
