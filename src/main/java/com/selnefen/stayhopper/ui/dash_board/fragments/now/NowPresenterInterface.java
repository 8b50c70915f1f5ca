/*
 * Presenter contract for searching hotels near a latitude and longitude for given dates and guest
 * counts, all passed as strings.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.now;

public interface NowPresenterInterface {

    void searchNearBy(String checkInDate, String checkOutDate, String num_adult, String num_child, String lat, String lng);
}
