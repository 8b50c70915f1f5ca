/*
 * Callbacks the presenter uses to return request results to the re-booking screen. The generic
 * failure, server-error and progress methods come from CommonViewInterface.
 */
package com.selnefen.stayhopper.ui.re_booking;

import com.selnefen.stayhopper.api.re_booking.ReBooking;
import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

public interface ReBookingViewInterface extends CommonViewInterface {

    void onGetBookingDetailsSuccess(ReBooking reBooking);

    void failedToBook();

    void onReBookingSuccess(String paymentLink, String booking_id, String book_id);

    void onValidCode(int discount);

    void onInvalidSend(String message);

    void onReadNotification();

    void failedToGetNotification();
}
