/*
 * The operations a saved-properties presenter offers: fetching saved properties and toggling one
 * favourite.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.saved;

public interface SavedPresenterInterface {
    void getSavedProperties(String token);
    void addRemoveFavourite(String token, String userId, String propertyId, boolean isChecked);
}
