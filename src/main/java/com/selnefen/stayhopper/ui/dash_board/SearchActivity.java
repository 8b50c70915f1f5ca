/*
 * Provides a place search screen that returns the chosen place to whoever started it. Text typed
 * in placeSearch is filtered through PlacesAutoCompleteAdapter, and the matches are shown in
 * placesRecyclerView. Tapping a match reaches click through the adapter's ClickListener. click
 * logs the choice to Firebase and Facebook, then finishes with RESULT_OK and the Place under
 * "selected_place". The keyboard opens at start, and the back icon leaves with no result set.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.databinding.ActivitySearchBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.dash_board.adapter.PlacesAutoCompleteAdapter;

/**
 * Implements PlacesAutoCompleteAdapter.ClickListener; setClickListener(this) in onCreate makes the
 * adapter call click(Place) when a row is tapped.
 */
public class SearchActivity extends BaseActivity implements PlacesAutoCompleteAdapter.ClickListener {
    ActivitySearchBinding binding;
    private PlacesAutoCompleteAdapter mAutoCompleteAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;
    AppEventsLogger fblogger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        fblogger = AppEventsLogger.newLogger(this);


        binding.actionBarView.placeSearch.addTextChangedListener(filterTextWatcher);
        mAutoCompleteAdapter = new PlacesAutoCompleteAdapter(this);


        binding.placesRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        mAutoCompleteAdapter.setClickListener(this);
        binding.placesRecyclerView.setAdapter(mAutoCompleteAdapter);
        mAutoCompleteAdapter.notifyDataSetChanged();


        // Focusing the field before asking for the soft keyboard lets the user type straight away;
        // SHOW_IMPLICIT asks rather than forces.
        binding.actionBarView.placeSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.actionBarView.placeSearch, InputMethodManager.SHOW_IMPLICIT);

        binding.actionBarView.leftActionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @Override
    public void click(Place place) {

        firebaseAnaliticsClick(place);

        fb_logSearchedEvent(place);


        // Reuses the launching intent as the result, so any extras the caller passed in come back
        // together with "selected_place".
        Intent in = getIntent();
        in.putExtra("selected_place", place);
        setResult(Activity.RESULT_OK, in);
        // Analytics run before the result is set, and only the Facebook call is wrapped in
        // try/catch.
        finish();

    }


    private TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Empty text hides the list. Non-empty text refilters and shows it. Text is logged
            // only past two characters, so "ab" filters without logging, while "abc" and then
            // "abcd" each log an event.
            if (!s.toString().equals("")) {
                mAutoCompleteAdapter.getFilter().filter(s.toString());
                if (binding.placesRecyclerView.getVisibility() == View.GONE) {
                    binding.placesRecyclerView.setVisibility(View.VISIBLE);
                }

                if (s.length() > 2) {
                    firebaseAnalitics(s.toString());
                    fb_logSearchedEvent1(s.toString());
                }
            } else {

                if (binding.placesRecyclerView.getVisibility() == View.VISIBLE) {
                    binding.placesRecyclerView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };


    /**
     * Logs a SELECT_CONTENT event with the typed text as the item name and "Search_Location" as
     * the content type. Nothing is logged when the Firebase instance is null.
     */
    private void firebaseAnalitics(String keyword) {
        if (mFirebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, keyword);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Search_Location");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    /**
     * Overwrites the "search_location_click" user property with the place name on each pick, then
     * logs SELECT_CONTENT with the place id and name.
     */
    private void firebaseAnaliticsClick(Place place) {

        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.setUserProperty("search_location_click", place.getName());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, place.getId());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, place.getName());
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Search location Click");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }


    }



    /**
     * Sends a Facebook SEARCHED event for the chosen place. Any exception is discarded, so a
     * logging failure does not stop click from returning the place.
     */
    public void fb_logSearchedEvent(Place place) {

        try {

            Bundle params = new Bundle();

            String content_type = "search_location_click";

            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, content_type);
            params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, place.getName());

            fblogger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
        } catch (Exception e) {

        }

    }


    /**
     * Sends the same SEARCHED event for typed text, marked "Search_Location". Exceptions are
     * dropped, so they cannot break text watching.
     */
    public void fb_logSearchedEvent1(String text) {

        try {

            Bundle params = new Bundle();

            String content_type = "Search_Location";

            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, content_type);
            params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, text);

            fblogger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
        } catch (Exception e) {

        }

    }

}
