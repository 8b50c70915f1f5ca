/*
 * Shows the confirmation screen after a booking. onCreate copies the hotel, booking identifiers,
 * dates, times and guest counts from the launching Intent into fields, and initViews and
 * registerEvenListeners then read those fields. initViews animates a circular progress indicator.
 * A background thread raises the shared progressStatus and posts each display update to the UI
 * thread through handler. It also embeds a BookingMapFragment that receives the same booking
 * details. The listeners open the hotel's coordinates as a maps URL, open ContactActivity
 * prefilled with a cancellation request for book_id, or clear the task and return to the
 * dashboard.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.databinding.ActivityBookingSuccessBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.contact.ContactActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.bookings.BookingMapFragment;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

public class BookingSuccessActivity extends BaseActivity {
    ActivityBookingSuccessBinding binding;
    Context mContext;

    //Variables
    private HotelModel hotel;
    private String propertyName;
    private String checkInDate, checkInTime, checkOutDate, checkOutTime;
    private String booking_id;
    private String book_id;
    private int noOfAdult, noOfChildren, noOfRoom;

    //Progress Bar
    int progressStatus = 50;
    /**
     * Created while the activity is constructed on the main thread, so its posted runnables run on
     * the UI thread, where views may be touched.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_success);
        mContext = this;

        Intent intent = getIntent();

        hotel = (HotelModel) intent.getSerializableExtra(Constants.EXTRA_HOTEL_DETAIL);
        propertyName = intent.getStringExtra(Constants.EXTRA_PROPERTY_NAME);
        booking_id = intent.getStringExtra(Constants.EXTRA_BOOKING_NUMBER);
        book_id = intent.getStringExtra(Constants.EXTRA_ID);
        checkInDate = intent.getStringExtra(Constants.EXTRA_CHECK_IN_DATE);
        checkInTime = intent.getStringExtra(Constants.EXTRA_CHECK_IN_TIME);
        // Missing extras fall back to one room, two adults and zero children.
        noOfRoom = intent.getIntExtra(Constants.EXTRA_NUMBER_OF_ROOMS, 1);
        noOfAdult = intent.getIntExtra(Constants.EXTRA_NUMBER_OF_ADULTS, 2);
        noOfChildren = intent.getIntExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, 0);
        noOfChildren = intent.getIntExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, 0);
        checkOutDate = intent.getStringExtra(Constants.EXTRA_CHECK_OUT_DATE);
        checkOutTime = intent.getStringExtra(Constants.EXTRA_CHECK_OUT_TIME);

        initViews();
        registerEvenListeners();

    }

    private void initViews() {

        binding.actionBarView.pageTitle.setText(R.string.payment_complete);

        // Animates the progress from its start value up to 100
        Thread t1 = new Thread(() -> {
            while (progressStatus < 100) {
                progressStatus++;
                // The posted runnable reads progressStatus when it runs, not when it was posted,
                // and passes the value to the view as a String.
                handler.post(() -> binding.circularProgressv.setDonut_progress(progressStatus + ""));
                try {
                    Thread.sleep(30);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t1.start();


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BookingMapFragment bookingMapFragment = new BookingMapFragment();
        // The details are set before the transaction attaches the fragment, so they are in place
        // when it builds its view.
        bookingMapFragment.setBookingDetails(hotel, booking_id, book_id, checkInDate, checkInTime, noOfRoom, noOfAdult, noOfChildren, checkOutDate, checkOutTime);
        // replace removes any fragment already in framelayout and tags the new one "fragment".
        transaction.replace(R.id.framelayout, bookingMapFragment, "fragment");
        transaction.commit();

    }

    private void registerEvenListeners() {

        binding.actionBarView.leftActionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDashboard();
            }
        });


        binding.tvViewOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a location or coordinates, the tap does nothing.
                if (hotel.location != null && hotel.location.coordinates != null) {
                    try {


                        // Index 1 is placed before index 0 because the loc: form takes latitude
                        // first; for example, coordinates [55.27, 25.20] give "loc:25.2,55.27
                        // (name)".
                        String uri = "http://maps.google.com/maps?q=loc:" + hotel.location.coordinates.get(1) + "," + hotel.location.coordinates.get(0) + " (" + hotel.name + ")";

                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonUtils.showSnackbar(mActivity, getString(R.string.please_install_google_map), Color.parseColor(Constants.COLOR_ERROR), R.drawable.ic_error);
                    }
                }
            }
        });


        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ContactActivity.class);
                // The cancellation uses book_id, not booking_id, both as the extra and in the
                // subject, e.g. "<request_to_cancel text> 123".
                intent.putExtra(Constants.EXTRA_CANCEL_BOOKING_ID, book_id);
                intent.putExtra(Constants.EXTRA_CONTACT_US_SUBJECT, getString(R.string.request_to_cancel) + " " + book_id);
                startActivity(intent);
            }
        });
    }

    private void showDashboard() {
        // finishAffinity closes this activity and those below it with the same affinity, so the
        // dashboard starts fresh and is not stacked over the booking flow.
        finishAffinity();
        Intent intent = new Intent(mActivity, DashBoardActivity.class);
        startActivity(intent);
    }


}
