/*
 * Serializable promo code record with an id, a code, a discount and a __v int.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class PromocodeModel implements Serializable {
    public String _id;
    public String code;
    public float discount;
    public int __v;
}
