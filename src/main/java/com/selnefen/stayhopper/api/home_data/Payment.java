/*
 * Gson model of payment details: identifier, name, country, bank, branch, account number, ifsc,
 * currency and tax. Each field is filled from the JSON key in its annotation and read only through
 * a getter. Missing keys leave the field null.
 */
package com.selnefen.stayhopper.api.home_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payment {

    /**
     * Read from the key _id, not id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("bank")
    @Expose
    private String bank;
    @SerializedName("branch")
    @Expose
    private String branch;
    /**
     * The snake_case key account_no maps to accountNo.
     */
    @SerializedName("account_no")
    @Expose
    private String accountNo;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * tax is a boxed Integer, so unboxing it when the key was absent throws a
     * NullPointerException.
     */
    @SerializedName("tax")
    @Expose
    private Integer tax;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getTax() {
        return tax;
    }

}
