/*
 * Receives a picked country's name, code and extra; isNationality marks a nationality pick.
 */
package com.selnefen.stayhopper.common_interfaces;

public interface OnCountryPickListner {
    void setCountry(String name, String code, String extra, boolean isNationality);
}
