package com.selnefen.stayhopper.api.bookings;

import java.util.ArrayList;

/** The users/bookings reply: status, message and the bookings of the asked type. */
public class BookingModel {
    private String status;
    private String message;
    private ArrayList<BookDetails> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data field, since Gson leaves missing fields unset.
     */
    public ArrayList<BookDetails> getData() {
        return data;
    }
}
