/*
 * Plain Gson model for a property's trade licence record, holding its id, number, validity and two
 * attachment values, each with a getter and setter and no other logic.
 */
package com.selnefen.stayhopper.api.single_property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeLicence {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("trade_licence_number")
    @Expose
    private String tradeLicenceNumber;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives here, such as a map, list, string
     * or number, and callers must check the type at runtime.
     */
    @SerializedName("trade_licence_attachment")
    @Expose
    private Object tradeLicenceAttachment;
    /**
     * Kept as the raw JSON string, with no date parsing or validation.
     */
    @SerializedName("trade_licence_validity")
    @Expose
    private String tradeLicenceValidity;
    @SerializedName("passport_attachment")
    @Expose
    private Object passportAttachment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTradeLicenceNumber() {
        return tradeLicenceNumber;
    }

    public void setTradeLicenceNumber(String tradeLicenceNumber) {
        this.tradeLicenceNumber = tradeLicenceNumber;
    }

    public Object getTradeLicenceAttachment() {
        return tradeLicenceAttachment;
    }

    public void setTradeLicenceAttachment(Object tradeLicenceAttachment) {
        this.tradeLicenceAttachment = tradeLicenceAttachment;
    }

    public String getTradeLicenceValidity() {
        return tradeLicenceValidity;
    }

    public void setTradeLicenceValidity(String tradeLicenceValidity) {
        this.tradeLicenceValidity = tradeLicenceValidity;
    }

    public Object getPassportAttachment() {
        return passportAttachment;
    }

    public void setPassportAttachment(Object passportAttachment) {
        this.passportAttachment = passportAttachment;
    }

}
