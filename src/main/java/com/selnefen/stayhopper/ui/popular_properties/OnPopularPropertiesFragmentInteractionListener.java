package com.selnefen.stayhopper.ui.popular_properties;

import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.common_interfaces.CommonFragmentInteractionListener;

/**
 * Host of the popular-properties list and map fragments.
 */
public interface OnPopularPropertiesFragmentInteractionListener extends CommonFragmentInteractionListener {
    void showHotelDetail(Hotel hotel);

    void showHotelDetail(int position);
}
