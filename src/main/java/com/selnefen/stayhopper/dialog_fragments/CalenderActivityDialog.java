/*
 * Bottom-sheet date picker that reports its pick to the hosting activity. newInstance stores a
 * time string in the arguments, onCreate reads it back, and onAttach takes the activity as the
 * listener. Choosing a day merges that day with the stored hour and minute, calls the listener and
 * closes the sheet. Selectable days run from now to four weeks past the end of the current month.
 */
package com.selnefen.stayhopper.dialog_fragments;

import android.content.Context;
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
import java.util.Locale;

/**
 * A fragment that shows a dialog for selecting a Calendar Date
 */
public class CalenderActivityDialog extends BottomSheetDialogFragment
        implements CalendarView.OnDateChangeListener {

    private static final String SELECTED_TIME = "selected_time";
    /**
     * A fixed English locale keeps month abbreviations the same whatever the device language.
     */
    SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    private OnDatePickListener datePickerDialogListener;
    private CalendarView cvCalender;
    private String selectedTime;

    public static CalenderActivityDialog newInstance(String time) {
        CalenderActivityDialog fragment = new CalenderActivityDialog();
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
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement OnDatePickListener; otherwise the cast error is
            // rethrown carrying the context's description.
            datePickerDialogListener = (OnDatePickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + "attaching d fragment failed!");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the sheet keeps no reference to an activity it has left.
        datePickerDialogListener = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.dialog_fragment_ccalender, container, false);
        Calendar calendar = Calendar.getInstance();
        cvCalender = (CalendarView) view.findViewById(R.id.cvCalender);
        // The minimum is the current instant, so earlier days cannot be picked.
        cvCalender.setMinDate(calendar.getTimeInMillis()); // min date check

        cvCalender.setOnDateChangeListener(this);

// max date check
        Calendar maxdate = Calendar.getInstance();
        // Moves to the last day of the current month, then adds four weeks: in a 30-day month the
        // limit is the 30th plus 28 days, at the current time of day.
        maxdate.set(Calendar.DAY_OF_MONTH, maxdate.getActualMaximum(Calendar.DAY_OF_MONTH));
        maxdate.add(Calendar.WEEK_OF_MONTH, 4);
        long mills = maxdate.getTime().getTime();
        cvCalender.setMaxDate(mills);
        return view;
    }

    @Override
    public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);

        // selectedTime must look like "HH:mm"; "14:30" gives hour 14 and minute 30, while a null
        // or colon-less value throws here.
        String[] times = selectedTime.split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(times[1]));

        String datetime = format.format(c.getTime());
        // The fragment's tag is passed so a host showing several pickers can tell which one
        // answered.
        datePickerDialogListener.setDate(datetime, c.getTime(), getTag());
        dismiss();
    }
}
