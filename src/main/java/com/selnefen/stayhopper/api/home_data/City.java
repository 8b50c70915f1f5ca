package com.selnefen.stayhopper.api.home_data;

import com.google.gson.annotations.SerializedName;
import com.selnefen.stayhopper.api.hotels.CurrencyModel;

import java.io.Serializable;

/**
 * A city with its image, currency and average night price. Serializable only: it travels as the
 * "extra_city" extra, and being Parcelable too would make putExtra ambiguous.
 */
public class City implements Serializable {
    /**
     * The JSON key is "_id" while the field is named id.
     */
    @SerializedName("_id")
    public String id;
    public String name;
    public String image;
    public CurrencyModel currency;
    /**
     * Held as text, not as a number.
     */
    public String averagePrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
