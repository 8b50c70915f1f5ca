/*
 * Loads one property for a chosen stay and shows it. On create, the header is filled from intent
 * extras (name, image list, star rating and user rating), and the stay dialog opens at once. The
 * dialog's choice comes back through searchHotel, which shows the stay, requests the property with
 * the saved user id and location, and on a reply with data fills the room count and the tab pager
 * through showProperty. The book button reopens the dialog, so another stay can be searched and
 * the tabs are replaced.
 */
package com.selnefen.stayhopper.ui.check_availability;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.CheckAvailabilityPagerAdapter;
import com.selnefen.stayhopper.adapters.SlidingImageAdapter;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.single_property.Data;
import com.selnefen.stayhopper.api.single_property.SingleProperty;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.databinding.ActivityHotelDetailBinding;
import com.selnefen.stayhopper.databinding.ContentHotelDetailBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.check_availability.fragments.check_dialog.AvailabilityCheckDialogFragment;
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks a property's availability: the stay is picked in AvailabilityCheckDialogFragment (shown
 * at start and from the book button), then the property is loaded for that stay and its overview,
 * reviews and nearby places are shown with the number of rooms available.
 */
public class CheckAvailabilityActivity extends BaseActivity implements OnCheckAvailabilitylFragmentInteractionListener {

    private ActivityHotelDetailBinding binding;
    /**
     * Always the latest dialog shown; searchHotel dismisses this one.
     */
    private AvailabilityCheckDialogFragment dialog;
    private String propertyId, propertyName;
    /**
     * Both ratings come from Serializable extras and stay null when absent; they are also handed
     * on to the tab pages.
     */
    private Double userRating;
    private Float rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHotelDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        Intent intent = getIntent();
        propertyId = intent.getStringExtra(Constants.EXTRA_PROPERTY_ID);
        propertyName = intent.getStringExtra(Constants.EXTRA_PROPERTY_NAME);
        ArrayList<String> images = (ArrayList<String>) intent.getSerializableExtra(Constants.EXTRA_PROPERTY_IMAGE_LIST);
        // The casts need the extras to have been put as a Double and a Float; a missing extra
        // gives null, not zero.
        userRating = (Double) intent.getSerializableExtra(Constants.EXTRA_PROPERTY_USER_RATING);
        rating = (Float) intent.getSerializableExtra(Constants.EXTRA_PROPERTY_RATING);

        binding.actionBarView.tvTitle.setText(propertyName);
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvHotelName.setText(propertyName);
        binding.rbRating.setRating(rating != null ? rating : 0f);
        // A missing user rating is shown as 0.0 and drives ratingText with 0.
        float users = userRating != null ? userRating.floatValue() : 0f;
        binding.tvRatingValue.setText(users + "");
        binding.tvRatingText.setText(HotelDetailActivityNew.ratingText(users));
        binding.cbSaved.setVisibility(View.GONE);
        final SlidingImageAdapter imageAdapter = new SlidingImageAdapter(this, images, R.drawable.ic_place_holder_property_rectangle);
        binding.pager.setAdapter(imageAdapter);
        // The counter reads "0/0" with no images and "1/N" otherwise, matching the first page.
        binding.tvImageCount.setText((imageAdapter.getCount() == 0 ? 0 : 1) + "/" + imageAdapter.getCount());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the third image shows "3/N".
                binding.tvImageCount.setText((position + 1) + "/" + imageAdapter.getCount());
            }
        });
        binding.btBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCheckDialog();
            }
        });
        // The dialog opens on entry because nothing is loaded until a stay is chosen.
        showCheckDialog();
    }

    private void showCheckDialog() {
        // A new dialog is made each time, with an empty second argument.
        dialog = AvailabilityCheckDialogFragment.newInstance(propertyName, "");
        dialog.show(getSupportFragmentManager(), "check_availability_dialog");
    }

    @Override
    public void searchHotel(String selectedHour, String checkInDate, String checkInTime, int noOfRoom, int noOfAdult, int noOfChildren) {
        dialog.dismiss();
        // The date arrives as yyyy-MM-dd and is reformatted for display. The time and hours are
        // appended, e.g. "<date> 14:00, 3 hours".
        binding.tvCheckInDate.setText(CommonUtils.reformat(checkInDate, Constants.dtae_yy_mm_dd, Constants.dateDisplayFormat) + " " + checkInTime + ", " + selectedHour + " " + getString(R.string.hours));
        int guests = noOfAdult + noOfChildren;
        binding.tvCustomerCount.setText(CommonUtils.roomsAndGuests(this, noOfRoom, guests));
        showProgress();
        // "latitude,longitude" from the preferences; with neither saved the value is just ",".
        String location = GlobalPreferManager.getString("latitude", "") + "," + GlobalPreferManager.getString("longitude", "");
        ApiClient.getClient().create(ApiInterface.class).getSingleProperty(GlobalPreferManager.getString("user_id", ""), location,
                selectedHour, checkInTime, checkInDate, String.valueOf(noOfRoom), propertyId, noOfAdult)
                .enqueue(new Callback<SingleProperty>() {
                    @Override
                    public void onResponse(Call<SingleProperty> call, Response<SingleProperty> response) {
                        dismissProgress();
                        // A body without data is treated as a failure and its message is toasted;
                        // an empty body or error status gives the generic text.
                        if (response.body() != null && response.body().getData() != null) {
                            showProperty(response.body().getData());
                        } else {
                            CommonUtils.showToast(mActivity, response.body() != null ? response.body().getMessage() : Constants.ERROR_MESSAGE_SERVER);
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleProperty> call, Throwable t) {
                        dismissProgress();
                        CommonUtils.showToast(mActivity, Constants.ERROR_MESSAGE_SERVER);
                    }
                });
    }

    /**
     * Fills the results of one search; a repeat search sets a new adapter, replacing the earlier
     * tabs.
     */
    private void showProperty(Data data) {
        // With no room count in the reply, the previous amount text is left as it was.
        if (data.getTotalAvailableRooms() != null) {
            binding.tvAmount.setText(data.getTotalAvailableRooms() + " " + getString(R.string.rooms_s));
        }
        // The tab pager lives in an included layout, reached by binding that layout's root id.
        ViewPager tabPager = ContentHotelDetailBinding.bind(findViewById(R.id.pagerHotelDetail)).pagerHotelDetail;
        tabPager.setAdapter(new CheckAvailabilityPagerAdapter(this, getSupportFragmentManager(), userRating, rating, data));
        binding.tab.setupWithViewPager(tabPager);
    }
}
