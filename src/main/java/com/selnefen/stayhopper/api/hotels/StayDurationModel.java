/*
 * Holds a stay duration as value, label and unit strings.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class StayDurationModel implements Serializable {
    public String value;
    public String label;
    public String unit;
}
