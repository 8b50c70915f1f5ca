/*
 * Operations the discover screen asks of its presenter, from location-based lookups to rating,
 * weather, favourite toggling and home data.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.discover;

public interface DiscoverPresenterInterface {
    void getPopularCities(String location);

    void getPopularProperties(String location);

    void getRating();

    void getWeather(String city, String appId, String units, String date);

    void addRemoveFavourite(String customerId, String propertyId, String favourite, boolean isChecked);

    void getHomeData(String userId, String deviceId);
}
