/*
 * Shows a full-screen booking summary and leaves to the dashboard when Continue is pressed.
 * newInstance packs eight strings into the argument bundle, onCreate copies them into fields, and
 * onCreateView inflates the layout and lets initViews fill each text view. The check-in date and
 * time are reformatted for display, and the other values are shown as given. Continue starts the
 * dashboard and closes every activity in the task.
 */
package com.selnefen.stayhopper.ui.teller.complete;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.utils.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CompleteDialogFragment extends DialogFragment implements View.OnClickListener {

    private String name;
    private String selectedHour;
    private String checkInDate;
    private String checkInTime;
    private String persons;
    private String bookingAmnt;
    private String paidAmnt;
    private String balanceAmnt;


    private Button btContinue;
    private TextView tvHotelName;
    private TextView tvDate;
    private TextView tvCheckInTime;
    private TextView tvNoOfGuest;
    private TextView tvPackOfHours;
    private TextView tvAmount;

    public CompleteDialogFragment() {
    }


    /**
     * Arguments are positional, and balanceAmnt comes before paidAmnt; swapping them would show
     * the paid and balance figures in each other's views.
     */
    public static CompleteDialogFragment newInstance(String propertyName, String selectedHour, String checkInDate, String checkInTime, String persons, String bookingAmnt, String balanceAmnt, String paidAmnt) {
        CompleteDialogFragment dialogFragment = new CompleteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.EXTRA_PROPERTY_NAME, propertyName);
        bundle.putString(Constants.EXTRA_SELECTED_HOUR, selectedHour);
        bundle.putString(Constants.EXTRA_CHECK_IN_DATE, checkInDate);
        bundle.putString(Constants.EXTRA_CHECK_IN_TIME, checkInTime);
        bundle.putString(Constants.EXTRA_PERSONS, persons);

        bundle.putString(Constants.EXTRA_BOOKING_AMOUNT, bookingAmnt);
        bundle.putString(Constants.EXTRA_BOOKING_PAID_AMOUNT, paidAmnt);
        bundle.putString(Constants.EXTRA_BOOKING_BALANCE_AMOUNT, balanceAmnt);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so it opens full screen with no title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        // Assumes the fragment was created through newInstance, since the bundle is used without a
        // null check.
        Bundle bundle = getArguments();
        name = bundle.getString(Constants.EXTRA_PROPERTY_NAME);
        selectedHour = bundle.getString(Constants.EXTRA_SELECTED_HOUR);
        checkInDate = bundle.getString(Constants.EXTRA_CHECK_IN_DATE);
        checkInTime = bundle.getString(Constants.EXTRA_CHECK_IN_TIME);
        persons = bundle.getString(Constants.EXTRA_PERSONS);

        bookingAmnt = bundle.getString(Constants.EXTRA_BOOKING_AMOUNT);
        paidAmnt = bundle.getString(Constants.EXTRA_BOOKING_PAID_AMOUNT);
        balanceAmnt = bundle.getString(Constants.EXTRA_BOOKING_BALANCE_AMOUNT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_complete, container, false);

        initViews(view);

        return view;
    }

    private void initViews(View view) {
        tvHotelName = view.findViewById(R.id.tvHotelName);
        tvDate = view.findViewById(R.id.tvDate);
        tvCheckInTime = view.findViewById(R.id.tvCheckInTime);
        tvNoOfGuest = view.findViewById(R.id.tvNoOfGuest);
        tvPackOfHours = view.findViewById(R.id.tvPackOfHours);
        tvAmount = view.findViewById(R.id.tvAmount);

        tvAmountPaid = view.findViewById(R.id.tvAmountPaid);
        tvAmountBalance = view.findViewById(R.id.tvAmountBalance);

        btContinue = view.findViewById(R.id.btContinue);

        btContinue.setOnClickListener(this);


        tvHotelName.setText(name);
        tvDate.setText(parseDate(checkInDate));
        tvCheckInTime.setText(parseTime(checkInTime));
        tvNoOfGuest.setText(persons);
        // The hour count gets an "h" suffix, so "3" is shown as "3h".
        tvPackOfHours.setText(selectedHour + "h");
        tvAmount.setText(bookingAmnt);

        tvAmountPaid.setText(paidAmnt);
        tvAmountBalance.setText(balanceAmnt);
    }


    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("H:mm", Locale.ENGLISH);
    private static final SimpleDateFormat timeFormatTwo = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    private static final SimpleDateFormat dateSendFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private static final SimpleDateFormat dateDisplayFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
    private TextView tvAmountPaid;
    private TextView tvAmountBalance;

    /**
     * Turns the yyyy-MM-dd value into a full month name, two-digit day and year. Text that fails
     * to parse is shown as an empty string.
     */
    private String parseDate(String checkInDate) {
        try {
            Date date = dateSendFormat.parse(checkInDate);
            return dateDisplayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Converts 24-hour time to 12-hour time with a marker, so "14:05" becomes "02:05 PM" and
     * "9:30" becomes "09:30 AM". A parse failure yields "", and only a leading match is needed, so
     * "14:05:30" still parses.
     */
    private String parseTime(String time) {
        try {
            Date tradingHour = timeFormat.parse(time);
            return timeFormatTwo.format(tradingHour);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onClick(View v) {

        startActivity(new Intent(getActivity(), DashBoardActivity.class));
        dismiss();
        // finishAffinity closes this activity and every activity below it in the task, leaving the
        // newly started dashboard as the only screen.
        getActivity().finishAffinity();
    }
}
