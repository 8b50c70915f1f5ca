/*
 * Requests a re-booking screen sends its presenter: load booking details, rebook, validate a promo
 * code, and mark a notification read.
 */
package com.selnefen.stayhopper.ui.re_booking;

import com.selnefen.stayhopper.common_interfaces.CommonPresenterInterface;

public interface ReBookingPresenterInterface extends CommonPresenterInterface {
    void getBookingDetails(String bookingID);

    void rebook(String bookingId, float finalAmount, String promoCode);

    /**
     * The promo code comes before the booking id here, which is the reverse of the API call's
     * order.
     */
    void checkPromoCode(String promoCode, String booking_id);

    void getNotificationRead(String notificationId);
}
