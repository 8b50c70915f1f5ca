/*
 * Fetches nearby hotels for NowFragment through Retrofit and reports the outcome to the
 * NowViewInterface given at construction. The progress indicator is shown before the request is
 * enqueued and dismissed on every callback path.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.now;

import android.util.Log;

import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.hotels.HotelData;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NowPresenter implements NowPresenterInterface {
    private NowViewInterface nowViewInterface;
    private ApiInterface apiService;

    public NowPresenter(NowViewInterface nowViewInterface) {
        this.nowViewInterface = nowViewInterface;
        this.apiService = ApiClient.getClient().create(ApiInterface.class);
    }

    @Override
    public void searchNearBy(String location, String date, String services, String filters, String price, String rating) {
        nowViewInterface.showProgressIndicator();
        apiService.getNearBy(location, date, services, filters, price, rating).enqueue(new Callback<HotelData>() {
            @Override
            public void onResponse(Call<HotelData> call, Response<HotelData> response) {
                if (response.isSuccessful()) {
                    HotelData list = response.body();

                    // HTTP success still depends on the body's status: Constants.SUCCESS delivers
                    // the hotel list, and anything else passes the server message to onFailed.
                    if (list.getStatus().equals(Constants.SUCCESS)) {
                        nowViewInterface.onFetchHotels(list.getHotel());
                    } else {
                        nowViewInterface.onFailed(list.getMessage());
                    }
                } else {
                    nowViewInterface.failedToFetchNearBy();
                }
                // Runs after whichever view callback fired above.
                nowViewInterface.dismissProgressIndicator();
            }

            @Override
            public void onFailure(Call<HotelData> call, Throwable t) {
                // Transport failures dismiss progress, log and report the failure to the view.
                nowViewInterface.dismissProgressIndicator();
                nowViewInterface.failedToFetchNearBy();
                Log.e("ERROR", String.valueOf(t.getLocalizedMessage()), t);
            }
        });
    }
}
