/*
 * Builds either a multipart profile update from text fields and an optional image file, or a
 * password change, and sends it asynchronously through the Retrofit service. Each call shows the
 * view's progress indicator first and dismisses it in every callback branch, after the view is
 * given a success message, a server-side failure message or the generic transport error. Success
 * means an HTTP 2xx response with a body whose status member equals the success constant. Only
 * then are the submitted values, plus any image URL the server returns, copied into the global
 * preferences. The helpers send null text as empty parts and fall back to "Failed" when no message
 * is present.
 */
package com.selnefen.stayhopper.ui.edit_profile;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.utils.Constants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the profile form (with an optional new image) and the new password, and reports back to
 * the view. A saved profile is also written to the stored user fields the other screens show.
 */
public class EditProfilePresenter {

    private EditProfileViewInterface editProfileViewInterface;
    /**
     * Created once per presenter from the shared client; both requests go through this one service
     * instance.
     */
    private ApiInterface apiService;

    public EditProfilePresenter(EditProfileViewInterface editProfileViewInterface) {
        this.editProfileViewInterface = editProfileViewInterface;
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }

    public void updateProfile(String token, String userId, final String firstName, final String lastName,
                              final String mobile, final String email, final String city,
                              final String nationality, String imagePath) {
        // Every form value is sent as a text/plain part under the server's field name; text()
        // turns null into an empty string, so each of the seven keys is always present.
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("user_id", text(userId));
        fields.put("name", text(firstName));
        fields.put("last_name", text(lastName));
        fields.put("mobile", text(mobile));
        fields.put("email", text(email));
        fields.put("city", text(city));
        // The nationality argument travels under "country" and is later stored under the "country"
        // preference key as well.
        fields.put("country", text(nationality));
        // No part is sent when no new image was picked.
        MultipartBody.Part image = null;
        // With no image path the part stays null and the request carries only the text fields.
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            image = MultipartBody.Part.createFormData("image", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        // Shown before the call is enqueued; both onResponse and onFailure dismiss it, after
        // notifying the view.
        editProfileViewInterface.showProgressIndicator();
        apiService.updateProfile(token, fields, image).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // The preferences are written from the values passed in, not from the response, so
                // they change only once the server reports success.
                if (isSuccess(response)) {
                    GlobalPreferManager.setString("user_name", firstName);
                    GlobalPreferManager.setString("user_last_name", lastName);
                    GlobalPreferManager.setString("mobile", mobile);
                    GlobalPreferManager.setString("user_email", email);
                    GlobalPreferManager.setString("city", city);
                    GlobalPreferManager.setString("country", nationality);
                    // The stored image is replaced only when the response has a user object with a
                    // non-null image; otherwise the previously stored image stays.
                    if (body.has(Constants.USER) && body.getAsJsonObject(Constants.USER).has("image")
                            && !body.getAsJsonObject(Constants.USER).get("image").isJsonNull()) {
                        GlobalPreferManager.setString("image", body.getAsJsonObject(Constants.USER).get("image").getAsString());
                    }
                    editProfileViewInterface.onUpdateProfileSuccess(message(body));
                } else {
                    editProfileViewInterface.onFailed(message(body));
                }
                editProfileViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and conversion failures end here; the view gets the generic server
                // message, not the throwable's text.
                editProfileViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                editProfileViewInterface.dismissProgressIndicator();
            }
        });
    }

    /**
     * The user is the one the bearer token names, so userId is not sent.
     */
    public void updatePassword(String token, String userId, String newPassword) {
        editProfileViewInterface.showProgressIndicator();
        // Only the token and the new password go to the server; the view learns the outcome
        // through the same success test as the profile update.
        apiService.changePassword(token, newPassword).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (isSuccess(response)) {
                    editProfileViewInterface.onUpdatePasswordSuccess(message(response.body()));
                } else {
                    editProfileViewInterface.onFailed(message(response.body()));
                }
                editProfileViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                editProfileViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                editProfileViewInterface.dismissProgressIndicator();
            }
        });
    }

    /**
     * Wraps a string as a text/plain body; for example a null city becomes an empty city part
     * rather than a missing one.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * All four checks must pass: a 2xx code, a non-null body, a status member, and that status
     * equal to the success constant. For example, a 200 with any other status counts as failure,
     * and the view gets onFailed.
     */
    private static boolean isSuccess(Response<JsonObject> response) {
        JsonObject body = response.body();
        return response.isSuccessful() && body != null && body.has(Constants.STATUS)
                && body.get(Constants.STATUS).getAsString().equals(Constants.SUCCESS);
    }

    /**
     * On a non-2xx response Retrofit leaves body() null, so such a response, or a body without a
     * message member, yields "Failed".
     */
    private static String message(JsonObject body) {
        return body != null && body.has(Constants.MESSAGE) ? body.get(Constants.MESSAGE).getAsString() : "Failed";
    }
}
