/*
 * Payment record read by Gson and sent through a Parcel: eight strings in declared order, then
 * tax, which as a nullable Integer needs a presence byte before its value. Only the protected
 * Parcel constructor is declared, so code outside the class and its subclasses gets instances from
 * Gson or CREATOR.
 */
package com.selnefen.stayhopper.api.single_property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A property's payment details (the fields of home_data.Payment), parcelable. */
public class Payment implements Parcelable {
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
    @SerializedName("account_no")
    @Expose
    private String accountNo;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("tax")
    @Expose
    private Integer tax;

    protected Payment(Parcel in) {
        id = in.readString();
        name = in.readString();
        country = in.readString();
        bank = in.readString();
        branch = in.readString();
        accountNo = in.readString();
        ifsc = in.readString();
        currency = in.readString();
        // Byte 0 means tax was null and nothing follows; otherwise the int comes next. Tax 5 is
        // written as byte 1 then 5 and read back as 5.
        tax = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(country);
        dest.writeString(bank);
        dest.writeString(branch);
        dest.writeString(accountNo);
        dest.writeString(ifsc);
        dest.writeString(currency);
        // Unboxing a null tax into writeInt would throw, so the flag byte stands in for null and
        // must match the read side above.
        if (tax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tax);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
