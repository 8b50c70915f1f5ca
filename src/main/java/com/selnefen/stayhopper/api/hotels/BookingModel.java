/*
 * Serializable holder for a booking result: its identifiers, message, status and payment link.
 */
package com.selnefen.stayhopper.api.hotels;

import java.io.Serializable;

public class BookingModel implements Serializable {

   public String booking_id;
   public String ref;
   public String book_id;
   public String message;
   public String status;
   public String payment_link;
}
