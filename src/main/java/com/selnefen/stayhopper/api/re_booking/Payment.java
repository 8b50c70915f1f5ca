/*
 * Price components of a booking as Gson reads them from JSON, with each amount kept as the raw
 * string from the response.
 */
package com.selnefen.stayhopper.api.re_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment {

    /**
     * Stored as String and never parsed here. Callers that do arithmetic must convert it and
     * handle null when the key is absent.
     */
    @SerializedName("excluding_vat")
    @Expose
    private String excludingVat;
    @SerializedName("tourism_fee")
    @Expose
    private String tourismFee;
    @SerializedName("muncipality_fee")
    @Expose
    private String muncipalityFee;
    @SerializedName("service_charge")
    @Expose
    private String serviceCharge;

    public String getExcludingVat() {
        return excludingVat;
    }

    public String getTourismFee() {
        return tourismFee;
    }

    public String getMuncipalityFee() {
        return muncipalityFee;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }
}
