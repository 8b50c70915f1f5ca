/*
 * Collects room, adult and child counts for a stay search and forwards them, along with the search
 * context it received, to the next selection screen. onCreate copies the incoming extras into
 * fields. The plus and minus listeners then adjust the three counters within fixed bounds, keeping
 * rooms no higher than adults. The search button starts the hourly or monthly selection screen for
 * a result. A modify-search result coming back from it is relayed to this activity's caller before
 * finishing.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.databinding.ActivityAddGuestBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.utils.Constants;

public class AddGuestActivity extends BaseActivity {

    ActivityAddGuestBinding binding;

    /**
     * Search context copied from the launching intent in onCreate. The search button forwards part
     * of it.
     */
    String intent_from;
    boolean intent_show_distance;
    boolean intent_is_hourly;
    String intent_location;
    String intent_locationName;
    String intent_check_in_date;
    String intent_check_in_time;
    String intent_check_out_date;
    String intent_check_out_time;
    City city;
    String intent_property_id;
    String intent_selected_hour;
    /**
     * The counters keep 1 ≤ adults ≤ 8, 1 ≤ rooms ≤ 4, 0 ≤ children ≤ 8 and rooms ≤ adults. They
     * start at two adults in one room.
     */
    int adult_count = 2, room_count = 1, child_count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_guest);
        intent_from = getIntent().getStringExtra(Constants.EXTRA_FROM);
        // Show-distance and hourly both default to true, so a launch without the hourly flag leads
        // to the hourly screen.
        intent_show_distance = getIntent().getBooleanExtra(Constants.EXTRA_SHOW_DISTANCE, true);
        intent_is_hourly = getIntent().getBooleanExtra("extra_is_hourly", true);
        intent_location = getIntent().getStringExtra(Constants.EXTRA_LOCATION);
        intent_locationName = getIntent().getStringExtra("extra_location_name");

        intent_selected_hour = getIntent().getStringExtra(Constants.EXTRA_SELECTED_HOUR);
        intent_check_in_date = getIntent().getStringExtra(Constants.EXTRA_CHECK_IN_DATE);
        intent_check_in_time = getIntent().getStringExtra(Constants.EXTRA_CHECK_IN_TIME);
        intent_check_out_date = getIntent().getStringExtra(Constants.EXTRA_CHECK_OUT_DATE);
        intent_check_out_time = getIntent().getStringExtra(Constants.EXTRA_CHECK_OUT_TIME);


        // The city is optional and may be null. The search button forwards it only when present.
        city = (City) getIntent().getSerializableExtra("extra_city");
        // The property id is kept only when supplied, so a search not tied to one property carries
        // none forward.
        if (getIntent().hasExtra(Constants.EXTRA_PROPERTY_ID))
            intent_property_id = getIntent().getStringExtra(Constants.EXTRA_PROPERTY_ID);

        setUpToolbar();
        initViews();
        registerEvenListeners();
    }

    private void initViews() {
        binding.actionBarView.tvTitle.setText(R.string.add_your_guests);
    }

    private void registerEvenListeners() {
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.imgAdutPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adults cap at 8, and further taps are ignored.
                if (adult_count >= 8) {
                    return;
                }
                adult_count++;
                // The empty-string prefix turns the int into text. Passing a bare int to setText
                // would be read as a string resource id.
                binding.tvAdultCount.setText("" + adult_count);
            }
        });
        binding.imgAdultMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one adult always remains.
                if (adult_count == 1) {
                    return;
                }
                adult_count--;
                binding.tvAdultCount.setText("" + adult_count);
                // Dropping adults below the room count pulls rooms down with them. From 3 adults
                // and 3 rooms, one tap gives 2 and 2.
                if (room_count > adult_count) {
                    room_count = adult_count;
                    binding.tvRoomsCount.setText("" + room_count);
                }
            }
        });
        binding.imgRoomsPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rooms cap at 4.
                if (room_count >= 4) {
                    return;
                }
                room_count++;
                binding.tvRoomsCount.setText("" + room_count);
                // Each room needs an adult, so adding a room past the adult count raises adults
                // too. From 2 adults and 2 rooms, one tap gives 3 and 3.
                if (room_count > adult_count) {
                    adult_count = room_count;
                    binding.tvAdultCount.setText("" + adult_count);
                }
            }
        });
        binding.imgRoomsMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowering rooms can never break rooms ≤ adults, so adults are left unchanged.
                if (room_count <= 1) {
                    return;
                }
                room_count--;
                binding.tvRoomsCount.setText("" + room_count);
            }
        });
        binding.imgChildrenPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Children range from 0 to 8, enforced here and in the minus handler.
                if (child_count >= 8) {
                    return;
                }
                child_count++;
                binding.tvChildrenCount.setText("" + child_count);
            }
        });
        binding.imgChildrenMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (child_count <= 0) {
                    return;
                }
                child_count--;
                binding.tvChildrenCount.setText("" + child_count);
            }
        });
        binding.searchHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The monthly selection screen is the default target. The hourly one replaces it
                // when the hourly flag is set.
                Intent intent = new Intent(AddGuestActivity.this, MonthlySelectActivity.class);
                if(intent_is_hourly){
                    intent = new Intent(AddGuestActivity.this, HourSelectActivity.class);

                }
                // The context extras go through unchanged.
                intent.putExtra(Constants.EXTRA_FROM, intent_from);
                intent.putExtra(Constants.EXTRA_SHOW_DISTANCE, intent_show_distance);
                intent.putExtra(Constants.EXTRA_LOCATION, intent_location);
                intent.putExtra("extra_location_name", intent_locationName);
                if (city != null) {
                    intent.putExtra("extra_city", city);
                }
                if (intent_property_id != null)
                    intent.putExtra(Constants.EXTRA_PROPERTY_ID, intent_property_id);
                intent.putExtra("extra_is_hourly", intent_is_hourly);

                // The counts are taken as they stand at the moment of the tap.
                intent.putExtra(Constants.EXTRA_NUMBER_OF_ROOMS, room_count);
                intent.putExtra(Constants.EXTRA_NUMBER_OF_ADULTS, adult_count);
                intent.putExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, child_count);
                // Started for a result so that a modify-search outcome can be relayed back in
                // onActivityResult.
                startActivityForResult(intent, Constants.REQUEST_MODIFY_SEARCH);

            }
        });
    }

    /**
     * Installs the layout's toolbar as the action bar with the up arrow enabled.
     */
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a plain back press from the child, leaves this screen open so
        // the counts can be changed again.
        if (requestCode == Constants.REQUEST_MODIFY_SEARCH && resultCode == Constants.RESULT_MODIFY_SEARCH) {
            // The same result code is passed on to this activity's caller, and finishing removes
            // the guest picker from the back stack.
            setResult(Constants.RESULT_MODIFY_SEARCH, new Intent());
            finish();
        }
    }
}
