/*
 * Sends a contact message through a Retrofit API service and reports the outcome to the view it
 * was built with. Each request is bracketed by a show-progress call and a dismiss-progress call.
 */
package com.selnefen.stayhopper.ui.contact;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactPresenter implements ContactPresenterInterface {

    private ContactViewInterface contactViewInterface;
    private ApiInterface apiService;

    public ContactPresenter(ContactViewInterface contactViewInterface) {
        this.contactViewInterface = contactViewInterface;
        // The API service is built once per presenter from the shared client.
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }


    @Override
    public void contactUs(String name ,String email, String subject, String message) {
        contactViewInterface.showProgressIndicator();

        Call<JsonObject> call = apiService.contactUs(email, subject, message);

        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so the view can be updated directly.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // There are three outcomes. A 2xx reply whose status equals SUCCESS goes to
                // onContactSuccess. Any other 2xx status goes to onFailed with the server message.
                // A non-2xx reply goes to failedToSignIn.
                if (response.isSuccessful()) {
                    JsonObject temp = response.body();
                    if (temp.get(Constants.STATUS).getAsString().equals(Constants.SUCCESS)) {
                        contactViewInterface.onContactSuccess(temp.get(Constants.MESSAGE).getAsString());
                    } else {
                        contactViewInterface.onFailed(temp.get(Constants.MESSAGE).getAsString());
                    }
                } else {
                    contactViewInterface.failedToSignIn();
                }
                // Runs after every response branch, so the progress shown before the call is
                // closed.
                contactViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and processing failures map to a fixed server-error text instead of the
                // exception's own text.
                contactViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                contactViewInterface.dismissProgressIndicator();
            }
        });
    }

    @Override
    public void showProgressIndicator() {
        contactViewInterface.showProgressIndicator();
    }
}
