/*
 * Shows the signed-in user's bookings in a list that switches between a current tab and a past
 * tab, and opens a booking's detail screen when an item is tapped. Checking a radio button sets
 * type and isCurrentTab and asks BookingPresenter for that tab. The presenter answers through
 * onGerBookingData, which builds a new adapter, or through onFailed, which shows an empty-state
 * placeholder. A booking id passed in the arguments is opened automatically once a loaded item
 * matches it. Results from the detail screen reload the list, and a place picked in SearchActivity
 * is stored in preferences and passed on to ChooseStayTypeActivity.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.bookings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.BookingAdapter;
import com.selnefen.stayhopper.api.bookings.BookDetails;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.item_deceration.VerticalSpaceItemDecoration;
import com.selnefen.stayhopper.ui.dash_board.BookingDetailActivity;
import com.selnefen.stayhopper.ui.dash_board.ChooseStayTypeActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.dash_board.OnHotelSearchFragmentInteractionListener;
import com.selnefen.stayhopper.ui.dash_board.SearchActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

/**
 * Plays three roles: item click listener for BookingAdapter, view interface that BookingPresenter
 * reports back to, and checked-change listener for both tab radio buttons.
 */
public class BookingsFragment extends Fragment implements OnRecyclerItemClickListener, BookingViewInterface, CompoundButton.OnCheckedChangeListener {

    public static final String PAST = "PAST";
    public static final String CURRENT = "CURRENT";
    /**
     * Lets onActivityResult tell results from the booking detail screen apart from results from
     * SearchActivity.
     */
    private static final int OPEN_DETAIL_REQUEST_CODE = 300;
    public static final String IS_CURRENT_TAB = "is_current_tab";
    private RecyclerView rvBooking;

    private TextView page_title;
    private RadioButton rbCurrentBooking, rbPastBooking;
    private RadioGroup rgBookings;
    private BookingAdapter bookingAdapter;
    private ArrayList<BookDetails> bookingsData;
    private OnHotelSearchFragmentInteractionListener mListener;
    /**
     * The tab being shown, either CURRENT or PAST; it is sent to the presenter on each load and
     * passed to the detail screen as extra_type.
     */
    private String type = CURRENT;
    private BookingPresenter bookingPresenter;
    private String ubId = "";
    private String book_id = "";
    private boolean isCurrentTab = true;
    /**
     * Id of a booking to open as soon as it appears in loaded data; it is set to "" after one
     * match so that later reloads do not open it again.
     */
    private String booking_success_id;
    private ImageView left_action_icon;
    private String latitude;
    private String longitude;
    private LinearLayout upcomingemptyImg;
    private LinearLayout pastemptyImg;
    /**
     * Passed to the detail screen as screen_action; onClick resets it to "" so only the automatic
     * open keeps the value given in the arguments.
     */
    String action = "";

    public BookingsFragment() {
    }


    /**
     * The three values go into the argument bundle under keys that onCreate reads back, so the
     * keys here and there must stay in step.
     */
    public static BookingsFragment newInstance(String s, String action, boolean isCurrentTab) {
        BookingsFragment fragment = new BookingsFragment();
        Bundle args = new Bundle();
        args.putString("book_id", s);
        args.putBoolean("is_current_tab", isCurrentTab);
        args.putString("screen_action", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.booking_success_id = getArguments().getString("book_id");
            this.isCurrentTab = getArguments().getBoolean("is_current_tab");
            this.action = getArguments().getString("screen_action");
        }
        // onAttach runs before onCreate and has already set mListener, so the host's toolbar can
        // be hidden here; the fragment's layout carries its own page_title.
        mListener.hideToolBar(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bookings, container, false);
        initViews(rootView);
        // The presenter must exist before the setChecked calls below, because those calls fire
        // onCheckedChanged, which uses bookingPresenter right away.
        bookingPresenter = new BookingPresenter(this);

        latitude = GlobalPreferManager.getString("latitude", "");
        longitude = GlobalPreferManager.getString("longitude", "");


        // No separate fetch is made: checking a button starts the first load through
        // onCheckedChanged, so isCurrentTab from the arguments picks the first tab shown.
        if (isCurrentTab) {
            rbCurrentBooking.setChecked(true);
        } else {
            rbPastBooking.setChecked(true);
        }

        return rootView;
    }

    private void initViews(View rootView) {
        left_action_icon = rootView.findViewById(R.id.left_action_icon);
        page_title = rootView.findViewById(R.id.page_title);
        page_title.setText(getResources().getString(R.string.bookings_s));
        left_action_icon.setVisibility(View.GONE);
        upcomingemptyImg = rootView.findViewById(R.id.upcomingemptyImg);
        pastemptyImg = rootView.findViewById(R.id.pastemptyImg);

        rbCurrentBooking = rootView.findViewById(R.id.rbCurrentBooking);
        rbPastBooking = rootView.findViewById(R.id.rbPastBooking);
        rgBookings = rootView.findViewById(R.id.rgBookings);
        // Both buttons share one listener. It is also called with isChecked false when a button is
        // unchecked, and onCheckedChanged ignores that case.
        rbCurrentBooking.setOnCheckedChangeListener(this);
        rbPastBooking.setOnCheckedChangeListener(this);


        rvBooking = rootView.findViewById(R.id.rvBooking);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBooking.setLayoutManager(manager);
        // Adds a gap of 16, in the units VerticalSpaceItemDecoration uses, between booking cards.
        rvBooking.addItemDecoration(new VerticalSpaceItemDecoration(16));

        // Both search links on the empty-state views open SearchActivity for a result, and
        // onActivityResult handles it under REQUEST_CODE_AUTOCOMPLETE.
        rootView.findViewById(R.id.find_your_txt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), SearchActivity.class);
                startActivityForResult(it, Constants.REQUEST_CODE_AUTOCOMPLETE);
            }
        });
        rootView.findViewById(R.id.find_your_txt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), SearchActivity.class);
                startActivityForResult(it, Constants.REQUEST_CODE_AUTOCOMPLETE);
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at attach time rather than later, when the toolbar or
        // progress methods are first called.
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
        // Cleared so that no callback reaches a detached activity; dismissProgressIndicator checks
        // it for null.
        mListener = null;
    }

    @Override
    public void onClick(View view, int position, String data) {
        // Only the booking a review notification opens carries REVIEW; a tap opens it plainly.
        action = "";
        // The position indexes bookingsData, the same list given to the current adapter, so it
        // matches the tapped card.
        openBookingDetail(position);
    }

    @Override
    public void onClickFavourite(View view, int position, boolean fav) {

    }

    @Override
    public void onFailed(String message) {
        // Presenter callbacks can arrive after the fragment has left its activity, so a missing
        // activity ends the call before any view is touched.
        if (getActivity() == null) {
            return;
        }
        // Empties the old list and tells the adapter, then shows the placeholder that matches the
        // checked tab while hiding the list.
        if (bookingsData != null) {
            bookingsData.clear();
            bookingAdapter.notifyDataSetChanged();
        }
        CommonUtils.showSnackbar(getActivity(), "Nothing to display", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
        Log.e("rbCurrentBooking", "rbCurrentBooking " + rbCurrentBooking.isChecked());
        if (rbCurrentBooking.isChecked()) {
            upcomingemptyImg.setVisibility(View.VISIBLE);
            pastemptyImg.setVisibility(View.GONE);
            rvBooking.setVisibility(View.GONE);
        } else {
            pastemptyImg.setVisibility(View.VISIBLE);
            upcomingemptyImg.setVisibility(View.GONE);
            rvBooking.setVisibility(View.GONE);
        }
    }

    @Override
    public void onServerError(String message) {
        if (getActivity() == null) {
            return;
        }
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void onNoInternet(String message) {
        if (getActivity() == null) {
            return;
        }
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void dismissProgressIndicator() {
        if (mListener != null) {
            mListener.hideProgressIndicator();
        }
    }

    @Override
    public void showProgressIndicator() {
        mListener.showProgressIndicator();
    }


    @Override
    public void onGerBookingData(ArrayList<BookDetails> data, String type1) {
        Log.e("TAG", "onGerBookingDataonGerBookingData: " + data + type1);
        // Each load replaces the adapter with a new one over the fresh list, and type1 tells the
        // adapter which tab it is drawing.
        if (getActivity() == null) {
            return;
        }
        if (bookingsData != null) {
            bookingsData.clear();
            bookingAdapter.notifyDataSetChanged();
        }
        bookingsData = data;
        bookingAdapter = new BookingAdapter(getActivity(), data, type1);
        bookingAdapter.setOnItemClickListener(this);
        rvBooking.setAdapter(bookingAdapter);

        // Undoes any placeholder that onFailed showed for an earlier load.
        upcomingemptyImg.setVisibility(View.GONE);
        pastemptyImg.setVisibility(View.GONE);
        rvBooking.setVisibility(View.VISIBLE);


        String bookingSuccessId = booking_success_id;
        // The text "null" is treated like a missing id, along with null and the empty string.
        if (bookingSuccessId != null && !bookingSuccessId.equals("null") && !bookingSuccessId.equals("")) {

            // Current bookings are matched exactly on _id. Past bookings are matched without
            // regard to case, checking ub_id and then book_id on each item in order. The first
            // match opens and clears the id; if nothing matches, the id is kept and the next load
            // tries again.
            if (isCurrentTab) {
                for (int i = 0; i < bookingsData.size(); i++) {
                    if (bookingsData.get(i)._id.equals(bookingSuccessId)) {
                        openBookingDetail(i);
                        this.booking_success_id = "";
                        return;
                    }
                }
            } else {

                for (int i = 0; i < bookingsData.size(); i++) {

                    if (bookingsData.get(i).ub_id != null && bookingsData.get(i).ub_id.equalsIgnoreCase(bookingSuccessId)) {
                        openBookingDetail(i);
                        this.booking_success_id = "";
                        return;
                    } else if (bookingsData.get(i).book_id != null && bookingsData.get(i).book_id.equalsIgnoreCase(bookingSuccessId)) {
                        openBookingDetail(i);
                        this.booking_success_id = "";
                        return;
                    }
                }

            }

        }

    }

    /**
     * Opened for a result so that onActivityResult can reload the list when the detail screen
     * closes; the booking is passed whole, along with the current type and action.
     */
    public void openBookingDetail(int adapterPosition) {
        if (getActivity() == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), BookingDetailActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("screen_action", action);
        intent.putExtra("extra_booking_data", bookingsData.get(adapterPosition));
        startActivityForResult(intent, OPEN_DETAIL_REQUEST_CODE);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button that becomes checked starts a load, so one tab switch gives one request.
        if (isChecked) {
            if (buttonView.getId() == R.id.rbCurrentBooking) {
                type = CURRENT;
                isCurrentTab = true;
                // The stored token is sent with a "Bearer " prefix. With no stored token the
                // header is just "Bearer ".
                bookingPresenter.getBookings("Bearer " + GlobalPreferManager.getString("token", ""), type);
            } else {
                type = PAST;
                isCurrentTab = false;
                bookingPresenter.getBookings("Bearer " + GlobalPreferManager.getString("token", ""), type);
            }
            // Placeholders are hidden while loading; onFailed shows the right one again if the
            // load fails.
            upcomingemptyImg.setVisibility(View.GONE);
            pastemptyImg.setVisibility(View.GONE);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("openReviewScreen", "onActivityResult" + resultCode);
        // Request codes: OPEN_DETAIL_REQUEST_CODE (300) is the booking detail screen, and
        // REQUEST_CODE_AUTOCOMPLETE is SearchActivity, which returns a Places Autocomplete result.
        if (requestCode == OPEN_DETAIL_REQUEST_CODE) {
            // The detail screen returns extra_type, and that value becomes the tab to reload. For
            // example, returning PAST sets isCurrentTab to false and loads past bookings.
            if (resultCode == Activity.RESULT_OK) {
                type = data.getStringExtra("extra_type");
                isCurrentTab = type.equals(CURRENT);
                bookingPresenter.getBookings("Bearer " + GlobalPreferManager.getString("token", ""), type);
            } else if (resultCode == Constants.RESULT_WRITE_REVIEW) {
                // After a review is written, the "type" extra is removed from DashBoardActivity's
                // intent if present, and then the same tab is reloaded.
                if (getActivity() != null && getActivity() instanceof DashBoardActivity) {
                    if (((DashBoardActivity) getActivity()).getIntent().hasExtra("type")) {
                        ((DashBoardActivity) getActivity()).getIntent().removeExtra("type");

                    }
                }
                bookingPresenter.getBookings("Bearer " + GlobalPreferManager.getString("token", ""), type);
            }

        } if (requestCode == Constants.REQUEST_CODE_AUTOCOMPLETE) {
            // This check stands apart from the detail-screen check above, so each request code is
            // tested on its own.
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("TAG", "Place: " + place.getName() + ", " + place.getId());

                // Coordinates are kept in the fields and also saved under the geoplace_location
                // keys, together with the place's address and name.
                latitude = String.valueOf(place.getLatLng().latitude);
                longitude = String.valueOf(place.getLatLng().longitude);
                GlobalPreferManager.setString("geoplace_location_latitude", latitude);
                GlobalPreferManager.setString("geoplace_location_longitude", longitude);
                GlobalPreferManager.setString("geoplace_location_address", place.getAddress());
                GlobalPreferManager.setString("geoplace_location_name", place.getName());
                Log.d("!!!", "tvPlaceSearch2: " + place.getAddress());

                // These locals hide the fields. The saved values are read back and joined as
                // "latitude,longitude", so 25.2 and 55.3 become "25.2,55.3".
                String latitude = GlobalPreferManager.getString("geoplace_location_latitude", null);
                String longitude = GlobalPreferManager.getString("geoplace_location_longitude", null);
                String location = latitude + "," + longitude;
                String location_name = GlobalPreferManager.getString("geoplace_location_name", "");

                // Starts the stay-type screen marked as coming from search, with distance shown,
                // the joined location and the place name.
                Intent intent = new Intent(getActivity(), ChooseStayTypeActivity.class);
                intent.putExtra(Constants.EXTRA_FROM, "search");
                intent.putExtra(Constants.EXTRA_SHOW_DISTANCE, true);
                intent.putExtra(Constants.EXTRA_LOCATION, location);
                intent.putExtra("extra_location_name", location_name);
                startActivity(intent);

                Log.e("PLACE", "" + place.getName());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On an autocomplete error the status message is only logged, and a cancel is only
                // logged too, so the screen stays as it was.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("TAG", status.getStatusMessage());

            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("", "onActivityResult:cancelled ");
            }


        }
    }


}
