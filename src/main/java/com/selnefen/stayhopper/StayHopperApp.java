package com.selnefen.stayhopper;

import android.app.Application;

import com.google.android.libraries.places.api.Places;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.utils.Constants;

/**
 * Prepares what the screens expect at start: the preference store (read first by SplashActivity)
 * and the Places SDK (DashBoardActivity calls Places.createClient).
 */
public class StayHopperApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any screen starts, because the preference getters fail until init has
        // set the store.
        GlobalPreferManager.init(this);
        // The three parts are joined in this order to form the Places key.
        Places.initialize(this, Constants.API_KEY_PART_1 + Constants.API_KEY_PART_2 + Constants.API_KEY_PART_3);
    }
}
