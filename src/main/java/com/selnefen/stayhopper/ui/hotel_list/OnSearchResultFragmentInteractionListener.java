/*
 * Callbacks a host activity supplies to search result fragments: opening a hotel by list position
 * and hiding the toolbar.
 */
package com.selnefen.stayhopper.ui.hotel_list;

import android.net.Uri;

import com.selnefen.stayhopper.common_interfaces.CommonFragmentInteractionListener;

public interface OnSearchResultFragmentInteractionListener extends CommonFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);

    void showHotelDetail(int pos);

    void hideToolBar(boolean hide);
}
