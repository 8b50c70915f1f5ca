/*
 * Sends the booking-history request for one type and turns the asynchronous Retrofit outcome into
 * calls on the view interface. The progress indicator is shown before the request, and each
 * callback dismisses it before any other view call. The type is passed back with the data so the
 * view knows which list it fills.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.bookings;

import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.bookings.BookingModel;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the signed-in user's bookings of one type; an empty or failed list reaches the view as
 * onFailed, so it shows its empty state.
 */
public class BookingPresenter {
    private BookingViewInterface bookingViewInterface;
    private ApiInterface apiService;

    public BookingPresenter(BookingViewInterface bookingViewInterface) {
        this.bookingViewInterface = bookingViewInterface;
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }

    public void getBookings(String bearer, final String type) {
        bookingViewInterface.showProgressIndicator();
        apiService.bookingHistory(bearer, type).enqueue(new Callback<BookingModel>() {
            @Override
            public void onResponse(Call<BookingModel> call, Response<BookingModel> response) {
                bookingViewInterface.dismissProgressIndicator();
                BookingModel body = response.body();
                // Data reaches the view only when the HTTP call succeeds, the body's status equals
                // Constants.SUCCESS and the list is non-empty.
                if (response.isSuccessful() && body != null && Constants.SUCCESS.equals(body.getStatus())
                        && body.getData() != null && !body.getData().isEmpty()) {
                    bookingViewInterface.onGerBookingData(body.getData(), type);
                } else {
                    // Retrofit gives a null body on HTTP errors, so "Failed" is used then, and
                    // also when the server sends no message.
                    bookingViewInterface.onFailed(body != null && body.getMessage() != null ? body.getMessage() : "Failed");
                }
            }

            @Override
            public void onFailure(Call<BookingModel> call, Throwable t) {
                bookingViewInterface.dismissProgressIndicator();
                // Transport failures, such as no network, a timeout or a body that cannot be
                // parsed, go to onServerError with a fixed message instead.
                bookingViewInterface.onServerError(Constants.ERROR_MESSAGE_SERVER);
            }
        });
    }
}
