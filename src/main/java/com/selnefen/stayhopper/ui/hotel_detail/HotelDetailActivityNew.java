/*
 * Reads the property, stay dates and times, guest counts and display flags from the launching
 * intent. It shows the passed property at once or, when only an id came, first fetches it with a
 * search POST. populateViews fills the header, image pager, favourite heart, stay summary and tab
 * pager, whose adapter gets the rooms and the stay. The rooms tab reports selections back through
 * updateAmount. Booking collects the selected rooms and checks them against the adult and room
 * counts, then opens review-and-pay directly if signed in, or after a guest sign-in returns
 * RESULT_OK. The screen also serves as the favourite presenter's view and changes local favourites
 * only when the server confirms.
 */
package com.selnefen.stayhopper.ui.hotel_detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.HotelDetailPagerAdapterNew;
import com.selnefen.stayhopper.adapters.SlidingImageAdapter;
import com.selnefen.stayhopper.api.connector.ConnectorTransfer;
import com.selnefen.stayhopper.api.connector.ContentType;
import com.selnefen.stayhopper.api.connector.HTTPActionType;
import com.selnefen.stayhopper.api.connector.HTTPConnector;
import com.selnefen.stayhopper.api.connector.ServiceResponse;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.HotelResponseModel;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.databinding.ActivityHotelDetailNewBinding;
import com.selnefen.stayhopper.databinding.ContentHotelDetailBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.FavouritePresenter;
import com.selnefen.stayhopper.ui.FavouriteViewInterface;
import com.selnefen.stayhopper.ui.dash_board.ReviewAndPayActivity;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import static com.selnefen.stayhopper.utils.Constants.*;

/**
 * Detail screen of one property: images, header, the rooms/overview/reviews/nearby tabs and a
 * footer with the total of the selected rooms. Opened for a result: RESULT_MODIFY_SEARCH when the
 * search summary is tapped, RESULT_REVIEW_PAGE_SUCCESS after a booking.
 */
public class HotelDetailActivityNew extends BaseActivity implements FavouriteViewInterface, ViewPager.OnPageChangeListener {

    private ActivityHotelDetailNewBinding binding;
    private FavouritePresenter favouritePresenter;
    private HotelModel hotel;
    /**
     * Rebuilt on every book tap from the rooms marked selected; openReviewAndPay sends the list
     * from the last tap, including when sign-in returns.
     */
    private ArrayList<RoomModel> hotelRooms;
    /**
     * propertyId is used only for the fetch; once a property is loaded, hotel._id is what gets
     * passed on.
     */
    private String propertyId, selectedHour, location, locationName;
    private String checkInDate, checkInTime, checkOutDate, checkOutTime;
    private int noOfRoom, noOfAdult, noOfChildren;
    /**
     * Both flags default to true when the extras are absent. The hourly flag chooses the date
     * summary format and the bookingType sent to the search.
     */
    private boolean intent_is_hourly, showDistance;
    /**
     * Last total reported by the rooms tab through updateAmount; zero until the first report.
     */
    private Float totalPrice = 0F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHotelDetailNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        Intent intent = getIntent();
        propertyId = intent.getStringExtra(EXTRA_PROPERTY_ID);
        hotel = (HotelModel) intent.getSerializableExtra(EXTRA_HOTEL_DETAIL);
        selectedHour = intent.getStringExtra(EXTRA_SELECTED_HOUR);
        location = intent.getStringExtra(EXTRA_LOCATION);
        locationName = intent.getStringExtra("extra_location_name");
        showDistance = intent.getBooleanExtra(EXTRA_SHOW_DISTANCE, true);
        intent_is_hourly = intent.getBooleanExtra("extra_is_hourly", true);
        checkInDate = intent.getStringExtra(EXTRA_CHECK_IN_DATE);
        checkInTime = intent.getStringExtra(EXTRA_CHECK_IN_TIME);
        checkOutDate = intent.getStringExtra(EXTRA_CHECK_OUT_DATE);
        checkOutTime = intent.getStringExtra(EXTRA_CHECK_OUT_TIME);
        // Defaults when the extras are absent: one room, two adults, no children. The same values
        // feed the search, the summary and the booking.
        noOfRoom = intent.getIntExtra(EXTRA_NUMBER_OF_ROOMS, 1);
        noOfAdult = intent.getIntExtra(EXTRA_NUMBER_OF_ADULTS, 2);
        noOfChildren = intent.getIntExtra(EXTRA_NUMBER_OF_CHILDREN, 0);

        favouritePresenter = new FavouritePresenter(this);
        // Tapping either the date or the guest summary closes the screen with
        // RESULT_MODIFY_SEARCH, so the caller can tell a search change apart from a booking.
        View.OnClickListener modifySearch = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_MODIFY_SEARCH, new Intent());
                finish();
            }
        };
        binding.tvCheckInDate.setOnClickListener(modifySearch);
        binding.tvCustomerCount.setOnClickListener(modifySearch);
        binding.btBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                book();
            }
        });
        // Hidden until the rooms tab reports a selection through updateAmount.
        binding.btBook.setVisibility(View.GONE);

        // Only the property id comes from the hourly/monthly screens, so the property is fetched.
        if (hotel == null) {
            getHotel();
        } else {
            populateViews();
        }
    }

    /**
     * Loads the property as a search result restricted to its id, with the same stay and guests.
     */
    private void getHotel() {
        // Progress is dismissed in both onSuccess and onError before anything else runs.
        showProgress();
        ConnectorTransfer requestTransfer = new ConnectorTransfer();
        requestTransfer.setActionType(HTTPActionType.POST);
        requestTransfer.setRequestUrl(Constants.BASE_URL_API + "properties/search");
        requestTransfer.setContentType(ContentType.APPLICATION_URL_ENCODED);
        HashMap<String, String> params = new HashMap<>();
        // location is left out when null, but the other values are always sent; because of the ""
        // + concatenation, a null date or time goes out as the text "null".
        if (location != null) params.put("location", location);
        params.put("checkinDate", "" + checkInDate);
        params.put("checkinTime", "" + checkInTime);
        params.put("checkoutDate", "" + checkOutDate);
        params.put("checkoutTime", "" + checkOutTime);
        params.put("numberRooms", "" + noOfRoom);
        params.put("numberAdults", "" + noOfAdult);
        params.put("numberChildren", "" + noOfChildren);
        // The mode is sent explicitly so the search prices the same kind of stay the caller
        // searched for.
        params.put("bookingType", intent_is_hourly ? "hourly" : "monthly");
        // Restricting the search to this one id is why the first entry of the result list is taken
        // as the property.
        params.put("properties", propertyId);
        requestTransfer.setRequestBodyMap(params);
        // An empty header map is set so the connector receives a non-null map.
        requestTransfer.setRequestHeaders(new HashMap<String, String>());
        new HTTPConnector(mActivity, requestTransfer, new ServiceResponse() {
            @Override
            public void onSuccess(int responseCode, Object responseObject) {
                dismissProgress();
                // The connector's result object is read back through its string form and parsed as
                // a search response.
                HotelResponseModel response = new Gson().fromJson(responseObject.toString(), HotelResponseModel.class);
                // A missing level or an empty list ends in the no-data toast, and the views stay
                // unpopulated with the book button hidden.
                if (response != null && response.data != null && response.data.list != null && !response.data.list.isEmpty()) {
                    hotel = response.data.list.get(0);
                    populateViews();
                } else {
                    onFailed(getString(R.string.no_data_found));
                }
            }

            @Override
            public void onError(int responseCode, String errorCode, String message) {
                dismissProgress();
                onServerError(Constants.ERROR_MESSAGE_SERVER);
            }

            @Override
            public void onProgressUpdate(Object progress) {
            }
        }).execute();
    }

    private void populateViews() {
        // Requires hotel to be set; it is called either from onCreate with the intent's property
        // or from the fetch callback.
        binding.tvHotelName.setText(hotel.name);
        binding.tvPlace.setText(hotel.location != null ? hotel.location.address : "");
        // Distance shows only when the intent allows it, the value is known and a place name
        // exists. For example, 3.456 near "marina" is shown with "3.46" and "MARINA" through the
        // ##.## pattern and upper-casing.
        if (showDistance && hotel.distance != null && !TextUtils.isEmpty(locationName)) {
            binding.tvDistance.setText(String.format(getString(R.string.x_km_from_x_place),
                    new DecimalFormat("##.##").format(hotel.distance), locationName.toUpperCase()));
        } else {
            binding.tvDistance.setVisibility(View.GONE);
        }
        // A missing rating counts as zero stars; the ##.# pattern shows 4.0 as "4" and 3.5 as
        // "3.5".
        float stars = hotel.rating != null ? hotel.rating.value : 0f;
        binding.rbRating.setRating(stars);
        binding.tvHotelStarValue.setText(new DecimalFormat("##.#").format(stars));
        float userRating = hotel.userRating != null ? hotel.userRating : 0f;
        binding.tvRatingValue.setText(userRating + "");
        // A zero or missing user score hides the number, and ratingText then gives an empty label.
        binding.tvRatingValue.setVisibility(userRating > 0 ? View.VISIBLE : View.GONE);
        binding.tvRatingText.setText(ratingText(userRating));

        final SlidingImageAdapter imageAdapter = new SlidingImageAdapter(this, hotel.images, R.drawable.ic_place_holder_property_rectangle);
        binding.pager.setAdapter(imageAdapter);
        binding.pager.addOnPageChangeListener(this);
        // Called by hand because the listener is not called for the page shown first; with no
        // images the counter reads "0/0".
        onPageSelected(0);
        binding.imgArrowStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index, so the arrows do nothing past the first or last
                // image.
                binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1);
            }
        });
        binding.imgArrowEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
            }
        });

        // The heart is for signed-in users only; the local favourites change once the server agrees.
        if (GlobalPreferManager.getBoolean("is_login", false)) {
            // The initial state comes from the locally stored favourites, not from the server.
            binding.cbSaved.setChecked(CommonUtils.isFavorite(hotel._id));
            binding.cbSaved.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isPressed filters out programmatic changes, so only a user tap sends a
                    // request; the stored favourites change later, in onFavorited.
                    if (buttonView.isPressed()) {
                        favouritePresenter.addRemoveFavourite("Bearer " + GlobalPreferManager.getString("token", ""),
                                GlobalPreferManager.getString("user_id", ""), hotel._id, isChecked);
                    }
                }
            });
        } else {
            binding.cbSaved.setVisibility(View.GONE);
        }

        if (intent_is_hourly) {
            // Hourly format: check-in date and time, then check-out time, with the check-out date
            // only when it differs. A same-day stay therefore shows a single date.
            binding.tvCheckInDate.setText(CommonUtils.parseDateForMonthActionBar(checkInDate) + " " + checkInTime + " - "
                    + (TextUtils.equals(checkInDate, checkOutDate) ? "" : CommonUtils.parseDateForMonthActionBar(checkOutDate) + " ") + checkOutTime);
        } else {
            // Monthly stays show dates only, with the check-in date formatted by a different
            // helper than the check-out date.
            binding.tvCheckInDate.setText(CommonUtils.parseDateActionBar(checkInDate) + " - " + CommonUtils.parseDateForMonthActionBar(checkOutDate));
        }
        // Children count as guests, so 2 adults and 1 child in 1 room show as three guests in one
        // room.
        int guests = noOfAdult + noOfChildren;
        binding.tvCustomerCount.setText(CommonUtils.roomsAndGuests(this, noOfRoom, guests));

        // The tab pager sits in the included content layout, so it is bound from that view by id.
        ViewPager tabPager = ContentHotelDetailBinding.bind(findViewById(R.id.pagerHotelDetail)).pagerHotelDetail;
        HotelDetailPagerAdapterNew adapter = new HotelDetailPagerAdapterNew(this, getSupportFragmentManager(),
                hotel.userRating, stars, hotel, selectedHour);
        // The rooms and the full stay are handed to the adapter so the rooms tab can price and
        // select against the same search.
        adapter.setHotelAndCheckinDetail(hotel.rooms, intent_is_hourly, checkInDate, checkInTime, checkOutDate,
                checkOutTime, noOfRoom, noOfAdult, noOfChildren);
        tabPager.setAdapter(adapter);
        // The tabs take their titles from the tab pager's adapter.
        binding.tab.setupWithViewPager(tabPager);
    }

    /**
     * Bands on the user score: up to 2 Poor, 4 Average, 6 Good, 8 Very Good, above Excellent.
     */
    public static String ratingText(float rating) {
        // Zero or below means no score and gives an empty label; for example 5.5 is Good, and
        // exactly 8 is still Very Good.
        if (rating <= 0) return "";
        if (rating <= 2) return "Poor";
        if (rating <= 4) return "Average";
        if (rating <= 6) return "Good";
        if (rating <= 8) return "Very Good";
        return "Excellent";
    }

    /**
     * Called by the rooms tab whenever the selection changes: the book button shows only while a
     * room is selected, and the footer shows the total.
     */
    public void updateAmount(Float totalPrice, int visibility, RoomModel room, String text) {
        this.totalPrice = totalPrice;
        binding.btBook.setVisibility(visibility);
        // The footer shows the reported total even while the book button is hidden.
        binding.tvAmount.setText(CommonUtils.aed(totalPrice));
    }

    private void book() {
        hotelRooms = new ArrayList<>();
        // Selection is read from the isSelected flags on the property's own room objects.
        for (RoomModel room : hotel.rooms) {
            if (room.isSelected) {
                hotelRooms.add(room);
            }
        }
        // The check returns a message, and only the string equal to both_sufficient lets the
        // booking continue; any other message is shown as the warning.
        String status = CommonUtils.isRoomsAndAdultsCountSufficient(this, hotelRooms, noOfAdult, noOfRoom);
        if (!status.equals(getString(R.string.both_sufficient))) {
            CommonUtils.showSnackbar(this, status, Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
        } else if (GlobalPreferManager.getBoolean("is_login", false)) {
            openReviewAndPay();
        } else {
            // Guests sign in first, and onActivityResult goes on to review-and-pay on RESULT_OK
            // with the rooms collected here.
            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra("is_guest", true);
            startActivityForResult(intent, REQUEST_LOGIN);
        }
    }

    private void openReviewAndPay() {
        // Everything the search carried is passed on, so review-and-pay works from the same stay,
        // guests and selected rooms.
        Intent intent = new Intent(this, ReviewAndPayActivity.class);
        intent.putExtra(EXTRA_PROPERTY_ID, hotel._id);
        intent.putExtra(EXTRA_PROPERTY_ROOMS, hotelRooms);
        intent.putExtra(EXTRA_PROPERTY_DETAILS, hotel);
        intent.putExtra("extra_is_hourly", intent_is_hourly);
        intent.putExtra(EXTRA_CHECK_IN_DATE, checkInDate);
        intent.putExtra(EXTRA_CHECK_IN_TIME, checkInTime);
        intent.putExtra(EXTRA_CHECK_OUT_DATE, checkOutDate);
        intent.putExtra(EXTRA_CHECK_OUT_TIME, checkOutTime);
        intent.putExtra(EXTRA_NUMBER_OF_ROOMS, noOfRoom);
        intent.putExtra(EXTRA_NUMBER_OF_ADULTS, noOfAdult);
        intent.putExtra(EXTRA_NUMBER_OF_CHILDREN, noOfChildren);
        startActivityForResult(intent, REQUEST_REVIEW_PAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished booking is forwarded to this screen's caller and the screen closes; other
        // results from review-and-pay leave it open.
        if (requestCode == REQUEST_REVIEW_PAGE_REQUEST && resultCode == RESULT_REVIEW_PAGE_SUCCESS) {
            setResult(RESULT_REVIEW_PAGE_SUCCESS, new Intent());
            finish();
        } else if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            openReviewAndPay();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Relies on the image adapter being set, which populateViews does before its first call.
        int count = binding.pager.getAdapter().getCount();
        // For example, the third of five images reads "3/5".
        binding.tvImageCount.setText((count == 0 ? 0 : position + 1) + "/" + count);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onFavorited(String message, boolean isFavourite) {
        // The server has confirmed the change, so the local favourites now follow the checkbox
        // state.
        if (isFavourite) {
            CommonUtils.addToFavorite(hotel._id);
        } else {
            CommonUtils.removeFromFavorite(hotel._id);
        }
    }

    /**
     * All three error kinds reach the user the same way, as a short toast.
     */
    @Override
    public void onFailed(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public void onServerError(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public void onNoInternet(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public void showProgressIndicator() {
        // The presenter's progress maps onto the base activity's progress dialog.
        showProgress();
    }

    @Override
    public void dismissProgressIndicator() {
        dismissProgress();
    }
}
