/*
 * Sends the server logout request for a user and reports the result to the view. The constructor
 * builds its own API service. updateToken shows progress, enqueues the call asynchronously and,
 * when it finishes, calls back the view. Every path ends with dismissProgressIndicator.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.profile;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter implements ProfilePresenterInterface {
    private static final String TAG = ProfilePresenter.class.getSimpleName();
    private ProfileViewInterface profileViewInterface;
    private ApiInterface apiService;

    public ProfilePresenter(ProfileViewInterface profileViewInterface) {
        this.profileViewInterface = profileViewInterface;
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }

    @Override
    public void showProgressIndicator() {
        // Passes straight through to the view.
        profileViewInterface.showProgressIndicator();
    }

    @Override
    public void updateToken(String userId, String authToken) {
        profileViewInterface.showProgressIndicator();
        // The auth header value goes first and the user id second in the logout endpoint call.
        Call<JsonObject> call = apiService.logout(authToken, userId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    profileViewInterface.onTokenUpdateSuccess("logout");
                } else {
                    // A 401 reply still counts as logged out, so the view clears the session and
                    // then also gets failedToUpdateToken, which shows the failure snackbar.
                    if (response.code() == 401) {
                        profileViewInterface.onTokenUpdateSuccess("logout");
                    }
                    profileViewInterface.failedToUpdateToken();
                }
                profileViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // Any transport failure, such as no connection or an unparseable body, is reported
                // as a server error, not through onNoInternet.
                profileViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                profileViewInterface.dismissProgressIndicator();
            }
        });
    }
}
