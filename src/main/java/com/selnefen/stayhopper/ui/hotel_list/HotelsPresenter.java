/*
 * Runs a hotel search and reports the outcome to a view. searchProperties shows the view's
 * progress indicator, passes all thirteen search parameters to the second Retrofit service built
 * in the constructor, and returns at once; the enqueued callback answers later. A successful reply
 * with a non-empty hotel list goes to onFetchHotels. A missing or empty list, an unsuccessful
 * status or a transport failure each go to onFailed with a message. The view is held for the
 * presenter's whole lifetime.
 */
package com.selnefen.stayhopper.ui.hotel_list;

import android.util.Log;

import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.hotels.HotelResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotelsPresenter implements HotelsPresenterInterface {

    private HotelsViewInterface hotelsViewInterface;
    private ApiInterface apiService;
    private ApiInterface apiServiceNew;

    public HotelsPresenter(HotelsViewInterface hotelsViewInterface) {
        this.hotelsViewInterface = hotelsViewInterface;
        apiService = ApiClient.getClient().create(ApiInterface.class);
        apiServiceNew = ApiClient.getClientNew().create(ApiInterface.class);
    }

    @Override
    public void searchProperties(String destId, String fromDate, String toDate, String currency, String lang, int limit, int page, int stars, String price, String latitude, String longitude, int bedroomNumber, int guestsNumber) {
        hotelsViewInterface.showProgressIndicator();
        // The parameters are passed through unchanged, so paging (limit, page) and the filters are
        // interpreted only by the server.
        Call<HotelResponseModel> call = apiServiceNew.searchPropertiesNew(destId, fromDate, toDate, currency, lang, limit, page, stars, price, latitude, longitude, bedroomNumber, guestsNumber);
        call.enqueue(new Callback<HotelResponseModel>() {
            @Override
            public void onResponse(Call<HotelResponseModel> call, Response<HotelResponseModel> response) {
                // isSuccessful is true only for 2xx status codes, so a 404 or 500 reply lands in
                // the else branch with the message "Failed".
                if (response.isSuccessful()) {
                    HotelResponseModel body = response.body();
                    // A reply whose list is empty, for example with page past the last result, is
                    // reported as a failure rather than as an empty result.
                    if (body != null && body.data.list != null && body.data.list.size()>0) {
                        hotelsViewInterface.onFetchHotels(body.data.list);
                    } else {
                        hotelsViewInterface.onFailed("Request cannot be processed");
                    }
                } else {
                    hotelsViewInterface.onFailed("Failed");
                }
                // The indicator is dismissed on every onResponse path, after the result or error
                // has been delivered.
                if (hotelsViewInterface != null)
                    hotelsViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<HotelResponseModel> call, Throwable t) {
                // On a transport failure the view is told through onFailed and has its progress
                // dismissed.
                hotelsViewInterface.onFailed("Failed");
                hotelsViewInterface.dismissProgressIndicator();
                // String.valueOf keeps a null message from throwing; it is logged as "null".
                Log.e("ERROR", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }


}
