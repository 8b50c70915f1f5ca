/*
 * Signs a user in through the Facebook login endpoint and copies the returned profile into global
 * preferences. signIn shows the progress indicator and enqueues the request. The asynchronous
 * callback then either reports failure to the view, or stores the token and user fields and calls
 * onSighInSuccess. Each handled outcome ends by dismissing the indicator once.
 */
package com.selnefen.stayhopper.ui.welcome;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomePresenter implements WelcomePresenterInterface {

    /**
     * The view gets every progress, failure and success callback; it is fixed at construction.
     */
    private WelcomeViewInterface welcomeViewInterface;
    private ApiInterface apiService;

    public WelcomePresenter(WelcomeViewInterface welcomeViewInterface) {
        this.welcomeViewInterface = welcomeViewInterface;
        // The Retrofit service is built once per presenter from the shared client.
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }

    @Override
    public void signIn(String authId, String name, String email) {
        welcomeViewInterface.showProgressIndicator();
        // The endpoint takes name, email, image and device type; no image is known here, and a
        // null field is left out of the request.
        Call<JsonObject> call = apiService.fbLogin(name, email, null, "android");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // A non-2xx HTTP status skips parsing entirely and goes to failedToSignIn.
                if (response.isSuccessful()) {
                    JsonObject signInResponse = response.body();
                    // A body without the message key reaches the final dismiss with no success or
                    // failure callback.
                    if (signInResponse.has(Constants.MESSAGE)) {
                        try {
                            // A message without a user object counts as a failure, and an empty
                            // message becomes "Failed". The dismiss is done here because the
                            // return skips the shared dismiss at the end.
                            if (!signInResponse.has(Constants.USER)) {
                                String message = signInResponse.get(Constants.MESSAGE).getAsString();
                                if (message != null && !message.isEmpty()) {
                                    welcomeViewInterface.onFailed(message);
                                } else {
                                    welcomeViewInterface.onFailed("Failed");
                                }
                                welcomeViewInterface.dismissProgressIndicator();
                                return;
                            }
                            // The token is saved only when it is present and non-empty; otherwise
                            // the token stored earlier stays in place.
                            if (signInResponse.has(Constants.TOKEN)) {
                                String token = signInResponse.get(Constants.TOKEN).getAsString();
                                if (token != null && !token.isEmpty()) {
                                    GlobalPreferManager.setString("token", token);
                                }
                            }
                            // The fields favourites, _id, name, gender and email are required. If
                            // one is missing or null, the call throws inside the try and ends in
                            // onFailed("Failed"), and any preferences written before it stay
                            // written.
                            JsonObject userObj = signInResponse.getAsJsonObject(Constants.USER);
                            // The favourites array is stored as JSON text and the same text is
                            // handed to CommonUtils.setAllFavorite.
                            GlobalPreferManager.setString("favorite_json_string", userObj.get("favourites").getAsJsonArray().toString());
                            CommonUtils.setAllFavorite(userObj.get("favourites").getAsJsonArray().toString());
                            GlobalPreferManager.setString("user_id", userObj.get("_id").getAsString());
                            GlobalPreferManager.setString("user_name", userObj.get("name").getAsString());
                            GlobalPreferManager.setString("gender", userObj.get("gender").getAsString());
                            GlobalPreferManager.setString("user_email", userObj.get("email").getAsString());

                            // Optional fields are written only when present and not JSON null, so
                            // an absent field keeps whatever value was stored before. last_name is
                            // saved under the key user_last_name.
                            if (userObj.has("mobile") && !userObj.get("mobile").isJsonNull()) {
                                GlobalPreferManager.setString("mobile", userObj.get("mobile").getAsString());
                            }
                            if (userObj.has("status") && !userObj.get("status").isJsonNull()) {
                                // status is the only field stored as an int.
                                GlobalPreferManager.setInt("status", userObj.get("status").getAsInt());
                            }
                            if (userObj.has("city") && !userObj.get("city").isJsonNull()) {
                                GlobalPreferManager.setString("city", userObj.get("city").getAsString());
                            }
                            if (userObj.has("country") && !userObj.get("country").isJsonNull()) {
                                GlobalPreferManager.setString("country", userObj.get("country").getAsString());
                            }
                            if (userObj.has("last_name") && !userObj.get("last_name").isJsonNull()) {
                                GlobalPreferManager.setString("user_last_name", userObj.get("last_name").getAsString());
                            }
                            if (userObj.has("image") && !userObj.get("image").isJsonNull()) {
                                GlobalPreferManager.setString("image", userObj.get("image").getAsString());
                            }
                            welcomeViewInterface.onSighInSuccess("Successful");
                        } catch (Exception e) {
                            welcomeViewInterface.onFailed("Failed");
                        }
                    }
                } else {
                    welcomeViewInterface.failedToSignIn();
                }
                welcomeViewInterface.dismissProgressIndicator();
            }

            // This runs for transport failures such as no connection, not for HTTP error codes.
            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                welcomeViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                welcomeViewInterface.dismissProgressIndicator();
            }
        });
    }

    @Override
    public void showProgressIndicator() {
        welcomeViewInterface.showProgressIndicator();
    }
}
