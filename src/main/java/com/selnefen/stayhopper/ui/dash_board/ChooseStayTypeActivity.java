/*
 * Lets the user choose an hourly or a monthly stay before picking guests. onCreate copies the
 * search context from its Intent into fields: origin, distance flag, location string and name, and
 * an optional city and property id. Either image click logs the choice to Firebase Analytics and
 * the Facebook app-events logger, then forwards those fields to AddGuestActivity under the same
 * keys. When AddGuestActivity returns RESULT_MODIFY_SEARCH, SearchActivity opens. The place it
 * returns overwrites the location fields and the stored preferences, so the next stay-type click
 * forwards the new place.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.databinding.ActivityChooseStayTypeBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.utils.Constants;

public class ChooseStayTypeActivity extends BaseActivity {
    ActivityChooseStayTypeBinding binding;
    String intent_from;
    boolean intent_show_distance;
    String intent_location, intent_locationName;
    String intent_property_id;
    City city;
    private FirebaseAnalytics mFirebaseAnalytics;
    AppEventsLogger fblogger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_stay_type);

        intent_from = getIntent().getStringExtra(Constants.EXTRA_FROM);
        // The distance flag defaults to true when the extra is absent.
        intent_show_distance = getIntent().getBooleanExtra(Constants.EXTRA_SHOW_DISTANCE, true);
        intent_location = getIntent().getStringExtra(Constants.EXTRA_LOCATION);
        intent_locationName = getIntent().getStringExtra("extra_location_name");

        // city and intent_property_id stay null unless their extras are present, and the click
        // handlers forward them only when they are non-null.
        if (getIntent().hasExtra("extra_city")) {
            city = (City) getIntent().getSerializableExtra("extra_city");
        }

        if (getIntent().hasExtra(Constants.EXTRA_PROPERTY_ID)) {
            intent_property_id = getIntent().getStringExtra(Constants.EXTRA_PROPERTY_ID);
        }

        // Both loggers are created before the listeners are registered, because every click uses
        // them.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        fblogger = AppEventsLogger.newLogger(this);
        setUpToolbar();
        initViews();
        registerEvenListeners();
    }


    private void initViews() {
        binding.actionBarView.tvTitle.setText(getResources().getString(R.string.how_long_is_your_stay));
    }


    private void registerEvenListeners() {
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The hourly and monthly handlers build the same forwarding intent; they differ only in
        // the logged label and the extra_is_hourly key.
        binding.imgHourly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firebaseAnaliticsClick("Hourly");
                fb_logSearchedEvent("Hourly");
                Intent intent = new Intent(ChooseStayTypeActivity.this, AddGuestActivity.class);
                intent.putExtra(Constants.EXTRA_FROM, intent_from);
                intent.putExtra(Constants.EXTRA_SHOW_DISTANCE, intent_show_distance);
                intent.putExtra(Constants.EXTRA_LOCATION, intent_location);
                intent.putExtra("extra_location_name", intent_locationName);
                if (city != null) {
                    intent.putExtra("extra_city", city);
                }
                if (intent_property_id != null) {
                    intent.putExtra(Constants.EXTRA_PROPERTY_ID, intent_property_id);
                }
                // REQUEST_MODIFY_SEARCH lets onActivityResult recognise the answer from
                // AddGuestActivity.
                startActivityForResult(intent, Constants.REQUEST_MODIFY_SEARCH);
            }
        });

        binding.imgMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firebaseAnaliticsClick("Monthly");
                fb_logSearchedEvent("Monthly");
                Intent intent = new Intent(ChooseStayTypeActivity.this, AddGuestActivity.class);
                intent.putExtra(Constants.EXTRA_FROM, intent_from);
                intent.putExtra(Constants.EXTRA_SHOW_DISTANCE, intent_show_distance);
                intent.putExtra(Constants.EXTRA_LOCATION, intent_location);
                intent.putExtra("extra_location_name", intent_locationName);
                if (city != null) {
                    intent.putExtra("extra_city", city);
                }
                if (intent_property_id != null) {
                    intent.putExtra(Constants.EXTRA_PROPERTY_ID, intent_property_id);
                }
                // Only the monthly path puts extra_is_hourly; the hourly handler sends no such
                // key.
                intent.putExtra("extra_is_hourly", false);
                startActivityForResult(intent, Constants.REQUEST_MODIFY_SEARCH);
            }
        });
    }

    /**
     * Sets the user property hourly_or_monthly to the latest choice so it stays attached to later
     * events, then logs a SELECT_CONTENT event named after the choice.
     */
    private void firebaseAnaliticsClick(String item) {
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.setUserProperty("hourly_or_monthly", item);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hourly or Monthly");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    /**
     * Records the choice as a SEARCHED event, with the choice as the search string; any exception
     * is swallowed, so logging cannot stop the navigation that follows it.
     */
    public void fb_logSearchedEvent(String contentData) {
        try {
            Bundle params = new Bundle();
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "hourly_or_monthly");
            params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, contentData);
            fblogger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
        } catch (Exception ex) {
        }
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The layout's toolbar becomes the action bar, and the up arrow is enabled only if an
        // action bar is actually returned.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request REQUEST_CODE_AUTOCOMPLETE is the place search. Its OK result carries an autocomplete Place.
        if (requestCode == Constants.REQUEST_MODIFY_SEARCH && resultCode == Constants.RESULT_MODIFY_SEARCH) {
            // Reached when AddGuestActivity finishes with RESULT_MODIFY_SEARCH; SearchActivity's
            // answer returns under REQUEST_CODE_AUTOCOMPLETE and is handled by the next branch.
            Intent intent = new Intent(ChooseStayTypeActivity.this, SearchActivity.class);
            startActivityForResult(intent, Constants.REQUEST_CODE_AUTOCOMPLETE);
        } else if (requestCode == Constants.REQUEST_CODE_AUTOCOMPLETE && resultCode == RESULT_OK) {
            // Reads the Place that the search screen placed in its result intent.
            Place place = Autocomplete.getPlaceFromIntent(data);
            String latitude = String.valueOf(place.getLatLng().latitude);
            String longitude = String.valueOf(place.getLatLng().longitude);
            // The place is stored in GlobalPreferManager as strings and then read back, so the
            // fields and the stored preferences hold the same values.
            GlobalPreferManager.setString("geoplace_location_latitude", latitude);
            GlobalPreferManager.setString("geoplace_location_longitude", longitude);
            GlobalPreferManager.setString("geoplace_location_address", place.getAddress());
            GlobalPreferManager.setString("geoplace_location_name", place.getName());
            // intent_location becomes "latitude,longitude", e.g. 25.2 and 55.27 give "25.2,55.27".
            this.intent_location = GlobalPreferManager.getString("geoplace_location_latitude",null)+","+
                    GlobalPreferManager.getString("geoplace_location_longitude",null);

            this.intent_locationName = GlobalPreferManager.getString("geoplace_location_name","");

            // The next AddGuestActivity launch then carries no property id and reports its origin
            // as "search".
            this.intent_property_id = null;
            this.intent_from="search";
        }
    }
}
