/*
 * Lets the user pick an hourly stay: a check-in and a check-out date, each with a half-hour slot.
 * It then opens either a hotel list or one hotel's detail screen with that time window. Two
 * HourFragment pages, one per mode, sit in a two-page ViewPager, while this activity holds the
 * shared state (startDate, startTime_pos, endDate, endTimePos). The public methods
 * updateUIForTimeChange and updateUIForDateChanged take a new slot or date together with a mode.
 * They check it against the current time and the other end of the stay, keep check-out at least
 * six slots (three hours) after check-in through updateCheckoutifCheckinHigher, and refresh the
 * summary texts, the fragments' selections and the search button. The search button checks the
 * order again and forwards the dates, the times as HH:mm, and the guest and location extras it
 * received.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.databinding.ActivityHourSelectBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.HourFragment;
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew;
import com.selnefen.stayhopper.ui.hotel_list.HotelsActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class HourSelectActivity extends BaseActivity {
    ActivityHourSelectBinding binding;
    /**
     * Mode values given to each HourFragment and expected back as the mode argument of the two
     * update methods; 0 is check-in, 1 is check-out.
     */
    public static int CHECK_IN_MODE = 0, CHECK_OUT_MODE = 1;
    ScreenSlidePagerAdapter pagerAdapter;
    Context mContext;
    /**
     * Location, origin and distance extras are read once in onCreate and passed unchanged to the
     * next screen.
     */
    String intent_from, intent_location;
    /**
     * When set, it switches the search target to the hotel detail screen and relabels the button.
     */
    String intent_property_id;
    boolean intent_show_distance;
    String intent_locationName;
    City city;
    HourFragment hourFragmentCheckin;
    HourFragment hourFragmentCheckout;
    private DateTime startDate;
    /**
     * Check-in half-hour slot: slot n starts n*30 minutes after midnight, so 29 is 14:30 and 0 is
     * midnight.
     */
    private int startTime_pos;
    /**
     * Check-out slot in the same units; -1 means none chosen, which the button logic treats as
     * incomplete.
     */
    private int endTimePos;
    private DateTime endDate;

    /**
     * These defaults match the ones used for absent extras in onCreate.
     */
    int adult_count = 1, room_count = 1, child_count = 0;
    SimpleDateFormat sdf_display = new SimpleDateFormat("EEE, dd MMM", Locale.ENGLISH);
    /**
     * Only parses a slot's minute count; lenient parsing rolls minutes past 59 into hours, so
     * "870" becomes 14:30.
     */
    SimpleDateFormat sdf_time_position = new SimpleDateFormat("mm", Locale.ENGLISH);
    SimpleDateFormat sdf_server_time = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    SimpleDateFormat sdf_display_time_am = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hour_select);
        mContext = this;
        endTimePos = -1;
        intent_from = getIntent().getStringExtra(Constants.EXTRA_FROM);
        intent_show_distance = getIntent().getBooleanExtra(Constants.EXTRA_SHOW_DISTANCE, true);
        intent_location = getIntent().getStringExtra(Constants.EXTRA_LOCATION);
        intent_locationName = getIntent().getStringExtra("extra_location_name");
        city = (City) getIntent().getSerializableExtra("extra_city");

        room_count = getIntent().getIntExtra(Constants.EXTRA_NUMBER_OF_ROOMS, 1);
        adult_count = getIntent().getIntExtra(Constants.EXTRA_NUMBER_OF_ADULTS, 1);
        child_count = getIntent().getIntExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, 0);
        if (getIntent().hasExtra(Constants.EXTRA_PROPERTY_ID)) {
            intent_property_id = getIntent().getStringExtra(Constants.EXTRA_PROPERTY_ID);
        }
        startDate = new DateTime();
        Calendar cal = Calendar.getInstance();
        // time positions are 30 minute slots of the day
        startTime_pos = ((cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)) / 30) + 1;
        // The +1 above picks the next slot boundary: at 14:10 the slot is 28, so check-in becomes
        // 29 (14:30). Above slot 45, that is from 22:30, check-in moves to tomorrow's slot 1
        // (00:30).
        if (startTime_pos > 45) {
            startDate = startDate.plusDays(1);
            startTime_pos = 1;
        }
        // Check-out defaults to six slots (three hours) later. From slot 42 (21:00) it wraps into
        // the next day: check-in 44 (22:00) gives tomorrow's slot 2 (01:00), and exactly 42 gives
        // slot 0 (midnight).
        if (startTime_pos < 42) {
            endDate = startDate;
            endTimePos = startTime_pos + 6;
        } else {
            endDate = startDate.plusDays(1);
            if (startTime_pos > 42) {
                endTimePos = startTime_pos - 42;
            } else {
                endTimePos = 0;
            }
        }

        // Both fragments get their mode and start values before initViews attaches the pager, so
        // the adapter hands out configured instances.
        hourFragmentCheckin = new HourFragment();
        hourFragmentCheckin.setScreenMode(CHECK_IN_MODE);
        hourFragmentCheckin.setInitialDateTime(startDate, startTime_pos);
        hourFragmentCheckout = new HourFragment();
        hourFragmentCheckout.setScreenMode(CHECK_OUT_MODE);
        hourFragmentCheckout.setInitialDateTime(endDate, endTimePos);
        initViews();
        registerEvenListeners();
        binding.tvCheckOutDateDtl.setText(sdf_display.format(new Date(endDate.getMillis())));
        binding.tvCheckinDateDtl.setText(sdf_display.format(new Date(startDate.getMillis())));
        binding.tvCheckInTimeDtl.setText(getTimeStringFromPosition(startTime_pos));
        binding.tvCheckOutTimeDtl.setText(getTimeStringFromPosition(endTimePos));
    }

    private void initViews() {
        binding.actionBarView.tvTitle.setText(getResources().getString(R.string.when_do_you_want_to_stay));
        // The label changes only for a non-empty property id.
        if (intent_property_id != null && !intent_property_id.isEmpty()) {
            binding.searchHotel.setText(getResources().getString(R.string.next));
        }

        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the headers in step with swipes. The header's click handler calls
                // setCurrentItem for the page already shown, and ViewPager reports no second
                // selection for that, so there is no loop.
                if (position == 0) {
                    binding.rvCheckin.performClick();
                } else {
                    binding.rvCheckout.performClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.searchHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until both dates and both slots are set.
                if (startTime_pos >= 0 && endTimePos >= 0 && startDate != null && endDate != null) {
                    // This condition rejects a check-out in an earlier year, or on the same or an
                    // earlier day of the same year with a time before check-in.
                    if (startDate.getYear() > endDate.getYear() || (startDate.getYear() == endDate.getYear() && startDate.getDayOfYear() >= endDate.getDayOfYear()
                            && startTime_pos > endTimePos)) {
                        CommonUtils.showSnackbar(mActivity, getString(R.string.end_time_should_be_later_than_start_date), getResources().getColor(R.color.appRed), R.drawable.ic_error);
                    } else {
                        // Dates go out in Constants.dateSendFormat and times in 24-hour HH:mm form
                        // through getServerTime.
                        String checkInDate = Constants.dateSendFormat.format(new Date(startDate.getMillis()));
                        String checkInTime = getServerTime(startTime_pos);
                        String checkOutDate = Constants.dateSendFormat.format(new Date(endDate.getMillis()));
                        String checkOutTime = getServerTime(endTimePos);

                        // With no property id the list screen opens; with one, the detail screen
                        // opens and receives the id.
                        Intent intent = new Intent(mContext, HotelsActivity.class);
                        if (intent_property_id != null) {
                            intent = new Intent(mContext, HotelDetailActivityNew.class);
                            intent.putExtra(Constants.EXTRA_PROPERTY_ID, intent_property_id);
                        }
                        intent.putExtra(Constants.EXTRA_FROM, intent_from);
                        intent.putExtra(Constants.EXTRA_SHOW_DISTANCE, intent_show_distance);
                        intent.putExtra(Constants.EXTRA_LOCATION, intent_location);
                        intent.putExtra("extra_location_name", intent_locationName);
                        intent.putExtra("extra_city", city);
                        // Marks the search as hourly with a fixed selected-hour value of "3" and
                        // blanks the rating, service and sort filters.
                        intent.putExtra("extra_is_hourly", true);
                        intent.putExtra(Constants.EXTRA_SELECTED_HOUR, "3");
                        intent.putExtra(Constants.EXTRA_CHECK_IN_DATE, checkInDate);
                        intent.putExtra(Constants.EXTRA_CHECK_IN_TIME, checkInTime);
                        intent.putExtra(Constants.EXTRA_CHECK_OUT_DATE, checkOutDate);
                        intent.putExtra(Constants.EXTRA_CHECK_OUT_TIME, checkOutTime);
                        intent.putExtra(Constants.EXTRA_NUMBER_OF_ROOMS, room_count);
                        intent.putExtra(Constants.EXTRA_NUMBER_OF_ADULTS, adult_count);
                        intent.putExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, child_count);
                        intent.putExtra(Constants.EXTRA_RATING, "");
                        intent.putExtra("extra_service", "");
                        intent.putExtra("extra_sort_rating", "");
                        // Started for a result so that onActivityResult can close this screen when
                        // the next one reports a modified search.
                        startActivityForResult(intent, Constants.REQUEST_MODIFY_SEARCH);
                    }
                }
            }
        });
    }

    /**
     * Turns a slot into the 24-hour time sent with the search: slot 29 gives "870" minutes, which
     * is "14:30", and slot 48 rolls over to "00:00". Returns "--:-- --" if parsing throws.
     */
    private String getServerTime(int startTime_pos) {
        try {
            Date time = sdf_time_position.parse(startTime_pos * 30 + "");
            return sdf_server_time.format(time).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return "--:-- --";
        }
    }

    /**
     * Applies a slot picked in either mode; currentTimePos is the next slot boundary, found as in
     * onCreate. In check-in mode a past pick is clamped and check-out is pushed forward before
     * startTime_pos is stored. In check-out mode a pick less than six slots after check-in is
     * rejected with a snackbar and leaves endTimePos as it was. Rejections return before the
     * button state is refreshed.
     */
    public void updateUIForTimeChange(int changedPos, int mode) {
        Calendar cal = Calendar.getInstance();
        int currentTimePos = ((cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)) / 30);
        currentTimePos++;
        DateTime currentDate = new DateTime();
        if (mode == CHECK_IN_MODE) {
            // check time is less than current time or not
            if (currentTimePos > 47) {
                // From 23:30 (slot 48) no slot is left today, so a check-in still on an earlier
                // day moves forward one day to slot 1 (00:30).
                if (startDate.getYear() <= currentDate.getYear() && startDate.getDayOfYear() < currentDate.getDayOfYear()) {
                    startDate = startDate.plusDays(1);
                    currentTimePos = 1;
                    changedPos = 1;
                }
            }
            // Gives the checkout fragment the possibly advanced check-in date as its start date.
            hourFragmentCheckout.setstartDate(startDate);

            // A check-in date before today falls back to now.
            if (startDate.getYear() <= currentDate.getYear() && startDate.getDayOfYear() < currentDate.getDayOfYear()) {
                CommonUtils.showSnackbar(mActivity, getString(R.string.seleted_time_is_expired_already), getResources().getColor(R.color.appRed), R.drawable.ic_error);
                startDate = currentDate;
            }

            // A past slot on today's date is raised to the next boundary: at 14:10 a pick of 20
            // (10:00) becomes 29. From 23:30 on it becomes tomorrow's slot 1 instead.
            if (startDate.getYear() <= currentDate.getYear() && startDate.getDayOfYear() == currentDate.getDayOfYear() && changedPos < currentTimePos) {
                CommonUtils.showSnackbar(mActivity, getString(R.string.seleted_time_is_expired_already), getResources().getColor(R.color.appRed), R.drawable.ic_error);
                if (currentTimePos > 47) {
                    startDate = startDate.plusDays(1);
                    changedPos = 1;
                    hourFragmentCheckout.setstartDate(startDate);
                } else {
                    changedPos = currentTimePos;
                }
            }

            //if checkin is greater than checkout time then check Checkout time
            updateCheckoutifCheckinHigher(changedPos);

            // Stored only after updateCheckoutifCheckinHigher has run, because its next-day branch
            // compares against the previous startTime_pos.
            startTime_pos = changedPos;
            // The adapter is null until the fragment's views exist; after that, the summary text,
            // highlight and scroll position follow the stored slot.
            if (hourFragmentCheckin.timeSelectAdapter != null) {
                binding.tvCheckInTimeDtl.setText(hourFragmentCheckin.timeSelectAdapter.getDispayTime(changedPos));
                hourFragmentCheckin.timeSelectAdapter.updateSelectedPosition(changedPos);
                hourFragmentCheckin.layoutManagerTime.scrollToPositionWithOffset(changedPos, 0);
            }

        } else {
            // for checkout mode
            // check time is less than check in time or not
            if (endDate != null && (endDate.getYear() <= startDate.getYear() && endDate.getDayOfYear() < startDate.getDayOfYear())) {
                // Each rejection applies the six-slot rule to the current check-in again and
                // returns without storing changedPos.
                CommonUtils.showSnackbar(mActivity, getString(R.string.end_time_should_be_later_than_start_date), getResources().getColor(R.color.appRed), R.drawable.ic_error);
                updateCheckoutifCheckinHigher(startTime_pos);
                return;
            }

            // On the same day, six slots are needed: with check-in 20 (10:00) a pick of 25 is
            // rejected and 26 (13:00) is kept.
            if (endDate != null && (endDate.getYear() <= startDate.getYear() && endDate.getDayOfYear() == startDate.getDayOfYear() && changedPos <= startTime_pos + 5)) {
                CommonUtils.showSnackbar(mActivity, getString(R.string.end_time_should_be_later_than_start_date), getResources().getColor(R.color.appRed), R.drawable.ic_error);
                updateCheckoutifCheckinHigher(startTime_pos);
                return;
            }

            // Next day with an early slot: check-in 46 (23:00) and a pick of 2 give 2 + 47 - 46 =
            // 3, which is below 5, so it is rejected; a pick of 4 gives 5 and is kept.
            if (endDate != null && (endDate.getYear() <= startDate.getYear() && (endDate.getDayOfYear() == (startDate.getDayOfYear() + 1)) && changedPos < 5)) {
                if ((changedPos + 47 - startTime_pos) < 5) {
                    CommonUtils.showSnackbar(mActivity, getString(R.string.end_time_should_be_later_than_start_date), getResources().getColor(R.color.appRed), R.drawable.ic_error);
                    updateCheckoutifCheckinHigher(startTime_pos);
                    return;
                }
            }
            endTimePos = changedPos;

            if (hourFragmentCheckout.timeSelectAdapter != null) {
                binding.tvCheckOutTimeDtl.setText(hourFragmentCheckout.timeSelectAdapter.getDispayTime(changedPos));
                hourFragmentCheckout.timeSelectAdapter.updateSelectedPosition(changedPos);
                hourFragmentCheckout.layoutManagerTime.scrollToPositionWithOffset(changedPos, 0);
            }
        }
        updateButtonChangeAndTopCheckout();
    }

    /**
     * Moves check-out after a check-in change so it stays six slots later. The first case is a
     * check-out date on or before check-in in the same year. Below slot 42, check-out becomes
     * changedPos + 6 on that date, so 20 gives 26. From 42 on, the date advances a day and the
     * slot becomes changedPos - 42, so 44 gives 2. The method returns only after such a change.
     */
    private void updateCheckoutifCheckinHigher(int changedPos) {
        if (endDate != null && (endDate.getYear() == startDate.getYear() && endDate.getDayOfYear() <= startDate.getDayOfYear())
                && endTimePos >= 0) {
            // if checkout is not at least 3 hrs after checkin then do the following
            if ((changedPos + 6) >= endTimePos) {
                if (changedPos < 42) {
                    endTimePos = (changedPos + 6);
                    if (hourFragmentCheckout.timeSelectAdapter != null) {
                        binding.tvCheckOutTimeDtl.setText(hourFragmentCheckout.timeSelectAdapter.getDispayTime(endTimePos));
                        hourFragmentCheckout.timeSelectAdapter.updateSelectedPosition(endTimePos);
                    }
                } else {
                    // Add 1 day to existing date
                    endDate = endDate.plusDays(1);
                    if (changedPos > 42) {
                        endTimePos = changedPos - 42;
                        // Only for a slot above 42 does the new date become the checkout
                        // fragment's start date; both cases then show and select it.
                        hourFragmentCheckout.setstartDate(endDate);
                    } else {
                        endTimePos = 0;
                    }
                    if (hourFragmentCheckout.timeSelectAdapter != null) {
                        binding.tvCheckOutTimeDtl.setText(hourFragmentCheckout.timeSelectAdapter.getDispayTime(endTimePos));
                        hourFragmentCheckout.timeSelectAdapter.updateSelectedPosition(endTimePos);
                    }
                    binding.tvCheckOutDateDtl.setText(sdf_display.format(new Date(endDate.getMillis())));
                    hourFragmentCheckout.setSelectedDate(endDate);
                }
                return;
            }
        }

        // Second case: check-out exactly one day later in the same year with a slot under 6
        // (before 03:00). If endTimePos + 41 <= the previous startTime_pos, the slot is reset to
        // changedPos - 42, floored at 0; startTime_pos 43, endTimePos 1 and changedPos 45 give 3.
        // The date stays as it is.
        if (endDate != null && endDate.getYear() == startDate.getYear() && (endDate.getDayOfYear() - startDate.getDayOfYear())==1) {
            if (changedPos > 41 && endTimePos <6 ) {
                if(endTimePos + 41 <= startTime_pos){
                    endTimePos = changedPos - 42;
                    if(endTimePos<0){
                        endTimePos =0;
                    }
                    if (hourFragmentCheckout.timeSelectAdapter != null) {
                        binding.tvCheckOutTimeDtl.setText(hourFragmentCheckout.timeSelectAdapter.getDispayTime(endTimePos));
                        hourFragmentCheckout.timeSelectAdapter.updateSelectedPosition(endTimePos);
                    }
                }
            }
        }
    }

    /**
     * Applies a picked date; null is reported as expired for check-in or as too early for
     * check-out. A valid check-out date is stored before updateUIForTimeChange checks its slot, so
     * a rejected slot still leaves the new date in place.
     */
    public void updateUIForDateChanged(DateTime newDate, int mode) {
        if (newDate == null) {
            if (mode == CHECK_IN_MODE) {
                CommonUtils.showSnackbar(mActivity, getString(R.string.selected_date_expired), getResources().getColor(R.color.appRed), R.drawable.ic_error);
            } else {
                CommonUtils.showSnackbar(mActivity, getString(R.string.end_date_should_be_later_than_start_date), getResources().getColor(R.color.appRed), R.drawable.ic_error);
            }
            return;
        }
        if (mode == CHECK_IN_MODE) {
            //check new date is less than current date
            if (newDate.getYear() <= (new DateTime()).getYear() && (newDate.getYear() != (new DateTime()).getYear() || newDate.getDayOfYear() < (new DateTime()).getDayOfYear())) {
                CommonUtils.showSnackbar(mActivity, getString(R.string.selected_date_expired), getResources().getColor(R.color.appRed), R.drawable.ic_error);
            } else {
                startDate = newDate;

                //if checkin time is late night then need to set date to checkout as next day
                if (startTime_pos > 41) {
                    hourFragmentCheckout.setstartDate(newDate.plusDays(1));
                } else {
                    hourFragmentCheckout.setstartDate(newDate);
                }
                // if check in date goes higher than check out date .. then change check out date to same
                if (endDate != null && (startDate.getYear() > endDate.getYear() || startDate.getYear() == endDate.getYear() && startDate.getDayOfYear() >= endDate.getDayOfYear())) {
                    hourFragmentCheckout.setSelectedDate(startDate);
                    binding.tvCheckOutDateDtl.setText(sdf_display.format(new Date(endDate.getMillis())));
                    // startTime_pos is unchanged, so this works out check-out again from the
                    // current slot for the new date.
                    updateCheckoutifCheckinHigher(startTime_pos);
                } else {
                    // check then need to calculate time in case time not selected or out of range in new date
                    updateUIForTimeChange(startTime_pos, mode);
                }

                binding.tvCheckinDateDtl.setText(sdf_display.format(new Date(startDate.getMillis())));

            }
        } else {
            if (startDate != null) {
                // Only a date before check-in is rejected; the same day is allowed and its slot is
                // checked next.
                if (newDate.getYear() <= startDate.getYear() && (newDate.getYear() != startDate.getYear() || newDate.getDayOfYear() < startDate.getDayOfYear())) {
                    CommonUtils.showSnackbar(mActivity, getString(R.string.end_date_should_be_later_than_start_date), getResources().getColor(R.color.appRed), R.drawable.ic_error);
                } else {
                    endDate = newDate;
                    updateUIForTimeChange(endTimePos, mode);
                    binding.tvCheckOutDateDtl.setText(sdf_display.format(new Date(endDate.getMillis())));

                }
            }
        }
        updateButtonChangeAndTopCheckout();
    }

    /**
     * Shows the check-out summary once either check-out value exists, and greys the search button
     * while any of the four values is unset.
     */
    private void updateButtonChangeAndTopCheckout() {
        if (endDate != null || endTimePos >= 0) {
            binding.tvCheckOutNoValue.setVisibility(View.GONE);
            binding.lvCheckOutValue.setVisibility(View.VISIBLE);
        }
        if (startTime_pos < 0 || endTimePos < 0 || startDate == null || endDate == null) {
            binding.searchHotel.setBackgroundResource(R.drawable.button_gradiant_disable);
            return;
        }

        // The second clause can hold only together with the first, so here only a check-in year
        // later than the check-out year greys the button.
        if (startDate.getYear() > endDate.getYear() || (startDate.getYear() > endDate.getYear()
                && startDate.getDayOfYear() <= endDate.getDayOfYear() && startTime_pos >= endTimePos)) {
            binding.searchHotel.setBackgroundResource(R.drawable.button_gradiant_disable);
        } else {
            binding.searchHotel.setBackgroundResource(R.drawable.button_gradiant_active);
        }
    }

    private void registerEvenListeners() {
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each header shows its underline, switches the pager and scrolls its fragment to the
        // stored slot and date.
        binding.rvCheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vCheckin.setVisibility(View.VISIBLE);
                binding.vCheckout.setVisibility(View.INVISIBLE);
                binding.viewPager.setCurrentItem(0, true);
                hourFragmentCheckin.scrolltoSelectedPosition(startTime_pos);
                hourFragmentCheckin.scrolToSelectedDate(startDate);
            }
        });

        binding.rvCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vCheckin.setVisibility(View.INVISIBLE);
                binding.vCheckout.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(1, true);
                // A value of -1 means no check-out slot, so there is nothing to scroll to.
                if (endTimePos >= 0) {
                    hourFragmentCheckout.scrolltoSelectedPosition(endTimePos);
                }
                hourFragmentCheckout.scrolToSelectedDate(endDate);
            }
        });
    }

    /**
     * Same conversion as getServerTime but in 12-hour display form: slot 29 gives "02:30 PM".
     */
    private String getTimeStringFromPosition(int i) {
        try {
            Date time = sdf_time_position.parse(i * 30 + "");
            return sdf_display_time_am.format(time).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return "--:-- --";
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a modified-search result up to the screen that opened this one, then closes this
        // one.
        if (requestCode == Constants.REQUEST_MODIFY_SEARCH && resultCode == Constants.RESULT_MODIFY_SEARCH) {
            setResult(Constants.RESULT_MODIFY_SEARCH, new Intent());
            finish();
        }
    }

    /**
     * Serves the two fragments built in onCreate: page 0 is check-in and page 1 is check-out.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 1 returns the check-in fragment.
            if (position == 1) {
                return hourFragmentCheckout;
            }
            return hourFragmentCheckin;
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Pages restored after a recreation, e.g. a rotation, lack the mode and times that onCreate
         * gives the activity's own fragments, so they are removed and getItem hands out those.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HourFragment) {
                    transaction.remove(fragment);
                }
            }
            // Committed at once so the old pages are gone before the pager calls getItem;
            // super.restoreState is not called, so the saved page states are discarded.
            transaction.commitNowAllowingStateLoss();
        }
    }
}
