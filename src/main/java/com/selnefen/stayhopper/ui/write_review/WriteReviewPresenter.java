/*
 * Sends a property review to the rate endpoint and routes the outcome back to the view.
 * writeReview shows progress and enqueues the call. A successful response is checked by comparing
 * its status field with Constants.SUCCESS, which picks onContactSuccess or onFailed with the
 * server message. A non-2xx response goes to failedToSignIn and a transport failure to
 * onServerError, and each path then dismisses the progress indicator.
 */
package com.selnefen.stayhopper.ui.write_review;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteReviewPresenter implements WriteReviewPresenterInterface {
    private WriteReviewViewInterface writeReviewViewInterface;
    private ApiInterface apiService;

    public WriteReviewPresenter(WriteReviewViewInterface writeReviewViewInterface) {
        this.writeReviewViewInterface = writeReviewViewInterface;
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }

    @Override
    public void writeReview(String authToken, String id, String book_id, String userId, String propertyId, String rating, String comment) {
        writeReviewViewInterface.showProgressIndicator();
        // The id parameter carries the activity's ub_id value, and rating is float text such as
        // "4.5".
        Call<JsonObject> call = apiService.rateHotel(authToken, id, book_id, userId, propertyId, rating, comment);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject contactResponse = response.body();
                    String status = contactResponse.get(Constants.STATUS).getAsString();
                    // The comparison is exact and case-sensitive, so any other status text,
                    // including a differently cased one, counts as failure.
                    if (status.equals(Constants.SUCCESS)) {
                        writeReviewViewInterface.onContactSuccess(contactResponse.get(Constants.MESSAGE).getAsString());
                    } else {
                        writeReviewViewInterface.onFailed(contactResponse.get(Constants.MESSAGE).getAsString());
                    }
                } else {
                    writeReviewViewInterface.failedToSignIn();
                }
                writeReviewViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                writeReviewViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                writeReviewViewInterface.dismissProgressIndicator();
            }
        });
    }


    @Override
    public void showProgressIndicator() {
        writeReviewViewInterface.showProgressIndicator();
    }
}
