/*
 * Contract for starting a paged, filtered hotel search by destination, dates, price, location and
 * party size.
 */
package com.selnefen.stayhopper.ui.hotel_list;

public interface HotelsPresenterInterface {
    void searchProperties(String destId, String fromDate, String toDate, String currency, String lang, int limit, int page, int stars, String price, String latitude, String longitude, int bedroomNumber, int guestsNumber);
}
