/*
 * Receives hotel search results; the progress and onFailed callbacks that HotelsPresenter also
 * calls are inherited from CommonViewInterface.
 */
package com.selnefen.stayhopper.ui.hotel_list;

import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

import java.util.ArrayList;

public interface HotelsViewInterface extends CommonViewInterface {

    void failedToFetchHotels();

    void onFetchHotels(ArrayList<HotelModel> hotels);

}
