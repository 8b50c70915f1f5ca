/*
 * Runs the discover screen's network calls and reports results back to the DiscoverViewInterface
 * given at construction. Each request is enqueued through Retrofit and answered asynchronously on
 * callbacks. getHomeData uses the second client (apiServiceNew), while the rating and favourite
 * calls use the first. Rating data goes only into GlobalPreferManager, never to the view. Home
 * data fans out to four view callbacks in a fixed order, and favourite toggling brackets its
 * request with showing and dismissing the progress indicator.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.discover;

import android.util.Log;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.home_data.HomeDataModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverPresenter implements DiscoverPresenterInterface {
    private DiscoverViewInterface discoverViewInterface;
    /**
     * Two Retrofit proxies built from ApiClient.getClient and ApiClient.getClientNew, so calls on
     * each go through that client's configuration.
     */
    private ApiInterface apiService, apiServiceNew;

    public DiscoverPresenter(DiscoverViewInterface discoverViewInterface) {
        this.discoverViewInterface = discoverViewInterface;
        this.apiService = ApiClient.getClient().create(ApiInterface.class);
        this.apiServiceNew = ApiClient.getClientNew().create(ApiInterface.class);
    }

    @Override
    public void getPopularCities(String lat_lng) {
        // Only logs the coordinates passed in; no request is made.
        Log.e("LOCATION", lat_lng);
    }

    @Override
    public void getPopularProperties(String location) {

    }

    @Override
    public void getRating() {
        // Cached once; DiscoverFragment asks again only while is_rating_fetched is false.
        apiService.getRating().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The whole body is stored as its JSON text, and the flag is set only after
                    // the string is written; a non-2xx or empty response leaves both untouched.
                    GlobalPreferManager.setString("rating_json_string", response.body().toString());
                    GlobalPreferManager.setBoolean("is_rating_fetched", true);
                }
            }

            // A transport failure stores nothing, so is_rating_fetched keeps its earlier value.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    @Override
    public void getWeather(String city, String appId, String units, String date) {

    }

    @Override
    public void addRemoveFavourite(String customerId, String propertyId, String favourite, boolean isChecked) {
        // isChecked is not sent to the server; the callback captures it and hands it back in
        // onFavorited, so the view gets the toggle state it asked for.
        discoverViewInterface.showProgressIndicator();
        apiService.addOrRemoveFavourite(customerId, propertyId, favourite).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    JsonObject jsonObject = response.body();
                    // The outcome is in the body's status field even on HTTP success; any value
                    // other than Constants.SUCCESS routes the message to onFailed. Both fields are
                    // read with get(...).getAsString(), so the body must contain them.
                    if (jsonObject.get(Constants.STATUS).getAsString().equals(Constants.SUCCESS))
                        discoverViewInterface.onFavorited(jsonObject.get(Constants.MESSAGE).getAsString(), isChecked);
                    else
                        discoverViewInterface.onFailed(jsonObject.get(Constants.MESSAGE).getAsString());
                } else {
                    // A non-2xx HTTP response or an empty body gets a fixed message rather than the server's text.
                    discoverViewInterface.onFailed("Failed");
                }

                // Runs after every onResponse branch, matching the showProgressIndicator call made
                // before enqueueing.
                discoverViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network-level failures show the generic server message; the throwable's text
                // goes only to the log.
                discoverViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);

                Log.e(">>>>>", String.valueOf(t.getLocalizedMessage()));

                discoverViewInterface.dismissProgressIndicator();
            }
        });
    }

    @Override
    public void getHomeData(String userId, String deviceId) {
        // Unlike addRemoveFavourite, this request shows no progress indicator.
        apiServiceNew.getHomeData(userId, deviceId).enqueue(new Callback<HomeDataModel>() {
            @Override
            public void onResponse(Call<HomeDataModel> call, Response<HomeDataModel> response) {
                if (response.isSuccessful()) {
                    HomeDataModel homeDataModel = response.body();

                    // Sections are delivered in the order cities, popular, offers, cheapest; each
                    // list is cast to a raw ArrayList to match the view's parameter types.
                    if (homeDataModel != null) {
                        discoverViewInterface.onGetPopularCities(homeDataModel.cities.list);
                        discoverViewInterface.onGetPopularProperties((ArrayList) homeDataModel.popularProperties.list);
                        discoverViewInterface.onGetOffers(homeDataModel.offers.list);
                        discoverViewInterface.onCheapestProperties((ArrayList) homeDataModel.cheapestProperties.list);
                    } else
                        discoverViewInterface.onFailed("No data found");
                } else {
                    // For any non-2xx reply, failedToFetchHomeData runs before the server-error
                    // message.
                    discoverViewInterface.failedToFetchHomeData();
                    discoverViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                }
            }

            @Override
            public void onFailure(Call<HomeDataModel> call, Throwable t) {
                Log.e(">>>>>>>>>>>>>>", String.valueOf(t.getLocalizedMessage()));

                // A failed host lookup is detected by its message text and sent to onNoInternet
                // with an empty message; any other failure passes its localized text to
                // onServerError.
                if (t.getMessage() != null && t.getMessage().contains("Unable to resolve host"))
                    discoverViewInterface.onNoInternet("");
                else
                    discoverViewInterface.onServerError(t.getLocalizedMessage());
            }
        });
    }
}
