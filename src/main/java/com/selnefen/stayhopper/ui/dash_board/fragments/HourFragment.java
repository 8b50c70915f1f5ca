/*
 * Renders one date-and-hour picker page inside HourSelectActivity: a horizontal calendar above a
 * horizontal list of time slots. The host is expected to call setScreenMode and setInitialDateTime
 * before the view is created. initWidgets then selects those values and reports every date or slot
 * choice back through updateUIForDateChanged and updateUIForTimeChange, tagged with screen_mode.
 * The remaining public methods let the host move the calendar or list later, and they do nothing
 * until the view exists.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.TimeSelectAdapter;
import com.selnefen.stayhopper.databinding.FragmentHourBinding;
import com.selnefen.stayhopper.ui.GeneralCallBack;
import com.selnefen.stayhopper.ui.dash_board.HourSelectActivity;
import com.mikesu.horizontalexpcalendar.HorizontalExpCalendar;
import com.mikesu.horizontalexpcalendar.common.Config;

import java.util.Calendar;

import org.joda.time.DateTime;

public class HourFragment extends BasicFragment {

    FragmentHourBinding binding;
    HourSelectActivity hourSelectActivity;
    View view;
    int screen_width;
    public LinearLayoutManager layoutManagerTime;
    public TimeSelectAdapter timeSelectAdapter;
    int screen_mode = HourSelectActivity.CHECK_IN_MODE;
    DateTime startDate = new DateTime();
    DateTime selected_date = new DateTime();
    int selected_time;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hour, container, false);
        // The cast requires the host to be HourSelectActivity, otherwise it throws
        // ClassCastException.
        hourSelectActivity = (HourSelectActivity) getActivity();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        hourSelectActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screen_width = displaymetrics.widthPixels;
        view = binding.getRoot();
        return view;
    }

    /**
     * The listeners read this field when they fire, so a later change applies to later callbacks.
     */
    public void setScreenMode(int screen_mode) {
        this.screen_mode = screen_mode;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initWidgets();

    }

    private void initWidgets() {


        binding.calendar.setHorizontalExpCalListener(new HorizontalExpCalendar.HorizontalExpCalListener() {
            @Override
            public void onDateSelected(DateTime dateTime) {
                hourSelectActivity.updateUIForDateChanged(dateTime, screen_mode);

            }

            @Override
            public void onChangeViewPager(Config.ViewPagerType changePagerType) {

            }

            @Override
            public void onCalendarScroll(DateTime currentVisibleMonth) {

            }
        });

        // The callback's first value is cast to int, so it must be an Integer. Null or empty
        // values are ignored.
        timeSelectAdapter = new TimeSelectAdapter(mContext, selected_time, screen_width, new GeneralCallBack() {
            @Override
            public void onCallback(Object... values) {
                if (values != null && values.length > 0) {
                    int time = (int) values[0];
                    hourSelectActivity.updateUIForTimeChange(time, screen_mode);

                }

            }
        });
        layoutManagerTime = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        binding.rcvTime.setLayoutManager(layoutManagerTime);

        binding.rcvTime.setAdapter(timeSelectAdapter);


        // one slot per half hour of the day
        Calendar currentTime = Calendar.getInstance();
        // For example, 14:45 gives 14*60+45 = 885 minutes, and 885/30 = 29, so position 29.
        int hours = currentTime.get(Calendar.HOUR_OF_DAY);
        int minute = currentTime.get(Calendar.MINUTE);
        int total_minutes = (hours * 60) + minute;
        int hourPosition = total_minutes / 30;


        // scrollToselectedTime later requests another position. LinearLayoutManager keeps only the
        // latest pending scroll request, so that later request decides where the list ends up.
        binding.rcvTime.scrollToPosition(hourPosition);


        // The host learns the initial date right away, without waiting for the calendar to report
        // a click.
        hourSelectActivity.updateUIForDateChanged(selected_date, screen_mode);
        binding.calendar.setStartDate(startDate);

        // Posting puts the day click behind work already queued on the calendar view, after its
        // start date has been set.
        binding.calendar.post(new Runnable() {
            @Override
            public void run() {
                setSelectedDate(selected_date);
            }
        });


        scrollToselectedTime();

    }


    /**
     * Highlights selected_time in the adapter and aligns that slot to the start of the list;
     * selected_time is used directly as an adapter position.
     */
    public void scrollToselectedTime() {

        timeSelectAdapter.updateSelectedPosition(selected_time);

        if (layoutManagerTime != null) {
            layoutManagerTime.scrollToPositionWithOffset(selected_time, 0);
        }
    }

    /**
     * The value is stored for initWidgets, and it is also applied at once when the view already
     * exists.
     */
    public void setstartDate(DateTime dateTime) {
        this.startDate = dateTime;
        if (binding != null) {
            binding.calendar.setStartDate(startDate);
        }
    }


    /**
     * Selects a day by calling the calendar's own onDayClick. Before the view is inflated, the
     * call does nothing.
     */
    public void setSelectedDate(final DateTime dateTime) {
        if (binding != null) {
            if (binding.calendar != null) {

                binding.calendar.onDayClick(dateTime);
            }
        }

    }


    /**
     * Only stores the values. They take effect when initWidgets runs, so they must be set before
     * onViewCreated to show on first display.
     */
    public void setInitialDateTime(DateTime selected_date, int selected_time) {
        this.selected_date = selected_date;
        this.selected_time = selected_time;
    }

    /**
     * Only scrolls. Unlike scrollToselectedTime, it leaves the adapter's highlighted slot
     * unchanged.
     */
    public void scrolltoSelectedPosition(int time) {
        if (layoutManagerTime != null) {
            layoutManagerTime.scrollToPositionWithOffset(time, 0);
        }
    }


    /**
     * A null date, or a view not yet created, is ignored.
     */
    public void scrolToSelectedDate(DateTime dateTime) {
        if (binding != null) {
            if (binding.calendar != null) {
                if (dateTime != null) {
                    binding.calendar.scrollToDate(dateTime, true, false, true);
                }

            }
        }
    }

}
