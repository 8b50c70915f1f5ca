/*
 * Sends add-or-remove-favourite requests through a Retrofit service built from ApiClient and
 * reports each outcome to a SavedViewInterface. The progress indicator is shown before the call is
 * enqueued and dismissed after each response or failure. A successful HTTP reply whose STATUS
 * equals SUCCESS goes to onFavorited, any other status goes to onFailed with the server message, a
 * non-2xx reply goes to failedToFetchSavedProperties, and a transport failure goes to
 * onServerError. getSavedProperties has an empty body.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.saved;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.pojo.PopularCity;
import com.selnefen.stayhopper.pojo.PopularProperties;
import com.selnefen.stayhopper.utils.Constants;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedPresenter implements SavedPresenterInterface {

    private SavedViewInterface savedViewInterface;
    private ApiInterface apiService;

    public SavedPresenter(SavedViewInterface savedViewInterface) {
        this.savedViewInterface = savedViewInterface;
        // The Retrofit service is created once per presenter and reused for every request.
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }

    @Override
    public void getSavedProperties(String token) {
    }

    @Override
    public void addRemoveFavourite(String token, String userId, String propertyId, final boolean isChecked) {
        savedViewInterface.showProgressIndicator();
        apiService.addOrRemoveFavourite(token, userId, propertyId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject.get(Constants.STATUS).getAsString().equals(Constants.SUCCESS)) {
                        savedViewInterface.onFavorited(jsonObject.get(Constants.MESSAGE).getAsString(), isChecked);
                    } else {
                        savedViewInterface.onFailed(jsonObject.get(Constants.MESSAGE).getAsString());
                    }
                } else {
                    savedViewInterface.failedToFetchSavedProperties();
                }
                savedViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                savedViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                // The localized message may be null, so it is turned into a string before
                // logging, and dismissProgressIndicator below still runs.
                Log.e(">>>>>", String.valueOf(t.getLocalizedMessage()));
                savedViewInterface.dismissProgressIndicator();
            }
        });
    }

    private ArrayList<PopularCity> getPopularCities(JsonArray popularCitiesJsonArray) {
        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic list type at runtime, so Gson can build
        // PopularCity elements.
        Type listType = new TypeToken<ArrayList<PopularCity>>() {}.getType();
        return gson.fromJson(popularCitiesJsonArray, listType);
    }

    private ArrayList<PopularProperties> getPopularProperties(JsonArray popularCitiesJsonArray) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<PopularProperties>>() {}.getType();
        return gson.fromJson(popularCitiesJsonArray, listType);
    }
}
