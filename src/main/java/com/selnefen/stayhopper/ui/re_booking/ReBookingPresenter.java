/*
 * Connects a re-booking screen to the backend through four asynchronous requests: load booking
 * details, rebook, validate a promo code, and mark a notification read. Each request shows the
 * view's progress indicator, enqueues a Retrofit call, and in the callback sends the result to one
 * view method before dismissing the indicator. A successful HTTP response is a JsonObject whose
 * status field is compared with Constants values. Network failures go to onServerError with a
 * fixed message. The only shared state is the view reference and the API service, both set in the
 * constructor.
 */
package com.selnefen.stayhopper.ui.re_booking;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.re_booking.ReBooking;
import com.selnefen.stayhopper.utils.Constants;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReBookingPresenter implements ReBookingPresenterInterface {

    /**
     * Receives every result; callbacks run after the request methods have returned.
     */
    private ReBookingViewInterface reBookingViewInterface;
    /**
     * Built once from ApiClient's shared client, so every call goes to the same base
     * configuration.
     */
    private ApiInterface apiService;

    public ReBookingPresenter(ReBookingViewInterface reBookingViewInterface) {
        this.reBookingViewInterface = reBookingViewInterface;
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }

    @Override
    public void getBookingDetails(String bookingID) {
        reBookingViewInterface.showProgressIndicator();
        // The HTTP call happens off the caller's thread, and the outcome arrives in onResponse or
        // onFailure.
        Call<JsonObject> call = apiService.getBookingDetails(bookingID);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Catching here keeps a parsing exception from skipping the dismiss below, but
                // then the view gets neither a success nor a failure callback.
                try {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        // Only a status equal to FAILED counts as failure. A body with another
                        // status, with no status field, or a null body falls through to the
                        // success branch.
                        if (jsonObject != null && jsonObject.has(Constants.STATUS)
                                && jsonObject.get(Constants.STATUS).getAsString().equals(Constants.FAILED)) {
                            reBookingViewInterface.onFailed(jsonObject.get(Constants.MESSAGE).getAsString());
                        } else {
                            reBookingViewInterface.onGetBookingDetailsSuccess(getRebooking(jsonObject));
                        }
                    } else {
                        // A non-2xx HTTP code reports a generic "Failed" text instead of a server
                        // message.
                        reBookingViewInterface.onFailed("Failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                reBookingViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                reBookingViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                reBookingViewInterface.dismissProgressIndicator();
            }
        });
    }

    @Override
    public void rebook(String bookingId, float finalAmount, String promoCode) {
        reBookingViewInterface.showProgressIndicator();
        // Sends the id, amount and promo code as given, with no check of the amount or the code.
        Call<JsonObject> call = apiService.extendedBooking(bookingId, finalAmount, promoCode);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // Success requires status to equal SUCCESS exactly. Any other value is passed
                    // on as the server's message.
                    if (jsonObject.get(Constants.STATUS).getAsString().equals(Constants.SUCCESS)) {
                        // Reads three keys from the success body and passes them in this order:
                        // payment link, booking_id, then book_id.
                        reBookingViewInterface.onReBookingSuccess(jsonObject.get("payment_link").getAsString(),
                                jsonObject.get("booking_id").getAsString(), jsonObject.get("book_id").getAsString());
                    } else {
                        reBookingViewInterface.onFailed(jsonObject.get(Constants.MESSAGE).getAsString());
                    }
                } else {
                    // An HTTP error here goes to failedToBook rather than onFailed.
                    reBookingViewInterface.failedToBook();
                }
                reBookingViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                reBookingViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                reBookingViewInterface.dismissProgressIndicator();
                // String.valueOf turns a null localized message into the text "null" before it is
                // logged.
                Log.e(">>>>>>>>", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public void checkPromoCode(String promoCode, String bookingId) {
        reBookingViewInterface.showProgressIndicator();
        // The API takes bookingId first, which is the reverse of this method's parameter order.
        Call<JsonObject> call = apiService.checkPromoCode(bookingId, promoCode);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject.get(Constants.STATUS).getAsString().equals(Constants.SUCCESS)) {
                        // A success status without a data object is still reported as a failure.
                        if (jsonObject.has(Constants.DATA)) {
                            // The discount is read as an int from data.discount, so a fractional
                            // value would be truncated.
                            reBookingViewInterface.onValidCode(jsonObject.get(Constants.DATA).getAsJsonObject().get("discount").getAsInt());
                        } else {
                            reBookingViewInterface.onFailed("Failed");
                        }
                    } else {
                        // A rejected code goes to onInvalidSend with the server's text rather than
                        // to onFailed.
                        reBookingViewInterface.onInvalidSend(jsonObject.get(Constants.MESSAGE).getAsString());
                    }
                } else {
                    // An HTTP error reuses the booking-failure callback.
                    reBookingViewInterface.failedToBook();
                }
                reBookingViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                reBookingViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                reBookingViewInterface.dismissProgressIndicator();
            }
        });
    }

    @Override
    public void showProgressIndicator() {
        reBookingViewInterface.showProgressIndicator();
    }

    @Override
    public void getNotificationRead(String notificationId) {
        reBookingViewInterface.showProgressIndicator();
        Call<JsonObject> call = apiService.getNotificationsRead(notificationId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject.get(Constants.STATUS).getAsString().equals(Constants.SUCCESS)) {
                        reBookingViewInterface.onReadNotification();
                    } else {
                        reBookingViewInterface.onFailed(jsonObject.get(Constants.MESSAGE).getAsString());
                    }
                } else {
                    // An HTTP error here has its own notification-specific callback.
                    reBookingViewInterface.failedToGetNotification();
                }
                reBookingViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                reBookingViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
                reBookingViewInterface.dismissProgressIndicator();
            }
        });
    }

    /**
     * Maps the whole response body onto ReBooking with a new Gson instance. The TypeToken yields
     * the same type as ReBooking.class because ReBooking is not generic.
     */
    private ReBooking getRebooking(JsonObject jsonObject) {
        Gson gson = new Gson();
        Type type = new TypeToken<ReBooking>() {
        }.getType();
        return gson.fromJson(jsonObject, type);
    }
}
