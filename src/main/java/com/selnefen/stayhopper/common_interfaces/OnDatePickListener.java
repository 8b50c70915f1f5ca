package com.selnefen.stayhopper.common_interfaces;

import java.util.Date;

/**
 * Receives both the display text and the Date it was made from.
 */
public interface OnDatePickListener {
    /** tag is the picking dialog's fragment tag. */
    void setDate(String formattedDate, Date date, String tag);
}
