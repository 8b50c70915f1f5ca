package com.selnefen.stayhopper.retrofitservice;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Home screen sections, each fetched on its own (DiscoverFragment).
 */
public interface Api {
    /**
     * Each call returns the raw JSON, and the caller parses its own section.
     */
    @GET("main/popular")
    Call<JsonObject> getPopularHotels();

    @GET("main/cheapest")
    Call<JsonObject> getCheapest();

    @GET("main/offers")
    Call<JsonObject> getOffers();

    @GET("main/cities")
    Call<JsonObject> getCities();
}
