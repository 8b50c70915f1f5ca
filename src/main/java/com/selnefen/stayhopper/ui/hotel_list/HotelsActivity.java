/*
 * Shows hotel search results for the dates, guests and location passed in the launching Intent, in
 * either a list fragment or a map fragment. onCreate fills in missing values, builds the views and
 * calls getSearchList. getSearchList sends a form-encoded POST built from the current sort, price
 * and filter fields, and its callbacks lead to onFetchHotels or onFailed, which swap the fragment
 * container. The sort and filter dialogs report back through the two onSubmit overloads, which
 * update those shared fields and search again. hotelArrayList holds the latest results for the
 * list, the map and the detail screen, while ivMap's visibility and ivBack's tag record which mode
 * is on screen.
 */
package com.selnefen.stayhopper.ui.hotel_list;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.connector.ConnectorTransfer;
import com.selnefen.stayhopper.api.connector.ContentType;
import com.selnefen.stayhopper.api.connector.HTTPActionType;
import com.selnefen.stayhopper.api.connector.HTTPConnector;
import com.selnefen.stayhopper.api.connector.ServiceResponse;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.HotelResponseModel;
import com.selnefen.stayhopper.dialog_fragments.filter.FilterDialogFragment;
import com.selnefen.stayhopper.dialog_fragments.sort.SortDialogFragment;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew;
import com.selnefen.stayhopper.ui.hotel_list.fragments.hotel_list.HotelListFragment;
import com.selnefen.stayhopper.ui.hotel_list.fragments.hotel_map.HotelMapFragment;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class HotelsActivity extends BaseActivity implements OnSearchResultFragmentInteractionListener,
        View.OnClickListener, HotelsViewInterface, SortDialogFragment.SortDialogInteractionListener, FilterDialogFragment.DialogInteractionListener {

    private HotelsPresenter hotelsPresenter;
    private LinearLayout llSort, llFilter;
    private ImageView ivList, ivMap, ivBack;
    private TextView tvSortText, tvFilterText;
    LinearLayout lv_action_bar_list;
    private LinearLayout lv_filter_view, lv_location, lv_time, lv_map_view;
    private boolean intent_is_hourly;
    private String from, checkInDate, checkOutDate, checkInTime, checkOutTime, location, locationName;
    private int noOfRoom, noOfAdult, noOfChildren;
    private String selectedHour;
    private TextView tvWhere, tvWhen;
    private TextView tv_dot;

    private Toolbar toolbar;
    private City city;

    CardView cv_btn_bottom;
    int filterType = 0;
    /**
     * minAmount and maxAmount are the bounds the user picked, where 0 means no bound. The Temp
     * pair holds the full price range taken from the first non-empty result set and is handed to
     * the filter dialog.
     */
    int minAmount = 0, minAmountTemp=0;
    int maxAmount = 0, maxAmountTemp=0;
    /**
     * Latest search results, replaced as a whole on every fetch or failure. Every fragment, and
     * showHotelDetail's index, refers to this list.
     */
    private ArrayList<HotelModel> hotelArrayList = new ArrayList<>();
    private RelativeLayout rv_filter;
    /**
     * Sent as the "sort" and "orderBy" request parameters. The sort dialog can change both of
     * them, while the filter dialog changes only sortRating.
     */
    private String sortRating = "price";
    private String orderBy = "asc";
    /**
     * Keeps the Temp price range from being recomputed after later, filtered searches. onDestroy
     * clears it again.
     */
    private boolean priceRangeCaptured = false;
    private boolean showDistance = true;

    /**
     * Each map's values are the selected ids that getIdStringFromMap joins. Its keys are never
     * read here. onSubmit replaces these maps with the instances the filter dialog returns.
     */
    HashMap<Integer, String> map_seleced_property_types = new HashMap<>();
    HashMap<Integer, String> map_seleced_star_rating = new HashMap<>();
    HashMap<Integer, String> map_seleced_room_types = new HashMap<>();
    HashMap<Integer, String> map_seleced_bed_types = new HashMap<>();
    HashMap<Integer, String> map_seleced_amenities = new HashMap<>();

    /**
     * Returns the highest base price truncated to int. The list must be non-empty, because element
     * 0 seeds the scan, and onFetchHotels checks this first. For amounts 120.5, 80.9 and 200.0 the
     * result is 200.
     */
    public static int getMaxValue(ArrayList<HotelModel> numbers) {
        int maxValue = (int)numbers.get(0).priceSummary.base.amount;
        for(HotelModel ar_data:numbers){
            if(ar_data.priceSummary.base.amount > maxValue){
                maxValue = (int)ar_data.priceSummary.base.amount;
            }
        }
        return maxValue;
    }
    /**
     * Mirror of getMaxValue that keeps the lowest base price. With 120.5, 80.9 and 200.0 it
     * returns 80, because the fraction is dropped only when the value is stored.
     */
    public static int getMinValue(ArrayList<HotelModel> numbers) {
        int minValue = (int)numbers.get(0).priceSummary.base.amount;
        for(HotelModel ar_data:numbers){
            if(ar_data.priceSummary.base.amount < minValue){
                minValue = (int)ar_data.priceSummary.base.amount;
            }
        }

        return minValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotels);
        setUpToolbar();
        // Extras that are absent fall back to 1 room, 2 adults, 0 children, an hourly booking and
        // a distance sort label.
        Intent intent = getIntent();
        from = intent.getStringExtra(Constants.EXTRA_FROM);
        showDistance = intent.getBooleanExtra(Constants.EXTRA_SHOW_DISTANCE, true);
        location = intent.getStringExtra(Constants.EXTRA_LOCATION);
        locationName = intent.getStringExtra("extra_location_name");
        intent_is_hourly = intent.getBooleanExtra("extra_is_hourly", true);
        checkInDate = intent.getStringExtra(Constants.EXTRA_CHECK_IN_DATE);
        checkInTime = intent.getStringExtra(Constants.EXTRA_CHECK_IN_TIME);
        checkOutDate = intent.getStringExtra(Constants.EXTRA_CHECK_OUT_DATE);
        checkOutTime = intent.getStringExtra(Constants.EXTRA_CHECK_OUT_TIME);
        noOfRoom = intent.getIntExtra(Constants.EXTRA_NUMBER_OF_ROOMS, 1);
        noOfAdult = intent.getIntExtra(Constants.EXTRA_NUMBER_OF_ADULTS, 2);
        noOfChildren = intent.getIntExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, 0);
        city = (City) intent.getSerializableExtra("extra_city");
        selectedHour = intent.getStringExtra(Constants.EXTRA_SELECTED_HOUR);

        // Blank or missing dates and times get defaults here, so getSearchList and loadHeaderView
        // never see a null check-in or check-out.
        if (checkInDate == null || checkInDate.isEmpty()) {
            checkInDate = Constants.dateSendFormat.format(new Date(System.currentTimeMillis()));
        }
        if (checkInTime == null || checkInTime.isEmpty()) {
            checkInTime = "23:55";
        }
        if (checkOutDate == null || checkOutDate.isEmpty()) {
            // two days after now
            checkOutDate = Constants.dateSendFormat.format(new Date(System.currentTimeMillis() + 172800000L));
        }
        if (checkOutTime == null || checkOutTime.isEmpty()) {
            checkOutTime = "10:00";
        }
        // initViews must run before the search. The response callbacks read ivMap's visibility to
        // pick a fragment, and loadHeaderView reads the defaulted dates.
        initViews();
        getSearchList();
    }

    /**
     * Builds a new request on each call from the current field values, so a sort or filter change
     * takes effect by calling this again.
     */
    private void getSearchList() {
        ConnectorTransfer connectorTransfer = new ConnectorTransfer();
        connectorTransfer.setActionType(HTTPActionType.POST);
        connectorTransfer.setRequestUrl(Constants.BASE_URL_API + "properties/search");
        connectorTransfer.setContentType(ContentType.APPLICATION_URL_ENCODED);
        HashMap<String, String> requestHeaders = new HashMap<>();
        HashMap<String, String> requestParams = new HashMap<>();

        if (location != null)
            requestParams.put("location", "" + location);
        requestParams.put("checkinDate", "" + checkInDate);
        requestParams.put("checkinTime", "" + checkInTime);
        requestParams.put("checkoutDate", "" + checkOutDate);
        requestParams.put("checkoutTime", "" + checkOutTime);
        // Counts of zero or below are left out of the request, so the server falls back to its own
        // defaults.
        if (noOfRoom > 0)
            requestParams.put("numberRooms", "" + noOfRoom);
        if (noOfAdult > 0)
            requestParams.put("numberAdults", "" + noOfAdult);
        if (noOfChildren > 0)
            requestParams.put("numberChildren", "" + noOfChildren);

        requestParams.put("bookingType", intent_is_hourly ? "hourly" : "monthly");
        requestParams.put("sort", "" + sortRating);
        requestParams.put("orderBy", "" + orderBy);


        // priceMax is sent only when the user lowered it under the first observed maximum. With
        // maxAmountTemp at 500, a slider left at 500 sends nothing, while 300 sends priceMax=300.
        if (minAmount > 0) {
            requestParams.put("priceMin", "" + minAmount);
        }

        if (maxAmount > 0 && maxAmount<maxAmountTemp) {
            requestParams.put("priceMax", "" + maxAmount);
        }

       if (city != null) {
            requestParams.put("cityId", "" + city.id);
        }

        // Each filter group becomes a comma-separated id list, and empty groups are left out of
        // the request.
        String selectedPropertyList = getIdStringFromMap(map_seleced_property_types);
        String selectedStarRatingList = getIdStringFromMap(map_seleced_star_rating);
        String selectedRoomTypeList = getIdStringFromMap(map_seleced_room_types);
        String selectedBedTypeList = getIdStringFromMap(map_seleced_bed_types);
        String selectedAmenitiesList = getIdStringFromMap(map_seleced_amenities);

        if (selectedPropertyList != null && !selectedPropertyList.isEmpty())
            requestParams.put("propertyTypes", selectedPropertyList);
        if (selectedStarRatingList != null && !selectedStarRatingList.isEmpty())
            requestParams.put("propertyRatings", selectedStarRatingList);
        if (selectedRoomTypeList != null && !selectedRoomTypeList.isEmpty())
            requestParams.put("roomTypes", selectedRoomTypeList);
        if (selectedBedTypeList != null && !selectedBedTypeList.isEmpty())
            requestParams.put("bedTypes", selectedBedTypeList);
        if (selectedAmenitiesList != null && !selectedAmenitiesList.isEmpty())
            requestParams.put("amenities", selectedAmenitiesList);



        connectorTransfer.setRequestBodyMap(requestParams);
        connectorTransfer.setRequestHeaders(requestHeaders);
        // mActivity comes from BaseActivity. The connector returns its result through the
        // callbacks below.
        new HTTPConnector(mActivity, connectorTransfer, new ServiceResponse() {
            @Override
            public void onProgressUpdate(Object progress) {
            }

            @Override
            public void onSuccess(int statusCode, Object response) {
                // A parsed response whose list is missing or empty is treated like a failure. The
                // message passed to onFailed is never displayed, because onFailed shows a fixed
                // snackbar.
                Gson gson = new Gson();
                HotelResponseModel hotelResponseModel = gson.fromJson(response.toString(), new TypeToken<HotelResponseModel>() {
                }.getType());
                if (hotelResponseModel != null && hotelResponseModel.data.list != null && hotelResponseModel.data.list.size() > 0) {
                    onFetchHotels(hotelResponseModel.data.list);
                } else {
                    onFailed("Request cannot be processed");
                }
            }

            @Override
            public void onError(int statusCode, String message, String errorType) {
                onFailed("Failed");
            }
        }).execute();
    }

    /**
     * Joins the map's values with commas in HashMap iteration order, which is not the order of
     * selection. For example, two entries holding "a" and "b" give "a,b" or "b,a". A null or empty
     * map gives "", which getSearchList skips.
     */
    private String getIdStringFromMap(HashMap<Integer, String> list) {
        String selectedList = "";
        if(list!=null && list.size()>0){
            for (Map.Entry<Integer, String> entry_selected_property : list.entrySet()) {
                String selectedId = entry_selected_property.getValue();
                if (selectedList.isEmpty()) {
                    selectedList = selectedId;
                } else {
                    selectedList = selectedList + "," + selectedId;
                }
            }
        }
        return selectedList;
    }

    private void initViews() {
        tvSortText = findViewById(R.id.tvSortText);
        // The sort label starts as distance or popularity, depending on the EXTRA_SHOW_DISTANCE
        // extra.
        if (showDistance) {
            tvSortText.setText(R.string.distance);
        } else {
            tvSortText.setText(R.string.popularity);
        }
        tvFilterText = findViewById(R.id.tvFilterText);
        cv_btn_bottom = findViewById(R.id.cv_btn_bottom);
        ivBack = findViewById(R.id.ivBack);
        // tag 0: back arrow, tag 1: close icon shown over the map
        ivBack.setTag(0);
        ivBack.setOnClickListener(this);
        rv_filter = findViewById(R.id.rv_filter);
        rv_filter.setTag(false);
        lv_filter_view = findViewById(R.id.lv_filter);
        lv_time = findViewById(R.id.lv_time);
        lv_location = findViewById(R.id.lv_location);
        lv_map_view = findViewById(R.id.lv_map_view);
        tvWhen = findViewById(R.id.tvWhen);
        tv_dot = findViewById(R.id.tv_dot);
        loadHeaderView();
        cv_btn_bottom.setMaxCardElevation(0);

        lv_action_bar_list = findViewById(R.id.lv_action_bar);
        tvWhere = findViewById(R.id.tvWhere);
        tvWhere.setText(locationName);
        // The dot indicator appears only for location names longer than 10 characters.
        if (locationName != null && locationName.length() > 10) {
            tv_dot.setVisibility(View.VISIBLE);
        }
        ivList = findViewById(R.id.ivList);
        ivList.setOnClickListener(this);

        ivMap = findViewById(R.id.ivMap);
        ivMap.setOnClickListener(this);

        llSort = findViewById(R.id.llSort);
        llSort.setOnClickListener(this);

        llFilter = findViewById(R.id.llFilter);
        llFilter.setOnClickListener(this);
        // Entering with from "now" shows the list icon and hides the map icon. Because
        // onFetchHotels treats a hidden map icon as map mode, the first results then open in the
        // map fragment.
        if (from.equalsIgnoreCase("now")) {
            ivMap.setVisibility(View.GONE);
            ivList.setVisibility(View.VISIBLE);
        } else {
            ivMap.setVisibility(View.VISIBLE);
            ivList.setVisibility(View.GONE);
        }

        // The dialog gets the current sort, the picked and full price ranges, and the live
        // selection maps. Its choices come back through onSubmit with the HashMap parameters.
        rv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterDialogFragment filterDialogFragment = new FilterDialogFragment();
                filterDialogFragment.setData(sortRating, minAmount, maxAmount,minAmountTemp,maxAmountTemp,
                        map_seleced_property_types,map_seleced_star_rating,map_seleced_room_types,
                        map_seleced_bed_types,map_seleced_amenities, ivBack);
                filterDialogFragment.setDialogInteractionListener(HotelsActivity.this);
                filterDialogFragment.show(getSupportFragmentManager(), null);

            }
        });
        lv_map_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ivBack switches to close mode (tag 1) before the empty check, so the close icon
                // appears even when there are no hotels to show on the map.
                lv_map_view.setVisibility(View.GONE);
                ivBack.setTag(1);
                ivBack.setImageResource(R.drawable.ic_cross);
                if (hotelArrayList.isEmpty())
                    return;
                loadFragment(HotelMapFragment.newInstance(hotelArrayList));

            }
        });
    }

    /**
     * With no check-in date, the location block takes the full weight and the time block collapses
     * to zero. Otherwise tvWhen shows dates and times for hourly stays, and only a date range for
     * monthly stays.
     */
    private void loadHeaderView() {
        if (checkInDate == null) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) lv_location.getLayoutParams();
            param.weight = 9;
            lv_location.setLayoutParams(param);

            param = (LinearLayout.LayoutParams) lv_time.getLayoutParams();
            param.weight = 0;
            lv_time.setLayoutParams(param);
        } else {
            if (intent_is_hourly) {
                // A same-day hourly stay prints one date with a time range, for example "date
                // 14:00 - 18:00". Different days print both dates, each followed by its time.
                if (checkInDate.equalsIgnoreCase(checkOutDate)) {
                    tvWhen.setText(CommonUtils.parseDateForMonthActionBar(checkInDate) + " " + checkInTime + (checkOutTime != null ? " - " + checkOutTime : ""));
                } else {
                    tvWhen.setText(CommonUtils.parseDateForMonthActionBar(checkInDate) + " " + checkInTime + " - " + CommonUtils.parseDateForMonthActionBar(checkOutDate) + " " + (checkOutTime != null ? checkOutTime : ""));
                }
            } else {
                tvWhen.setText(CommonUtils.parseDateActionBar(checkInDate) + " - " + CommonUtils.parseDateForMonthActionBar(checkOutDate));
            }
        }
    }

    private String parseTime(String time) {
        try {
            Date checkInTimDate = Constants.timeFormat.parse(time);
            return Constants.timeFormatTwo.format(checkInTimDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setIcon(R.drawable.logo_text_small);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The toolbar starts hidden. Fragments can show it again through hideToolBar.
        toolbar.setVisibility(View.GONE);
    }

    /**
     * Sets the toggle icons to offer the other mode: a list fragment shows the map icon and the
     * map button, and a map fragment shows the list icon. The container is then replaced.
     */
    private void loadFragment(Fragment fragment) {
        if (fragment != null) {
            try {
                if (fragment instanceof HotelListFragment) {
                    ivList.setVisibility(View.GONE);
                    ivMap.setVisibility(View.VISIBLE);
                    lv_map_view.setVisibility(View.VISIBLE);
                } else {
                    ivList.setVisibility(View.VISIBLE);
                    ivMap.setVisibility(View.GONE);
                    lv_map_view.setVisibility(View.GONE);
                }
                // commitAllowingStateLoss lets a search response that arrives after the activity
                // state is saved still swap the fragment instead of throwing. The catch handles
                // the IllegalStateException that the transaction can still raise.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void hideToolBar(boolean isHide) {
        if (isHide) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * index must be a valid position in hotelArrayList. The whole search context is forwarded so
     * the detail screen can keep the same dates, guests and booking type. The
     * REQUEST_MODIFY_SEARCH request code is matched in onActivityResult.
     */
    @Override
    public void showHotelDetail(int index) {
        Intent intent = new Intent(this, HotelDetailActivityNew.class);
        intent.putExtra(Constants.EXTRA_FROM, from);
        intent.putExtra(Constants.EXTRA_HOTEL_DETAIL, hotelArrayList.get(index));
        intent.putExtra(Constants.EXTRA_PROPERTY_LIST, hotelArrayList.get(index));
        intent.putExtra(Constants.EXTRA_PROPERTY_ID, hotelArrayList.get(index)._id);
        intent.putExtra(Constants.EXTRA_LOCATION, location);
        intent.putExtra("extra_location_name", locationName);
        intent.putExtra(Constants.EXTRA_LOCATION, location);
        intent.putExtra(Constants.EXTRA_CHECK_OUT_DATE, checkOutDate);
        intent.putExtra(Constants.EXTRA_CHECK_OUT_TIME, checkOutTime);
        intent.putExtra(Constants.EXTRA_CHECK_IN_DATE, checkInDate);
        intent.putExtra(Constants.EXTRA_CHECK_IN_TIME, checkInTime);
        intent.putExtra(Constants.EXTRA_NUMBER_OF_ROOMS, noOfRoom);
        intent.putExtra(Constants.EXTRA_NUMBER_OF_ADULTS, noOfAdult);
        intent.putExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, noOfChildren);
        intent.putExtra("extra_is_hourly", intent_is_hourly);
        intent.putExtra(Constants.EXTRA_SELECTED_HOUR, selectedHour);
        startActivityForResult(intent, Constants.REQUEST_MODIFY_SEARCH);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivList:
                // The list and map icons do nothing until there are results, so an empty search
                // leaves the current fragment in place.
                if (hotelArrayList.isEmpty())
                    return;
                loadFragment(HotelListFragment.newInstance(hotelArrayList));
                break;
            case R.id.ivMap:
                if (hotelArrayList.isEmpty())
                    return;
                loadFragment(HotelMapFragment.newInstance(hotelArrayList));
                break;
            case R.id.ivBack:
                // Tag 0 means the normal back arrow and leaves the screen. Tag 1 means the close
                // icon from map mode, which restores the arrow and returns to the list.
                int tagBack = (int) ivBack.getTag();
                if (tagBack == 0) {
                    onBackPressed();
                } else {
                    ivBack.setTag(0);
                    ivBack.setImageResource(R.drawable.ic_arrow_back_white_24dp);
                    lv_action_bar_list.setVisibility(View.VISIBLE);
                    if (hotelArrayList.isEmpty())
                        return;
                    loadFragment(HotelListFragment.newInstance(hotelArrayList));
                }
                break;

            case R.id.llFilter:
                // The filter row reuses rv_filter's listener, so both open the same dialog with
                // the same state.
                rv_filter.performClick();
                break;

            case R.id.llSort:
                // The sort dialog gets the current sort key so it can mark that choice. It answers
                // through onSubmit(int).
                SortDialogFragment sortDialogFragment = SortDialogFragment.newInstance(sortRating, showDistance);
                sortDialogFragment.setSortDialogInteractionListener(this);
                sortDialogFragment.show(getSupportFragmentManager(), null);
                break;
        }
    }

    /**
     * Picks the empty fragment the same way onFetchHotels picks a full one: a visible map icon
     * means list mode. The snackbar text is fixed, and msg is ignored.
     */
    @Override
    public void onFailed(String msg) {
        // No results: the list/map toggles must not bring back the previous search's hotels.
        hotelArrayList = new ArrayList<>();
        if (ivMap.getVisibility() == View.VISIBLE)
            loadFragment(HotelListFragment.newInstance(new ArrayList<HotelModel>()));
        else
            loadFragment(HotelMapFragment.newInstance(new ArrayList<HotelModel>()));
        CommonUtils.showSnackbar(this, "There are no available rooms", Color.RED, R.drawable.ic_error);
    }

    @Override
    public void onServerError(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void onNoInternet(String msg) {
        CommonUtils.showToast(this, msg);
    }

    @Override
    public void dismissProgressIndicator() {
        dismissProgress();
    }

    @Override
    public void showProgressIndicator() {
        showProgress();
    }

    @Override
    public void hideProgressIndicator() {
        dismissProgress();
    }

    @Override
    public void failedToFetchHotels() {
        CommonUtils.showToast(this, "Failed");
    }

    @Override
    public void onFetchHotels(ArrayList<HotelModel> hotels) {
        hotelArrayList = hotels;
        // Only the first non-empty result set fixes the Temp range and resets the user bounds to
        // 0. Later narrower searches then keep offering the original range in the filter dialog.
        if (!hotels.isEmpty() && !priceRangeCaptured) {
            minAmount = 0;
            maxAmount = 0;
            minAmountTemp = getMinValue(hotels);
            maxAmountTemp = getMaxValue(hotels);
            priceRangeCaptured = true;
        }
        Log.e("PRICE",  minAmount + " " + maxAmount + "SIZE - " + hotels.size());
        // A visible map icon means the list is the current mode, so the new results stay in
        // whichever mode is on screen.
        if (ivMap.getVisibility() == View.VISIBLE) {
            loadFragment(HotelListFragment.newInstance(hotelArrayList));
        } else {
            loadFragment(HotelMapFragment.newInstance(hotelArrayList));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the one-time price capture when the activity is destroyed.
        priceRangeCaptured = false;
    }

    @Override
    public void onResetFilter() {
    }

    @Override
    public void onShowProgress() {
        showProgress();
    }

    @Override
    public void onHideProgress() {
        dismissProgress();
    }

    @Override
    public void onSubmit(String sort, float priceStart, float priceEnd
            , HashMap<Integer, String> map_seleced_property_types, HashMap<Integer, String> map_seleced_star_rating,
                         HashMap<Integer, String> map_seleced_room_types, HashMap<Integer, String> map_seleced_bed_types, HashMap<Integer, String> map_seleced_amenities) {

        // The dialog's float prices are truncated, so 149.9 becomes 149. The dialog's sort key
        // replaces sortRating, but orderBy keeps whatever the sort dialog last set. The search is
        // then rerun with all the new values.
        minAmount = (int) priceStart;
        maxAmount = (int) priceEnd;
        this.map_seleced_property_types = map_seleced_property_types;
        this.map_seleced_star_rating = map_seleced_star_rating;
        this.map_seleced_room_types = map_seleced_room_types;
        this.map_seleced_bed_types = map_seleced_bed_types;
        this.map_seleced_amenities = map_seleced_amenities;
        sortRating = sort;
        getSearchList();
    }

    @Override
    public void onSubmit(int radioButtonId) {
        Log.e("VALUE",  "" + radioButtonId);

        // The dialog reports a position. 0 sorts by distance, 1 and 2 send userRating with
        // different labels, and anything else sorts by price. Only 2 sends descending order.
        orderBy = "asc";
        if (radioButtonId == 0) {
            sortRating = "distance";
            tvSortText.setText(getString(R.string.distance));
        } else if (radioButtonId == 1) {
            sortRating = "userRating";
            tvSortText.setText(getString(R.string.popularity));
        } else if (radioButtonId == 2) {
            sortRating = "userRating";
            tvSortText.setText(getString(R.string.stars_five_to_zero));
            orderBy = "desc";
        } else {
            sortRating = "price";
            tvSortText.setText(getString(R.string.price_low_to_high));
        }
        getSearchList();

    }

    /**
     * Only the label returns to distance. sortRating and orderBy keep their values, and no new
     * search starts.
     */
    @Override
    public void onResetSort() {
        tvSortText.setText(getString(R.string.distance));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed booking further down the stack (the detail screen, opened with
        // REQUEST_MODIFY_SEARCH) closes this screen too.
        if (requestCode == Constants.REQUEST_MODIFY_SEARCH && resultCode == Constants.RESULT_REVIEW_PAGE_SUCCESS) {
            onBackPressed();
        } else if (requestCode == Constants.REQUEST_MODIFY_SEARCH && resultCode == Constants.RESULT_MODIFY_SEARCH) {
            setResult(Constants.RESULT_MODIFY_SEARCH, new Intent());
            finish();
        }
    }
}
