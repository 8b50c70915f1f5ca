/*
 * Keeps one lazily created Api service for the home screen calls. The first getInstance call
 * builds it from ApiClient's Retrofit, and later calls return the same object; synchronized stops
 * two concurrent first calls from each building one.
 */
package com.selnefen.stayhopper.retrofitservice;

import com.selnefen.stayhopper.api.ApiClient;

/**
 * Single shared Retrofit client for the home screen calls in Api.
 */
public class RetrofitClient {

    private static RetrofitClient instance = null;
    private Api myApi;

    private RetrofitClient() {
        myApi = ApiClient.getClient().create(Api.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Api getMyApi() {
        return myApi;
    }
}
