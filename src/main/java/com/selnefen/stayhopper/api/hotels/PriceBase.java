/*
 * One labelled price line holding an amount, savings and its currency.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class PriceBase implements Serializable {
    public String label;
    public float amount, savings;
    public CurrencyModel currency;

}
