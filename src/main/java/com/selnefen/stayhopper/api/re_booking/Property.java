package com.selnefen.stayhopper.api.re_booking;

import com.selnefen.stayhopper.api.bookings.PropertyModel;

/** The booked property of a rebooking; the same record as bookings.PropertyModel. */
public class Property extends PropertyModel {
}
