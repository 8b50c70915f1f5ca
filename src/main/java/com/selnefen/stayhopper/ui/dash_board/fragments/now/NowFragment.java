/*
 * Shows hotels near the stored location that can be booked from about an hour from now, in a list
 * or map child fragment, and lets the user sort and filter them. When the view is created it reads
 * latitude and longitude from GlobalPreferManager and asks NowPresenter for nearby hotels; the
 * presenter answers through the NowViewInterface callbacks. Hotels with no rooms are removed from
 * each result, the first non-empty result fixes the full price range, and the current view mode is
 * rebuilt. The sort and filter dialogs rewrite the query strings and rerun the same search, and
 * onPause resets most of that state.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.now;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.api.single_property.Rating;
import com.selnefen.stayhopper.api.single_property.Service;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.dialog_fragments.filter.FilterDialogFragment;
import com.selnefen.stayhopper.dialog_fragments.sort.SortDialogFragment;
import com.selnefen.stayhopper.ui.dash_board.OnHotelSearchFragmentInteractionListener;
import com.selnefen.stayhopper.ui.dash_board.fragments.now.list.HotelListFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.now.map.HotelMapFragment;
import com.selnefen.stayhopper.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class NowFragment extends Fragment implements NowViewInterface, View.OnClickListener, FilterDialogFragment.DialogInteractionListener, SortDialogFragment.SortDialogInteractionListener {

    /**
     * Shared formatters with the English locale: the date looks like "Mar, 07" and the time like
     * "03:30 PM".
     */
    private static final SimpleDateFormat dateDisplayFormat = new SimpleDateFormat("MMM, dd", Locale.ENGLISH);
    private static final SimpleDateFormat timeDisplayFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    private NowPresenter nowPresenter;
    private OnHotelSearchFragmentInteractionListener mListener;

    private TextView tvWhen, tvWhere;
    private String checkInTime, checkInDate;
    private String latitude, longitude;
    private TextView tvSortText, tvFilterText;
    private LinearLayout llSort, llFilter;
    private ImageView ivList, ivMap;

    private String selectedHour, locationName, location;

    /**
     * minAmount and maxAmount hold the price bounds currently chosen; the Temp pair keeps the full
     * range from the first result and is the baseline for deciding whether a price filter counts
     * as applied.
     */
    int filterType = 0, minAmount = 0, minAmountTemp = 0, maxAmount = 0, maxAmountTemp = 0;

    /**
     * Keyed selections from the filter dialog; their values become the comma-joined rating and
     * service query strings.
     */
    HashMap<Integer, String> selectedRatings = new HashMap<>();
    HashMap<Integer, String> selectedServices = new HashMap<>();

    private SimpleDateFormat timeFormatTwo = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    private ArrayList<Hotel> hotelArrayList = new ArrayList<>();

    // Input params
    private String rating = "", service = "", sortRating = "0", priceFilter = "";
    /**
     * priceRangeCaptured keeps later results from overwriting the baseline range; isListVisible
     * decides which child view onFetchHotels rebuilds.
     */
    private boolean priceRangeCaptured = false, isListVisible = false, isPriceFilterApplied = false;

    public NowFragment() {
    }

    public static NowFragment newInstance() {
        return new NowFragment();
    }

    /**
     * Precondition: the list must be non-empty, because its first element seeds the scan. Prices
     * are truncated to int, so 99.9 counts as 99.
     */
    public static int getMaxValue(ArrayList<Hotel> hotelList) {
        int maxValue = (int) hotelList.get(0).getMaxprice();
        for (Hotel hotel : hotelList) {
            if (hotel.getMaxprice() > maxValue) {
                maxValue = (int) hotel.getMaxprice();
            }
        }
        return maxValue;
    }

    /**
     * Uses the same seeding and truncation as getMaxValue, but tracks the smallest minimum price.
     */
    public static int getMinValue(ArrayList<Hotel> hotelList) {
        int minVal = (int) hotelList.get(0).getMinprice();
        for (Hotel hotel : hotelList) {
            if (hotel.getMinprice() < minVal) {
                minVal = (int) hotel.getMinprice();
            }
        }
        return minVal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // mListener is already set here, because onAttach runs before onCreate and throws if the
        // host lacks the listener interface.
        mListener.hideToolBar(true);
        nowPresenter = new NowPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_now, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs each time the view is created, so a new view issues a fresh search with the current
        // query strings.
        searchNearBy();
    }

    private void initViews(View view) {
        Date now = new Date();

        checkInDate = dateDisplayFormat.format(now);
        setInitialTime();

        tvSortText = view.findViewById(R.id.tvSortText);
        tvFilterText = view.findViewById(R.id.tvFilterText);

        tvWhen = view.findViewById(R.id.tvWhen);
        // Joins the two values computed above with a fixed 3H, for example "Mar, 07-3H-03:30 PM".
        tvWhen.setText(checkInDate + "-3H-" + checkInTime);

        tvWhere = view.findViewById(R.id.tvWhere);
        // Shows the stored place name in upper case, or an empty label if none is stored.
        tvWhere.setText(GlobalPreferManager.getString("place_name", "").toUpperCase());

        ivList = view.findViewById(R.id.ivList);
        ivList.setOnClickListener(this);

        ivMap = view.findViewById(R.id.ivMap);
        ivMap.setOnClickListener(this);

        llSort = view.findViewById(R.id.llSort);
        llSort.setOnClickListener(this);

        llFilter = view.findViewById(R.id.llFilter);
        llFilter.setOnClickListener(this);
    }

    private void setInitialTime() {
        try {
            // Get the current time
            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);

            // Adjust 1 hour ahead
            calendar.add(Calendar.HOUR_OF_DAY, 1);

            // Round to a 30-minute boundary
            int minutes = calendar.get(Calendar.MINUTE);
            // Example: at 14:47 the hour step gives 15:47, offset is 17, and subtracting it yields
            // 15:30, formatted as "03:30 PM".
            int offset = minutes % 30;

            // The offset is always below 30, so this rounds down
            if (offset < 30) {
                calendar.add(Calendar.MINUTE, -offset);
            } else {

                calendar.add(Calendar.MINUTE, 60 - offset);
            }

            // Get the adjusted time
            Date adjustedTime = calendar.getTime();

            // Format the adjusted time
            checkInTime = timeFormatTwo.format(adjustedTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchNearBy() {
        // Coordinates are kept in fields so the filter and sort handlers can reuse them; missing
        // values become empty strings, which gives the location ", ".
        latitude = GlobalPreferManager.getString("latitude", "");
        longitude = GlobalPreferManager.getString("longitude", "");

        // Only the clock part is sent: "03:30 PM" splits to "03:30", dropping the AM/PM marker.
        String tempTime[] = checkInTime.split(" ");

        // Argument order follows NowPresenter.searchNearBy: location, time, services, sort key,
        // price, rating.
        nowPresenter.searchNearBy(latitude + ", " + longitude, tempTime[0], service, sortRating, priceFilter, rating);
    }

    private boolean loadFragment(Fragment fragment) {
        try {
            //switching fragment
            if (fragment != null) {
                // The icon for the view not currently shown is the one made visible, so tapping it
                // switches mode; isListVisible records the choice for the next onFetchHotels.
                if (fragment instanceof HotelListFragment) {
                    ivList.setVisibility(View.GONE);
                    ivMap.setVisibility(View.VISIBLE);
                    isListVisible = true;
                } else {
                    ivList.setVisibility(View.VISIBLE);
                    ivMap.setVisibility(View.GONE);
                    isListVisible = false;
                }
                // replace removes any child already in fragment_container, so only one results
                // view exists at a time.
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .commit();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a null fragment or when the transaction throws.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHotelSearchFragmentInteractionListener) {
            mListener = (OnHotelSearchFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHotelSearchFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void failedToFetchNearBy() {
        if (getActivity() == null) return;

        CommonUtils.showToast(getActivity(), "Failed");
    }

    @Override
    public void onFetchHotels(ArrayList<Hotel> hotels) {
        if (getActivity() == null) return;

        // Removing through the iterator edits the caller's list in place, dropping hotels whose
        // available rooms are zero or negative.
        for (Iterator<Hotel> iterator = hotels.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getAvailableRooms() <= 0) {
                iterator.remove();

            }
        }
        hotelArrayList = hotels;
        if (!hotelArrayList.isEmpty()) {
            // The range is captured only once per visit, and onPause clears the flag. If min
            // equals max, the Temp baseline is not updated, so a single-price result keeps the old
            // baseline.
            if (!priceRangeCaptured) {
                minAmount = getMinValue(hotelArrayList);
                maxAmount = getMaxValue(hotelArrayList);

                if (minAmount < maxAmount) {
                    minAmountTemp = minAmount;
                    maxAmountTemp = maxAmount;
                }
                priceRangeCaptured = true;
            }
        } else {
            CommonUtils.showSnackbar(getActivity(), "There are no available rooms", Color.RED, R.drawable.ic_error);
        }
        Log.e("PRICE", minAmountTemp + " " + maxAmountTemp);

        // An empty list still rebuilds the current view, so old hotels are replaced by an empty
        // display.
        if (isListVisible)
            loadFragment(HotelListFragment.newInstance(hotelArrayList));
        else
            loadFragment(HotelMapFragment.newInstance(hotelArrayList));
    }

    @Override
    public void onPause() {
        super.onPause();
        // State is handed to the listener under the key "now" before the fields below are reset.
        mListener.saveFragmentState(this, "now");

        // Resets sort, price capture and selections and falls back to map view; the rating,
        // service and priceFilter strings are not cleared here.
        priceRangeCaptured = false;
        isPriceFilterApplied = false;
        sortRating = "0";
        isListVisible = false;
        if (selectedRatings != null)
            selectedRatings.clear();
        if (selectedServices != null)
            selectedServices.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailed(String message) {
        if (getActivity() == null) return;

        // A non-success status clears the results and all query strings, so the next search runs
        // unfiltered and sorted by distance.
        hotelArrayList.clear();
        sortRating = "0";
        priceFilter = "";
        rating = "";
        service = "";

        // A visible map icon means the list is showing, so the list is rebuilt empty; otherwise
        // the map is.
        if (ivMap.getVisibility() == View.VISIBLE)
            loadFragment(HotelListFragment.newInstance(hotelArrayList));
        else
            loadFragment(HotelMapFragment.newInstance(hotelArrayList));

        CommonUtils.showSnackbar(getActivity(), "There are no available rooms", Color.RED, R.drawable.ic_error);
    }

    @Override
    public void onServerError(String errorMessage) {
        if (getActivity() == null) return;

        CommonUtils.showToast(getActivity(), errorMessage);
    }

    @Override
    public void onNoInternet(String message) {
        if (getActivity() == null) return;

        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void dismissProgressIndicator() {
        // mListener is null after onDetach, and a late network reply can arrive after that.
        if (mListener != null)
            mListener.hideProgressIndicator();
    }

    @Override
    public void showProgressIndicator() {
        mListener.showProgressIndicator();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivList:
                // Switching is ignored while there are no results.
                if (hotelArrayList.isEmpty()) return;
                loadFragment(HotelListFragment.newInstance(hotelArrayList));
                break;

            case R.id.ivMap:
                if (hotelArrayList.isEmpty()) return;
                loadFragment(HotelMapFragment.newInstance(hotelArrayList));
                break;

            case R.id.llFilter:
                FilterDialogFragment filterDialogFragment = new FilterDialogFragment();
                // Tag "1" hides the dialog's sort rows: sorting has its own dialog here.
                ivList.setTag(1);
                // Passes the current bounds and the captured baseline; the three new maps are
                // empty selections for categories this screen does not fill, and ivList carries
                // the tag set above.
                filterDialogFragment.setData(sortRating, minAmount, maxAmount, minAmountTemp, maxAmountTemp, new HashMap<Integer, String>(),
                        selectedRatings, new HashMap<Integer, String>(), new HashMap<Integer, String>(), selectedServices, ivList);
                filterDialogFragment.setDialogInteractionListener(this);
                filterDialogFragment.show(getChildFragmentManager(), null);
                break;

            case R.id.llSort:
                SortDialogFragment sortDialogFragment = SortDialogFragment.newInstance(sortRating, true);
                sortDialogFragment.setSortDialogInteractionListener(this);
                sortDialogFragment.show(getChildFragmentManager(), null);
                break;
        }
    }

    @Override
    public void onShowProgress() {
        mListener.showProgressIndicator();
    }

    @Override
    public void onHideProgress() {
        if (mListener != null)
            mListener.hideProgressIndicator();
    }

    @Override
    public void onSubmit(String distanceInKms, float minPrice, float maxPrice, HashMap<Integer, String> selectedFilters, HashMap<Integer, String> selectedRatingFilters, HashMap<Integer, String> selectedOtherFilters, HashMap<Integer, String> selectedServicesFilters, HashMap<Integer, String> selectedTypeFilters) {
        this.isPriceFilterApplied = isPriceFilterApplied;
        minAmount = (int) minPrice;
        maxAmount = (int) maxPrice;

        // The dialog's star-rating and amenity selections feed filter_rating and service.
        this.selectedRatings = selectedRatingFilters;
        this.selectedServices = selectedTypeFilters;

        filterType = filterType;
        // The label reads "Applied" when the chosen range is narrower than the captured baseline
        // or any rating or amenity is selected; with a baseline of 500 to 2000, choosing 800 to
        // 2000 counts.
        if (minAmount > minAmountTemp || maxAmount < maxAmountTemp
                || (selectedRatings != null && !selectedRatings.isEmpty())
                || (selectedServices != null && !selectedServices.isEmpty())) {
            tvFilterText.setText("Applied");
        } else
            tvFilterText.setText("No Filter");

        // The price range is always sent, for example "800,2000", even when it equals the
        // baseline.
        priceFilter = minAmount + "," + maxAmount;
        // HashMap values have no set order, so the joined ids may come out in any order.
        StringBuilder builder = new StringBuilder();
        if (selectedRatings != null)
            for (String ratingId : selectedRatings.values()) {
                builder.append(ratingId).append(",");
            }

        StringBuilder builder1 = new StringBuilder();
        if (selectedServices != null)
            for (String serviceId : selectedServices.values()) {
                builder1.append(serviceId).append(",");
            }

        // The trailing comma is stripped: ids 3 and 5 build "3,5," and become "3,5"; no selections
        // leave an empty string.
        service = builder1.toString();
        if (!service.isEmpty()) {
            service = service.substring(0, service.length() - 1);
        }

        rating = builder.toString();
        if (!rating.isEmpty()) {
            rating = rating.substring(0, rating.length() - 1);
        }

        Log.e("FILTERS - ", priceFilter + " - " + service + " - " + rating);

        String tempTime[] = checkInTime.split(" ");
        // Reuses the coordinates and time from the first searchNearBy; sortRating keeps the last
        // sort choice.
        nowPresenter.searchNearBy(latitude + ", " + longitude, tempTime[0], service, sortRating, priceFilter, rating);
    }

    @Override
    public void onResetFilter() {
        // Only the flag and label change; the query strings keep their last values until the next
        // submit.
        isPriceFilterApplied = false;
        tvFilterText.setText("No Filter");
    }

    @Override
    public void onSubmit(int sortFilters) {
        Log.e("VALUE", sortFilters + "");

        // Maps the dialog index to the server sort key: 0 is distance, 1 is popularity and 2 is
        // stars from high to low. Every other value, including negatives, becomes "3", price from
        // low to high.
        switch (sortFilters) {
            case 0:
                sortRating = "0";
                tvSortText.setText(getString(R.string.distance));
                break;

            case 1:
                sortRating = "1";
                tvSortText.setText(getString(R.string.popularity));
                break;

            case 2:
                sortRating = "2";
                tvSortText.setText(getString(R.string.stars_five_to_zero));
                break;

            default:
                sortRating = "3";
                tvSortText.setText(getString(R.string.price_low_to_high));
                break;
        }

        // Reruns the search with the new sort key and the current filters.
        String tempTime[] = checkInTime.split(" ");
        nowPresenter.searchNearBy(latitude + ", " + longitude, tempTime[0], service, sortRating, priceFilter, rating);
    }

    @Override
    public void onResetSort() {
        // Only the label returns to distance; sortRating keeps its value.
        tvSortText.setText(getString(R.string.distance));
    }
}
