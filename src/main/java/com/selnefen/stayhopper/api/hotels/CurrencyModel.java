/*
 * Serializable currency record with an id, a name and a code.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class CurrencyModel implements Serializable {
    public String _id;
    public String name;
    public String code;

}
