/*
 * Sends an add-or-remove favourite request and reports the outcome to the view. The view's
 * progress indicator is shown before the call, and on every outcome it is dismissed after the
 * result callback. A reply counts as success only when the HTTP call succeeded and its status
 * equals Constants.SUCCESS. In that case the view gets the server's message and the isChecked
 * state the caller passed in, because the reply is not read for the new state.
 */
package com.selnefen.stayhopper.ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Adds or removes a favourite property on the server and reports the result to the view. */
public class FavouritePresenter {

    private FavouriteViewInterface favouriteViewInterface;
    private ApiInterface apiService;

    public FavouritePresenter(FavouriteViewInterface favouriteViewInterface) {
        this.favouriteViewInterface = favouriteViewInterface;
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }

    public void addRemoveFavourite(String token, String userId, String propertyId, final boolean isChecked) {
        favouriteViewInterface.showProgressIndicator();
        apiService.addOrRemoveFavourite(token, userId, propertyId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // An error status or an empty body falls straight to the generic server message;
                // the server's own message is read only from a successful body.
                if (response.isSuccessful() && body != null) {
                    String message = stringOf(body, Constants.MESSAGE);
                    if (Constants.SUCCESS.equals(stringOf(body, Constants.STATUS))) {
                        favouriteViewInterface.onFavorited(message, isChecked);
                    } else {
                        // A failure status without a message gets the generic text, so onFailed
                        // never receives null from here.
                        favouriteViewInterface.onFailed(message != null ? message : Constants.ERROR_MESSAGE_SERVER);
                    }
                } else {
                    favouriteViewInterface.onFailed(Constants.ERROR_MESSAGE_SERVER);
                }
                // Dismissed after onFavorited or onFailed, so the view handles the result while
                // the indicator is still up.
                favouriteViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure (no reply at all) goes to onServerError, not onFailed, so
                // the view can tell the two apart.
                favouriteViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                favouriteViewInterface.dismissProgressIndicator();
            }
        });
    }

    /**
     * Returns null for a missing key or a JSON null, so the SUCCESS comparison above fails instead
     * of throwing. Any other value goes through getAsString.
     */
    private static String stringOf(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
