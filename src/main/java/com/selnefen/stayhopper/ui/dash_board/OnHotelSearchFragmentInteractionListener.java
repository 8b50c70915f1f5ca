/*
 * Declares the callbacks that hotel search fragments call on their host activity. They run a
 * search from location, dates, hours, room type, guest counts and room count; save a fragment's
 * state under a key; open a hotel or popular item; and show or hide the toolbar. BasicFragment
 * holds the host as this type when the host implements it.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.api.popular.PopularItem;
import com.selnefen.stayhopper.common_interfaces.CommonFragmentInteractionListener;

public interface OnHotelSearchFragmentInteractionListener extends CommonFragmentInteractionListener {
    void searchHotel(String w_location, String w_checkin, String w_checkout, String w_checkin_hrs, String w_checkout_hrs, String w_roomtype, int w_g_adults, int w_g_kids, int w_numOrooms);

    void saveFragmentState(Fragment fragment, String key);

    void showHotelDetail(Hotel hotel);

    void showHotelDetail(PopularItem popularItem);

    void onFragmentInteraction(Uri uri);

    void hideToolBar(boolean hide);
}
