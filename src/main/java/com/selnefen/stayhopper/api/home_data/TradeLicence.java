/*
 * Gson model of trade licence details: id, licence number, licence attachment, validity and
 * passport attachment. Each is read from its snake_case JSON key and has a getter and a setter.
 * All fields are Strings that stay null when their key is absent. The getters for the two
 * attachments return the String field typed as Object.
 */
package com.selnefen.stayhopper.api.home_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeLicence {

    /**
     * Read from the JSON key _id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("trade_licence_number")
    @Expose
    private String tradeLicenceNumber;
    @SerializedName("trade_licence_attachment")
    @Expose
    private String tradeLicenceAttachment;
    /**
     * Validity is kept as the raw string from JSON, and no date parsing is done here.
     */
    @SerializedName("trade_licence_validity")
    @Expose
    private String tradeLicenceValidity;
    @SerializedName("passport_attachment")
    @Expose
    private String passportAttachment;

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

    /**
     * Callers need a cast or toString to use the result as text.
     */
    public Object getTradeLicenceAttachment() {
        return tradeLicenceAttachment;
    }

    public void setTradeLicenceAttachment(String tradeLicenceAttachment) {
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

    public void setPassportAttachment(String passportAttachment) {
        this.passportAttachment = passportAttachment;
    }

}
