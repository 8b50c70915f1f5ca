/*
 * Wrapper Gson builds from the single-property reply; it has no setters, so the fields come only
 * from JSON keys.
 */
package com.selnefen.stayhopper.api.single_property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The properties/single reply: status, message and the property. */
public class SingleProperty {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
