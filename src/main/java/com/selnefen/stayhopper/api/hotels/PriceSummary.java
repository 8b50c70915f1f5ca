/*
 * Groups named PriceBase lines for a price breakdown, plus a TaxesModel.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class PriceSummary implements Serializable {
    public PriceBase base, payNow, payAtHotel, bookingFee, total;
    public TaxesModel taxes;
}
