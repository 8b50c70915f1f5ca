package com.selnefen.stayhopper.ui.check_availability;

/**
 * Host of AvailabilityCheckDialogFragment: receives the chosen stay (date yyyy-MM-dd, time H:mm).
 */
public interface OnCheckAvailabilitylFragmentInteractionListener {
    /**
     * selectedHour is the stay length in hours, shown and sent exactly as given.
     */
    void searchHotel(String selectedHour, String checkInDate, String checkInTime, int noOfRoom, int noOfAdult, int noOfChildren);
}
