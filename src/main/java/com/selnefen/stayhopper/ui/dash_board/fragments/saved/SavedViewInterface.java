/*
 * The callbacks a saved-properties view gets beyond CommonViewInterface: the loaded list, a failed
 * load, and the result of a favourite toggle.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.saved;

import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

import java.util.List;

public interface SavedViewInterface extends CommonViewInterface {
    void onGetSavedProperties(List<HotelModel> savedProperties);
    void failedToFetchSavedProperties();
    void onFavorited(String success, boolean favorited);
}
