package com.selnefen.stayhopper.api;

import com.selnefen.stayhopper.utils.Constants;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances ApiInterface is created from; each is made once and reused.
 */
public class ApiClient {

    /**
     * Each one stays null until its getter first runs; after that the same instance is returned.
     */
    private static Retrofit retrofit, retrofitNew, retrofitUpdateCheck;

    /**
     * retrofit and retrofitNew are separate instances, though both use BASE_URL_API.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = build(Constants.BASE_URL_API);
        }
        return retrofit;
    }

    public static Retrofit getClientNew() {
        if (retrofitNew == null) {
            retrofitNew = build(Constants.BASE_URL_API);
        }
        return retrofitNew;
    }

    /**
     * The update check gets its own instance, built on BASE_URL_UPDATE.
     */
    public static Retrofit getClientUpdateCheck() {
        if (retrofitUpdateCheck == null) {
            retrofitUpdateCheck = build(Constants.BASE_URL_UPDATE);
        }
        return retrofitUpdateCheck;
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers on the main thread, as on Android, wherever Retrofit runs.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
