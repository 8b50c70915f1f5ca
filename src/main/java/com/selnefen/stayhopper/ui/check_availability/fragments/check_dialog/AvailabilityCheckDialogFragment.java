/*
 * Full-screen dialog that collects a check-in date and time, a stay length in hours, and room,
 * adult and child counts, then passes them to the hosting activity through searchHotel. The
 * Calendar calendarBooking holds the chosen check-in moment: setInitialTime seeds it,
 * getInBetweenDays builds the 14-day strip from it, and taps on the day strip, the time strip and
 * the calendar picker rewrite it. The strings checkInDate and checkInTime hold the same choice in
 * the format that is sent. The Search button first checks calendarBooking against the current time
 * and only then calls the listener.
 */
package com.selnefen.stayhopper.ui.check_availability.fragments.check_dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.CheckInDateAdapter;
import com.selnefen.stayhopper.adapters.CheckInTimeAdapter;
import com.selnefen.stayhopper.common_interfaces.CheckInDateItemClickListener;
import com.selnefen.stayhopper.common_interfaces.CheckInTimeItemClickListener;
import com.selnefen.stayhopper.common_interfaces.OnDatePickListener;
import com.selnefen.stayhopper.dialog_fragments.CalenderFragmentDialog;
import com.selnefen.stayhopper.item_deceration.HorizontalSpaceItemDecoration;
import com.selnefen.stayhopper.pojo.CheckInDates;
import com.selnefen.stayhopper.ui.check_availability.OnCheckAvailabilitylFragmentInteractionListener;
import com.selnefen.stayhopper.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own listener for clicks, the picked date, day and time list taps, and changes to the
 * hour radio group, so every user choice updates the fields below directly.
 */
public class AvailabilityCheckDialogFragment extends DialogFragment implements View.OnClickListener,
        OnDatePickListener, CheckInDateItemClickListener, CheckInTimeItemClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Host activity, set in onAttach and cleared in onDetach; searchHotel is only called through
     * it while the dialog is attached.
     */
    private OnCheckAvailabilitylFragmentInteractionListener mListener;
    private static final int TYPE_ROOM = 0;
    private static final int TYPE_ADULT = 1;
    private static final int TYPE_CHILDREN = 2;
    /**
     * Same yyyy-MM-dd form as checkInDate, also used to compare calendar days while ignoring the
     * time of day.
     */
    private static final SimpleDateFormat dateSendFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Format of the date shown in tvSelectedDate, and the format setDate expects its string
     * argument in.
     */
    private static final SimpleDateFormat dateDisplayFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd", Locale.ENGLISH);
    /**
     * 24-hour form that the R.array.time entries and checkInTime use, e.g. "15:30".
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("H:mm", Locale.ENGLISH);
    /**
     * 12-hour form used only for display; splitting "03:30 PM" on the space gives the time and
     * AM/PM labels.
     */
    private SimpleDateFormat timeFormatTwo = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    private TextView tvName;
    private ImageView ivClose;
    private String title;
    private RadioGroup rgHours;
    private TextView tvTime;
    private TextView tvAmPm;
    private RecyclerView rvDays, rvTime;
    private ArrayList<CheckInDates> checkInDatesList;
    private List<String> checkInTimeList;
    /**
     * Defaults of 1 room, 2 adults and 0 children; increaseCount keeps between 1 and 2 adults per
     * room.
     */
    private int noOfRoom = 1, noOfAdult = 2, noOfChildren = 0;
    private Button searchHotel;
    private TextView addRoom, addAdults, addChildren, minusRoom, minusAdults, minusChildren;
    private EditText roomCount, adultsCount, childrenCount;
    private TextView rooms, tvSelectedDate;

    private LinearLayout containerCheckInTime, containerRoom;
    private CheckInDateAdapter checkInDateAdapter;
    private CheckInTimeAdapter checkInTimeAdapter;
    /**
     * Stay length sent with the search; it stays "3" until a radio button is checked.
     */
    private String selectedHour = "3";
    private String checkInTime = "00:00", checkInDate = "";
    /**
     * Track which of the two expandable panels is open, so that at most one of containerRoom and
     * containerCheckInTime is shown.
     */
    private boolean isCheckinTimeCLicked, isRoomClicked;
    private Calendar calendarBooking;

    public AvailabilityCheckDialogFragment() {
        //Empty constructor
    }

    /**
     * The description is stored in the arguments, but onCreate reads only the title.
     */
    public static AvailabilityCheckDialogFragment newInstance(String title, String description) {
        AvailabilityCheckDialogFragment fragment = new AvailabilityCheckDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        title = getArguments().getString("title");
        // Each entry must be "H:mm", because parseTime and onCheckInDateClick split it on ':' and
        // parse both halves as integers.
        checkInTimeList = Arrays.asList(getResources().getStringArray(R.array.time));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_fragment_check_availability, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * Requires calendarBooking to be set, which setInitialTime does; the list is rebuilt from
     * scratch on every call.
     */
    public void getInBetweenDays() {
        checkInDatesList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 14; i++) {
            // Resetting to calendarBooking on each pass makes offset i count from the booking day
            // rather than piling up, so entry 0 is the booking day itself and calendarBooking is
            // not changed.
            calendar.setTime(calendarBooking.getTime());
            calendar.add(Calendar.DAY_OF_YEAR, i);
            Date currentDate = calendar.getTime();
            addCheckInDay(currentDate);
        }
    }

    /**
     * Splits the "EEE dd" text, e.g. "Mon 05" into weekday "Mon" and day "05"; the stored Date
     * keeps the booking's time of day.
     */
    private void addCheckInDay(Date currentDate) {
        CheckInDates dates = new CheckInDates();
        String date = dateFormat.format(currentDate);
        String[] dayArray = date.split(" ");

        dates.setDate(currentDate);
        dates.setWeekday(dayArray[0]);
        dates.setDayOfMonth(dayArray[1]);
        checkInDatesList.add(dates);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCheckAvailabilitylFragmentInteractionListener) {
            mListener = (OnCheckAvailabilitylFragmentInteractionListener) context;
        } else {
            // Fails fast when the host does not implement the listener interface, since the Search
            // button could not report its result without it.
            throw new RuntimeException(context.toString()
                    + " must implement OnHotelSearchFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Order matters here: setInitialTime needs tvTime and tvAmPm already found, and
     * getInBetweenDays and the date label below both need the calendarBooking it creates.
     */
    private void initViews(View rootView) {
        tvName = rootView.findViewById(R.id.tvName);
        tvName.setText(title);
        ivClose = rootView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);

        rgHours = rootView.findViewById(R.id.rgHours);
        rgHours.setOnCheckedChangeListener(this);

        tvTime = rootView.findViewById(R.id.tvTime);
        tvAmPm = rootView.findViewById(R.id.tvAmPm);
        setInitialTime();

        getInBetweenDays();

        rooms = rootView.findViewById(R.id.rooms);
        rvDays = rootView.findViewById(R.id.rvDays);
        rvTime = rootView.findViewById(R.id.rvTime);
        tvSelectedDate = rootView.findViewById(R.id.tvSelectedDate);
        Date date = calendarBooking.getTime();
        tvSelectedDate.setText(dateDisplayFormat.format(date));
        // The first search uses the initial booking day even if no day is tapped.
        checkInDate = dateSendFormat.format(date);
        searchHotel = rootView.findViewById(R.id.searchHotel);
        searchHotel.setOnClickListener(this);

        addRoom = rootView.findViewById(R.id.roomAdd);
        addRoom.setOnClickListener(this);

        addAdults = rootView.findViewById(R.id.adultsAdd);
        addAdults.setOnClickListener(this);

        addChildren = rootView.findViewById(R.id.childrenAdd);
        addChildren.setOnClickListener(this);

        minusRoom = rootView.findViewById(R.id.roomMinus);
        minusRoom.setOnClickListener(this);

        minusAdults = rootView.findViewById(R.id.adultsMinus);
        minusAdults.setOnClickListener(this);

        minusChildren = rootView.findViewById(R.id.childrenMinus);
        minusChildren.setOnClickListener(this);

        roomCount = rootView.findViewById(R.id.roomCount);

        roomCount.setText(String.valueOf(noOfRoom));
        adultsCount = rootView.findViewById(R.id.adultsCount);

        adultsCount.setText(String.valueOf(noOfAdult));
        childrenCount = rootView.findViewById(R.id.childrenCount);

        childrenCount.setText(String.valueOf(noOfChildren));
        // The rooms summary text is not filled in here; increaseCount writes it on the first count
        // change.
        childrenCount.setText(String.valueOf(noOfChildren));

        containerCheckInTime = rootView.findViewById(R.id.containerCheckInTime);
        containerRoom = rootView.findViewById(R.id.containerRoom);

        rootView.findViewById(R.id.seeOtherDates).setOnClickListener(this);
        rootView.findViewById(R.id.checkInTimeParent).setOnClickListener(this);
        rootView.findViewById(R.id.roomParent).setOnClickListener(this);

        // Both strips scroll horizontally, with this fragment receiving their item taps through
        // the adapters.
        rvDays.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvDays.addItemDecoration(new HorizontalSpaceItemDecoration(15));
        checkInDateAdapter = new CheckInDateAdapter(checkInDatesList);
        checkInDateAdapter.setOnItemClickListener(this);
        rvDays.setAdapter(checkInDateAdapter);

        rvTime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvTime.addItemDecoration(new HorizontalSpaceItemDecoration(18));
        checkInTimeAdapter = new CheckInTimeAdapter(checkInTimeList);
        checkInTimeAdapter.setOnItemClickListener(this);
        rvTime.setAdapter(checkInTimeAdapter);
    }

    /**
     * Seeds calendarBooking one hour ahead and snaps it down to a half hour. For example, 14:47
     * plus an hour is 15:47; 47 % 30 is 17, so 17 minutes are taken off, giving 15:30. checkInTime
     * becomes "15:30" and the labels show "03:30" and "PM".
     */
    private void setInitialTime() {
        try {
            Date date = new Date();
            calendarBooking = Calendar.getInstance();
            calendarBooking.setTime(date);
            calendarBooking.add(Calendar.HOUR_OF_DAY, 1);

            // The remainder is always below 30, so the first branch applies and the minutes end on
            // :00 or :30.
            int minute = calendarBooking.get(Calendar.MINUTE) % 30;
            calendarBooking.add(Calendar.MINUTE, minute < 30 ? -minute : 60 - minute);

            date = calendarBooking.getTime();
            String currentDate = timeFormatTwo.format(date);
            String[] currentTimeArray = currentDate.split(" ");

            currentDate = timeFormat.format(date);
            String time = currentTimeArray[0];
            String amPM = currentTimeArray[1];
            checkInTime = currentDate;
            tvTime.setText(time);
            tvAmPm.setText(amPM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.searchHotel:
                // Stops here, with a snackbar already shown, when calendarBooking is earlier than
                // now.
                if (!previousDate()) {
                    return;
                }
                mListener.searchHotel(selectedHour, checkInDate, checkInTime, noOfRoom, noOfAdult, noOfChildren);
                break;
            case R.id.roomAdd:
                increaseCount(true, TYPE_ROOM);
                break;
            case R.id.adultsAdd:
                increaseCount(true, TYPE_ADULT);
                break;
            case R.id.roomMinus:
                increaseCount(false, TYPE_ROOM);
                break;
            case R.id.adultsMinus:
                increaseCount(false, TYPE_ADULT);
                break;
            case R.id.roomParent:
                // Toggle: a first tap opens the room panel and closes the time panel, and a second
                // tap closes both.
                if (!isRoomClicked) {
                    containerRoom.setVisibility(View.VISIBLE);
                    containerCheckInTime.setVisibility(View.GONE);
                    isRoomClicked = true;
                    isCheckinTimeCLicked = false;
                } else {
                    containerRoom.setVisibility(View.GONE);
                    containerCheckInTime.setVisibility(View.GONE);
                    isRoomClicked = false;
                }
                break;
            case R.id.checkInTimeParent:
                if (!isCheckinTimeCLicked) {
                    containerRoom.setVisibility(View.GONE);
                    containerCheckInTime.setVisibility(View.VISIBLE);
                    isCheckinTimeCLicked = true;
                    isRoomClicked = false;
                } else {
                    containerRoom.setVisibility(View.GONE);
                    containerCheckInTime.setVisibility(View.GONE);
                    isCheckinTimeCLicked = false;
                }
                break;

            case R.id.childrenAdd:
                increaseCount(true, TYPE_CHILDREN);
                break;
            case R.id.childrenMinus:
                increaseCount(false, TYPE_CHILDREN);
                break;
            case R.id.seeOtherDates:
                final int REQUEST_CODE = 201;
                // The picker receives the current checkInTime. It is shown on the activity's
                // fragment manager with this fragment set as its target under request code 201.
                DialogFragment ChangeCalenderDialogFragment = CalenderFragmentDialog.newInstance(checkInTime);
                ChangeCalenderDialogFragment.setTargetFragment(AvailabilityCheckDialogFragment.this, REQUEST_CODE);
                ChangeCalenderDialogFragment.show(getActivity().getSupportFragmentManager(), "date_picker_dialog");
                break;
        }
    }

    // Returns false and shows an error when the chosen check-in lies in the past
    private boolean previousDate() {
        Date date;
        long checkInMillis, currentMillis;
        Calendar calendar = Calendar.getInstance();
        date = new Date();
        calendar.setTime(date);
        currentMillis = calendar.getTimeInMillis();
        checkInMillis = calendarBooking.getTimeInMillis();
        if (checkInMillis < currentMillis) {
            CommonUtils.showSnackbar(getDialog().getWindow().findViewById(android.R.id.content),
                    "Booking for past date/time is not allowed", Color.RED, R.drawable.ic_error);
            return false;
        }
        return true;
    }

    /**
     * Applies one plus or minus step while keeping between one and two adults per room. Increases
     * stop at 31 and decreases stop at 1 room, 1 adult and 0 children. Each changed count is
     * written back to its field, and the summary line is refreshed at the end.
     */
    private void increaseCount(boolean isIncrease, int type) {
        if (isIncrease) {
            if (type == TYPE_ROOM) {
                if (noOfRoom == 31) {
                    return;
                }
                // With no spare adult, a new room brings an adult too, e.g. 2 rooms and 2 adults
                // become 3 and 3.
                if (noOfAdult <= noOfRoom) {
                    noOfRoom++;
                    noOfAdult++;
                    roomCount.setText(String.valueOf(noOfRoom));
                    adultsCount.setText(String.valueOf(noOfAdult));
                } else {
                    noOfRoom++;
                    roomCount.setText(String.valueOf(noOfRoom));
                }
            } else if (type == TYPE_ADULT) {
                if (noOfAdult == 31) {
                    return;
                }
                // Adding a third adult per room opens a room, e.g. 1 room and 2 adults become 2
                // rooms and 3 adults.
                if (noOfAdult >= (noOfRoom * 2)) {
                    noOfRoom++;
                    roomCount.setText(String.valueOf(noOfRoom));
                }
                noOfAdult++;
                adultsCount.setText(String.valueOf(noOfAdult));
            } else {
                if (noOfChildren == 31) {
                    return;
                }
                noOfChildren++;
                childrenCount.setText(String.valueOf(noOfChildren));
            }
        } else {
            if (type == TYPE_ROOM) {
                if (noOfRoom == 1) {
                    return;
                }
                // Removing a room clamps adults to two per remaining room, e.g. 3 rooms and 6
                // adults become 2 rooms and 4 adults. With only one adult per room, both counts
                // drop instead, e.g. 3 and 3 become 2 and 2.
                if (noOfAdult > noOfRoom) {
                    noOfRoom--;
                    if (noOfAdult > noOfRoom * 2) {
                        noOfAdult = noOfRoom * 2;
                        adultsCount.setText(String.valueOf(noOfAdult));
                    }
                    roomCount.setText(String.valueOf(noOfRoom));
                } else {
                    noOfRoom--;
                    noOfAdult--;
                    roomCount.setText(String.valueOf(noOfRoom));
                    adultsCount.setText(String.valueOf(noOfAdult));
                }
            } else if (type == TYPE_ADULT) {
                if (noOfAdult == 1) {
                    return;
                }
                // When adults equal rooms, removing an adult also removes a room, e.g. 2 and 2
                // become 1 and 1.
                if (noOfAdult > noOfRoom) {
                    noOfAdult--;
                    adultsCount.setText(String.valueOf(noOfAdult));
                } else {
                    noOfAdult--;
                    noOfRoom--;
                    adultsCount.setText(String.valueOf(noOfAdult));
                    roomCount.setText(String.valueOf(noOfRoom));
                }
            } else {
                if (noOfChildren == 0) {
                    return;
                }
                noOfChildren--;
                childrenCount.setText(String.valueOf(noOfChildren));
            }
        }
        // Uses the singular word only for exactly one adult.
        if (noOfAdult == 1) {
            rooms.setText(noOfAdult + " Adult in " + noOfRoom + " Room");
        } else {
            rooms.setText(noOfAdult + " Adults in " + noOfRoom + " Room");
        }
    }

    @Override
    public void setDate(String date, Date parsedDate, String day) {
        tvSelectedDate.setText(date);
        checkInDateAdapter.unSelectItem();
        calendarBooking.setTime(parsedDate);
        try {
            // Rows are matched on the calendar day alone; a date beyond the 14 listed days leaves
            // no row selected.
            for (int i = 0; i < checkInDatesList.size(); i++) {
                String date1 = dateSendFormat.format(checkInDatesList.get(i).getDate());
                String date2 = dateSendFormat.format(dateDisplayFormat.parse(date));
                if (date1.equals(date2)) {
                    checkInDateAdapter.selectedItem(i);
                    continue;
                }
            }
            // If parsing fails, checkInDate keeps its old value even though the label and
            // calendarBooking have already changed.
            checkInDate = dateSendFormat.format(dateDisplayFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckInDateClick(int position, View view) {
        Date date = checkInDatesList.get(position).getDate();
        calendarBooking.setTime(date);
        String[] time = checkInTime.split(":");
        int hour = Integer.parseInt(time[0]);
        int mins = Integer.parseInt(time[1]);
        calendarBooking.set(Calendar.HOUR_OF_DAY, hour);
        calendarBooking.set(Calendar.MINUTE, mins);
        tvSelectedDate.setText(dateDisplayFormat.format(date));
        checkInDateAdapter.selectedItem();
        checkInDate = dateSendFormat.format(date);
    }

    @Override
    public void onCheckInTimeClick(int position, View view) {
        checkInTimeAdapter.selectedItem();
        parseTime(checkInTimeList.get(position));
        checkInTime = checkInTimeList.get(position);
    }

    /**
     * Sets only the hour and minute on calendarBooking and keeps its day. For example, "15:30"
     * sets 15 and 30 and shows "03:30" with "PM". On a parse failure, the calendar and labels are
     * left unchanged.
     */
    private void parseTime(String checkInTime) {
        try {
            Date date = timeFormat.parse(checkInTime);
            String currentDate = timeFormatTwo.format(date);
            String[] currentTimeArray = currentDate.split(" ");
            String time = currentTimeArray[0];
            String amPM = currentTimeArray[1];
            String[] checkInTimeArray = checkInTime.split(":");
            calendarBooking.set(Calendar.HOUR_OF_DAY, Integer.parseInt(checkInTimeArray[0]));
            calendarBooking.set(Calendar.MINUTE, Integer.parseInt(checkInTimeArray[1]));
            tvTime.setText(time);
            tvAmPm.setText(amPM);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The stay length is the checked button's label without its final character, e.g. a label
        // of "12h" gives "12".
        RadioButton rb = (RadioButton) group.findViewById(checkedId);
        String hour = rb.getText().toString();
        selectedHour = hour.substring(0, hour.length() - 1);
    }
}
