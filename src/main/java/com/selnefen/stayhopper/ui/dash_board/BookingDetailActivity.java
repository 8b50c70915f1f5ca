/*
 * Shows one booking, passed in as a serialized extra. Its details are hosted in
 * BookingDetailsFragment, with a map, review or cancellation action below. onCreate stops early
 * when no booking arrives. Otherwise it sets a default result and builds the views. The type extra
 * (CURRENT or PAST, compared without case) decides which booking fields hold the property and
 * coordinates, and whether cancel is shown. A REVIEW screen action opens the review screen for a
 * result, and its return closes this screen with a review result.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.bookings.BookDetails;
import com.selnefen.stayhopper.databinding.ActivityBookingDetailsBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.contact.ContactActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.bookings.BookingDetailsFragment;
import com.selnefen.stayhopper.ui.write_review.WriteReviewActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

public class BookingDetailActivity extends BaseActivity {

    ActivityBookingDetailsBinding binding;
    BookDetails bookDetails;
    Context mContext;
    private String type;
    /**
     * Empty by default, so the equals checks never see null when the screen_action extra is
     * absent.
     */
    String action = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_details);
        mContext = this;
        Intent intent = getIntent();
        bookDetails = (BookDetails) intent.getSerializableExtra("extra_booking_data");

        if(intent.hasExtra("screen_action")){
            action = intent.getStringExtra("screen_action");
        }
        type = intent.getStringExtra("extra_type");

        // Without a booking there is nothing to show, so the screen closes before any code reads
        // bookDetails.
        if (bookDetails == null) {
            onBackPressed();
            return;
        }
        // Going back reloads this tab of the bookings list, which a review may have changed.
        setResult(RESULT_OK, new Intent().putExtra("extra_type", type));
        initViews();
        registerEvenListeners();
    }

    private void initViews() {
        binding.actionBarView.tvTitle.setText(bookDetails.book_id);

        Log.e("openReviewScreen", "initViews" + action);
        // A PAST booking or the REVIEW action turns the map button into a write-review button.
        // Only the REVIEW action opens the review screen straight away.
        if(action.equals("REVIEW") || type.equalsIgnoreCase("PAST")){
            binding.tvViewOnMap.setText(getString(R.string.write_review));


            if(action.equals("REVIEW")){
                openReviewScreen();
            }
        }


        // The fragment receives the booking and type. replace swaps out whatever the container
        // already holds.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BookingDetailsFragment fragment = new BookingDetailsFragment();
        fragment.setBookingDetails(bookDetails, type);
        transaction.replace(R.id.framelayout, fragment, "fragment");
        transaction.commit();
    }

    private void registerEvenListeners() {
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvViewOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This must match the test in initViews so the button does what its label says.
                if(action.equals("REVIEW") || type.equalsIgnoreCase("PAST")){
                    openReviewScreen();

                }else{
                    ArrayList<String> latlng;
                    String hotel_name;
                    // Current bookings carry a full property object with a location. Other types
                    // carry a flat latlng list and propertyInfo.
                    if (type.equalsIgnoreCase("CURRENT")) {
                        latlng = (ArrayList<String>) bookDetails.property.location.coordinates;
                        hotel_name = bookDetails.property.name;
                    } else {

                        latlng = bookDetails.latlng;
                        hotel_name = bookDetails.propertyInfo.name;
                    }
                    // coordinates are stored as [longitude, latitude]
                    if (latlng != null && latlng.size() > 1) {
                        String lat = latlng.get(1);
                        String lng = latlng.get(0);
                        try {
                            // Example: latlng ["10.5", "20.25"] for a hotel named Inn gives the
                            // query loc:20.25,10.5 (Inn).
                            String map = "http://maps.google.com/maps?q=loc:" + lat + "," + lng + " " + ("(" + hotel_name + ")");
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonUtils.
                                    showSnackbar(mActivity, getString(R.string.please_install_google_map), Color.parseColor(Constants.COLOR_ERROR)
                                            , R.drawable.ic_error);
                        }
                    }
                }
            }
        });

        // The cancel button and its spacer are hidden for past bookings and shown for every other
        // type.
        if (type.equalsIgnoreCase("PAST")) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.vSpace.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.vSpace.setVisibility(View.VISIBLE);
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancellation goes through the contact screen. The booking id switches that
                // screen's title to cancellation mode, and the subject is the request-to-cancel
                // text followed by the id.
                Intent intent = new Intent(mContext, ContactActivity.class);
                intent.putExtra(Constants.EXTRA_CANCEL_BOOKING_ID, bookDetails.book_id);
                intent.putExtra(Constants.EXTRA_CONTACT_US_SUBJECT, getString(R.string.request_to_cancel) + bookDetails.book_id);
                startActivity(intent);
            }
        });
    }


    private void openReviewScreen(){
        Intent intent = new Intent(mActivity, WriteReviewActivity.class);
        // The property id comes from property for current bookings and from propertyInfo
        // otherwise, matching the map branch.
        if(type.equalsIgnoreCase("CURRENT")){
            intent.putExtra(Constants.EXTRA_PROPERTY_ID, bookDetails.property._id);

        }else{
            intent.putExtra(Constants.EXTRA_PROPERTY_ID, bookDetails.propertyInfo._id);
        }
        intent.putExtra("extra_book_id", bookDetails.book_id);
        intent.putExtra("extra_ub_id", bookDetails.ub_id);
        Log.e("openReviewScreen", "openReviewScreen"+action);
        // Only the REVIEW action waits for a result. A review started from the button returns
        // here, and this screen stays open.
        if(action.equals("REVIEW")){
            startActivityForResult(intent, Constants.REQUEST_WRITE_REVIEW);
        }else{
            startActivity(intent);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the review screen, whatever its result code, replaces the earlier
        // RESULT_OK with the review result and closes this screen.
        if (requestCode == Constants.REQUEST_WRITE_REVIEW) {
            setResult(Constants.RESULT_WRITE_REVIEW, new Intent());
            finish();
        }
    }
}
