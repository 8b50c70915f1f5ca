/*
 * Holds a total tax amount and label with a list of PriceBase breakdown lines.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;
import java.util.List;

public class TaxesModel implements Serializable {
    public float amount;
    public String label;
    public List<PriceBase> breakdown;
}
