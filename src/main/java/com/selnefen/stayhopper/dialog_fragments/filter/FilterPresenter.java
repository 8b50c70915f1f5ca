/*
 * Loads the filter groups for the filter dialog. getFilters turns on the view's progress
 * indicator, sends the request in the background through Retrofit's enqueue, and turns the
 * indicator off however the request ends. Only a successful HTTP reply reaches
 * onGetFilterResponse, passing its body, which may be null. Failures and error statuses only hide
 * the indicator.
 */
package com.selnefen.stayhopper.dialog_fragments.filter;

import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.hotels.FilterResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterPresenter implements FilterPresenterInterface {
    private FilterViewInterface mViewInterface;
    private ApiInterface mApiInterface;

    public FilterPresenter(FilterViewInterface viewInterface) {
        mViewInterface = viewInterface;
        // Each presenter builds its own API interface from the shared client.
        mApiInterface = ApiClient.getClient().create(ApiInterface.class);
    }


    @Override
    public void getFilters() {
        mViewInterface.showProgressIndicator();
        Call<FilterResponse> call = mApiInterface.getFilters();
        Callback<FilterResponse> filterResponseCallback = new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                mViewInterface.dismissProgressIndicator();
                if (response.isSuccessful()) {
                    FilterResponse filterResponse = response.body();
                    mViewInterface.onGetFilterResponse(filterResponse);
                }
            }

            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                mViewInterface.dismissProgressIndicator();
            }
        };
        call.enqueue(filterResponseCallback);
    }
}
