/*
 * Callbacks a discover view implements so the presenter can hand it home-screen sections,
 * favourite results and fetch failures. The progress, onFailed, onServerError and onNoInternet
 * calls made by DiscoverPresenter come through CommonViewInterface.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.discover;

import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.api.home_data.OfferModel;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.common_interfaces.CommonViewInterface;

import java.util.ArrayList;
import java.util.List;

public interface DiscoverViewInterface extends CommonViewInterface {
    void onGetPopularCities(List<City> popularCities);

    void onGetPopularProperties(ArrayList<HotelModel> popularProperties);

    void onGetNearBy(ArrayList<HotelModel> nearByHotels);

    void onGetWeatherData(String getWeatherData);

    /**
     * isChecked echoes the toggle state that was passed to addRemoveFavourite.
     */
    void onFavorited(String message, boolean isChecked);

    void failedToFetchPopularCities();

    void failedToFetchPopularProperties();

    void failedToFetchHomeData();

    void onGetOffers(ArrayList<OfferModel> offers);

    void onCheapestProperties(ArrayList<HotelModel> cheapestProperties);
}
