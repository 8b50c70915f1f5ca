package com.selnefen.stayhopper.ui;

import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

/**
 * Adds the success case to the inherited progress and error callbacks.
 */
public interface FavouriteViewInterface extends CommonViewInterface {
    /** The server accepted the change; isFavourite is the state the caller asked for. */
    void onFavorited(String message, boolean isFavourite);
}
