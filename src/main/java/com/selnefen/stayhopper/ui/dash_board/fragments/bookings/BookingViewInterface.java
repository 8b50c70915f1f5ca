package com.selnefen.stayhopper.ui.dash_board.fragments.bookings;

import com.selnefen.stayhopper.api.bookings.BookDetails;
import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

import java.util.ArrayList;

/**
 * View callbacks for the bookings list on top of the common ones.
 */
public interface BookingViewInterface extends CommonViewInterface {
    /**
     * type is the tab the list was asked for, "CURRENT" or "PAST".
     */
    void onGerBookingData(ArrayList<BookDetails> data, String type);
}
