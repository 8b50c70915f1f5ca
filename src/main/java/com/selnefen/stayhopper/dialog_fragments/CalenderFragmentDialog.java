/*
 * Bottom-sheet date picker whose result goes to the target fragment set by the caller. The time
 * string given to newInstance is read in onCreate; choosing a day merges it with that day, reports
 * to the target and dismisses the sheet. Days from just before now through four weeks past the end
 * of the current month can be picked.
 */
package com.selnefen.stayhopper.dialog_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.common_interfaces.OnDatePickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A fragment that shows a dialog for selecting a Calendar Date
 */
public class CalenderFragmentDialog extends BottomSheetDialogFragment
        implements CalendarView.OnDateChangeListener {

    private static final String SELECTED_TIME = "selected_time";
    SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    private CalendarView cvCalender;
    private String selectedTime;

    public static CalenderFragmentDialog newInstance(String time) {
        CalenderFragmentDialog fragment = new CalenderFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putString(SELECTED_TIME, time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedTime = getArguments().getString(SELECTED_TIME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.dialog_fragment_ccalender, container, false);
        Calendar calendar = Calendar.getInstance();
        cvCalender = (CalendarView) view.findViewById(R.id.cvCalender);
        // min date check
        cvCalender.setMinDate(new Date().getTime() - 10000);

        cvCalender.setOnDateChangeListener(this);

// max date check
        Calendar maxdate = Calendar.getInstance();
        // Last day of this month plus 28 days; in a 31-day month the limit falls 28 days after the
        // 31st.
        maxdate.set(Calendar.DAY_OF_MONTH, maxdate.getActualMaximum(Calendar.DAY_OF_MONTH));
        maxdate.add(Calendar.WEEK_OF_MONTH, 4);
        long mills = maxdate.getTime().getTime();
        cvCalender.setMaxDate(mills);
        return view;
    }

    @Override
    public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
        // The caller must have set a target fragment that implements OnDatePickListener; a missing
        // target fails at setDate, and any other type fails at this cast.
        OnDatePickListener fragment = (OnDatePickListener) getTargetFragment();
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);

        // Expects "HH:mm": "09:05" sets hour 9 and minute 5, while seconds and milliseconds keep
        // the current clock values.
        String[] times = selectedTime.split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(times[1]));

        String datetime = format.format(c.getTime());
        fragment.setDate(datetime, c.getTime(), getTag());
        dismiss();
    }
}
