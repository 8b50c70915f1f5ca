/*
 * Callbacks for the nearby-hotel search view, which receives either the fetched hotel list or a
 * failure signal, on top of the shared CommonViewInterface callbacks.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.now;

import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

import java.util.ArrayList;

public interface NowViewInterface extends CommonViewInterface {
    void onFetchHotels(ArrayList<Hotel> hotelArrayList);
    void failedToFetchNearBy();
}
