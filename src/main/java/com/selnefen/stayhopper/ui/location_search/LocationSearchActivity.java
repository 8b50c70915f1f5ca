/*
 * Collects a hotel search for one city: a check-in day and time, a stay length in hours, and room,
 * adult and child counts. It then starts HotelsActivity with these as intent extras. All choices
 * meet in one shared Calendar, calendarBooking. setInitialTime creates it, and the day strip, the
 * date picker callback and the time list each overwrite part of it. The search step checks it
 * against the current time and adds the chosen hours to get check-out. Alongside it, checkInDate
 * and checkInTime hold the same choice as strings in the forms sent on.
 */
package com.selnefen.stayhopper.ui.location_search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.CheckInDateAdapter;
import com.selnefen.stayhopper.adapters.CheckInTimeAdapter;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.common_interfaces.CheckInDateItemClickListener;
import com.selnefen.stayhopper.common_interfaces.CheckInTimeItemClickListener;
import com.selnefen.stayhopper.common_interfaces.OnDatePickListener;
import com.selnefen.stayhopper.dialog_fragments.CalenderActivityDialog;
import com.selnefen.stayhopper.item_deceration.HorizontalSpaceItemDecoration;
import com.selnefen.stayhopper.location.CityLocation;
import com.selnefen.stayhopper.pojo.CheckInDates;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.hotel_list.HotelsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.selnefen.stayhopper.utils.CommonUtils.showSnackbar;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_CHECK_IN_DATE;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_CHECK_IN_TIME;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_CHECK_OUT_DATE;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_CHECK_OUT_TIME;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_FROM;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_LOCATION;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_NUMBER_OF_ADULTS;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_NUMBER_OF_CHILDREN;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_NUMBER_OF_ROOMS;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_POPULAR_CITY_ITEM;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_RATING;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_SELECTED_HOUR;
import static com.selnefen.stayhopper.utils.Constants.EXTRA_SHOW_DISTANCE;

/**
 * Acts as its own listener for view clicks, date picker results, both list adapters and the hours
 * radio group, so each callback below edits the shared fields directly.
 */
public class LocationSearchActivity extends BaseActivity implements
        View.OnClickListener,
        OnDatePickListener,
        CheckInDateItemClickListener,
        CheckInTimeItemClickListener,
        RadioGroup.OnCheckedChangeListener {

    // --- intent data params
    private City city; // city object fetch from intent
    /**
     * Looked up from the city name in onCreate; its two coordinates are kept as strings and joined
     * into the location extra on search.
     */
    private LatLng latLng;
    private String latitude, longitude;
    // --- views
    private Toolbar toolbar;
    /**
     * The two panels below the check-in time and room rows; the flags record which one is open,
     * and the click handlers keep at most one of them true.
     */
    private LinearLayout containerCheckInTime, containerRoom;
    private boolean isCheckinTimeCLicked, isRoomClicked;
    private RecyclerView rvDays, rvTime;
    private RadioGroup rgHours;
    private RadioButton rbThree, rbSix, rbTwelve, rbTwentyFour;
    private TextView rooms, roomCount, adultsCount, childrenCount, tvTime, tvAmPm, tvSelectedDate;
    private TextView addRoom, addAdults, addChildren, minusRoom, minusAdults, minusChildren;
    private Button searchHotel;
    // --- adapters
    private CheckInDateAdapter checkInDateAdapter;
    /**
     * Built over checkInTimeList, so an item index here is also an index into that list.
     */
    private CheckInTimeAdapter checkInTimeAdapter;
    // --- dates
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd", Locale.ENGLISH);
    /**
     * These shared formatters are static. "dd/MM/yyyy" is the form sent on (HotelsActivity reads
     * it), and "dd-MMM-yyyy" is what the picker passes back and is parsed in setDate.
     */
    private static final SimpleDateFormat dateSendFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH); // used for the check in date value
    private static final SimpleDateFormat dateDisplayFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH); // used to display date in text view
    private SimpleDateFormat timeFormat = new SimpleDateFormat("H:mm", Locale.ENGLISH); // used to save time values
    private SimpleDateFormat timeFormatTwo = new SimpleDateFormat("hh:mm a", Locale.ENGLISH); // used to display time
    /**
     * Reads a 12-hour "hh:mm" value without an am/pm part; only getFormatedTime uses it.
     */
    private SimpleDateFormat timeFormatThree = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
    // --- others
    private ArrayList<CheckInDates> checkInDatesList; // calender days
    /**
     * Start at 1 room, 2 adults, 0 children; increaseCount keeps each within its bounds and ties
     * rooms to adults.
     */
    private int noOfRoom = 1;
    private int noOfAdult = 2;
    private int noOfChildren = 0;
    /**
     * Select which counter increaseCount changes.
     */
    private static final int TYPE_ROOM = 0, TYPE_ADULT = 1, TYPE_CHILDREN = 2;
    /**
     * Stay length as text, taken from the checked radio button's label and parsed as an int when
     * the search starts.
     */
    private String selectedHour = "3"; // default hours
    /**
     * The one calendar holding the chosen check-in date and time; setInitialTime must create it
     * before anything else reads it.
     */
    private Calendar calendarBooking; // calender instance to handle operations related to date/time
    /**
     * Loaded from the time string array; each entry is parsed as "H:mm" by parseTime and split on
     * ':' when a day is picked.
     */
    private List<String> checkInTimeList; // time range
    /**
     * checkInTime uses the "H:mm" form of timeFormat, checkInDate the "dd/MM/yyyy" form of
     * dateSendFormat.
     */
    private String checkInTime = "00:00", checkInDate = "";


    /*
     ****************
     *LIFECYCLE
     **************
     * */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search);
        // The launching intent must carry a City under this key, since setUpToolbar and the
        // location lookup call getName on it.
        city = (City) getIntent().getSerializableExtra(EXTRA_POPULAR_CITY_ITEM);
        setUpToolbar();
        // Must be loaded before initViews, which builds the time adapter from this list.
        checkInTimeList = Arrays.asList(getResources().getStringArray(R.array.time));
        latLng = CityLocation.getLocationOfCity(this, city.getName());
        latitude = String.valueOf(latLng.latitude);
        longitude = String.valueOf(latLng.longitude);
        // Runs last because it reads checkInTimeList and, via setInitialTime, creates
        // calendarBooking.
        initViews();
    }

    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The action bar title is the city name from the intent.
            actionBar.setTitle(city.getName());
        }
    }

    /* add 14 calendar days starting from the booking date*/
    public void getInBetweenDays() {
        // A fresh list each call, so the strip holds exactly 14 entries.
        checkInDatesList = new ArrayList<>();
        Calendar startCal = Calendar.getInstance();
        for (int i = 0; i < 14; i++) {
            // Resetting to the base time each pass makes i an offset from the booking day rather
            // than a running total; the time of day is carried along.
            startCal.setTime(calendarBooking.getTime());
            startCal.add(Calendar.DAY_OF_YEAR, i);
            addCheckInDay(startCal.getTime());
        }
    }

    /* Add a calender day item for the given date*/
    private void addCheckInDay(Date date) {
        CheckInDates checkInDates = new CheckInDates();
        // "EEE dd" gives text such as "Tue 07", which splits into the weekday "Tue" and the day of
        // month "07".
        String dateRange[] = dateFormat.format(date).split(" ");
        checkInDates.setDate(date);
        checkInDates.setWeekday(dateRange[0]);
        checkInDates.setDayOfMonth(dateRange[1]);
        checkInDatesList.add(checkInDates);
    }


    /*
     ****************
     *INITIALIZATION
     **************
     * */


    private void initViews() {
        rgHours = findViewById(R.id.rgHours);
        rgHours.setOnCheckedChangeListener(this);
        rbThree = findViewById(R.id.rbThree);
        rbSix = findViewById(R.id.rbSix);
        rbTwelve = findViewById(R.id.rbTwelve);
        rbTwentyFour = findViewById(R.id.rbTwentyFour);
        tvTime = findViewById(R.id.tvTime);
        tvAmPm = findViewById(R.id.tvAmPm);
        // tvTime and tvAmPm are looked up first because setInitialTime writes to them.
        setInitialTime();
        // Depends on calendarBooking, which setInitialTime has just created.
        getInBetweenDays();
        rooms = findViewById(R.id.rooms);
        rvDays = findViewById(R.id.rvDays);
        rvTime = findViewById(R.id.rvTime);
        tvSelectedDate = findViewById(R.id.tvSelectedDate);
        Date date = calendarBooking.getTime(); // initial check in date
        tvSelectedDate.setText(dateDisplayFormat.format(date));
        // Starts the sent check-in date at the initial booking day, so a search works even if no
        // day is tapped.
        checkInDate = dateSendFormat.format(date);
        searchHotel = findViewById(R.id.searchHotel);
        searchHotel.setOnClickListener(this);
        addRoom = findViewById(R.id.roomAdd);
        addRoom.setOnClickListener(this);
        addAdults = findViewById(R.id.adultsAdd);
        addAdults.setOnClickListener(this);
        addChildren = findViewById(R.id.childrenAdd);
        addChildren.setOnClickListener(this);
        minusRoom = findViewById(R.id.roomMinus);
        minusRoom.setOnClickListener(this);
        minusAdults = findViewById(R.id.adultsMinus);
        minusAdults.setOnClickListener(this);
        minusChildren = findViewById(R.id.childrenMinus);
        minusChildren.setOnClickListener(this);
        roomCount = findViewById(R.id.roomCount);
        roomCount.setText(String.valueOf(noOfRoom));
        adultsCount = findViewById(R.id.adultsCount);
        adultsCount.setText(String.valueOf(noOfAdult));
        childrenCount = findViewById(R.id.childrenCount);
        childrenCount.setText(String.valueOf(noOfChildren));
        childrenCount.setText(String.valueOf(noOfChildren));
        containerCheckInTime = findViewById(R.id.containerCheckInTime);
        containerRoom = findViewById(R.id.containerRoom);
        findViewById(R.id.seeOtherDates).setOnClickListener(this);
        findViewById(R.id.checkInTimeParent).setOnClickListener(this);
        findViewById(R.id.roomParent).setOnClickListener(this);
        rvDays.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Spacing values are passed to the decoration, which is unshown here.
        rvDays.addItemDecoration(new HorizontalSpaceItemDecoration(15)); // spacing for dates items
        // The adapter shares checkInDatesList, so its indexes match those used in
        // onCheckInDateClick and setDate.
        checkInDateAdapter = new CheckInDateAdapter(checkInDatesList);
        checkInDateAdapter.setOnItemClickListener(this); // item click listener
        rvDays.setAdapter(checkInDateAdapter);
        rvTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTime.addItemDecoration(new HorizontalSpaceItemDecoration(18)); // spacing for time items
        checkInTimeAdapter = new CheckInTimeAdapter(this.checkInTimeList);
        checkInTimeAdapter.setOnItemClickListener(this); // item click listener
        rvTime.setAdapter(checkInTimeAdapter);
    }

    /*
     ****************
     *CLICK EVENTS
     ***************
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // hide other views if one is showing
            case R.id.checkInTimeParent:
                // The first tap opens the time panel and closes the room panel; a second tap
                // closes both.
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
            case R.id.roomParent:
                // Mirror of the time row: opening rooms clears the time flag, a second tap closes
                // both.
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

            // increase room count
            case R.id.roomAdd:
                // Every counter button goes through increaseCount, which applies the limits and
                // keeps rooms and adults in step.
                increaseCount(true, TYPE_ROOM);
                break;

            // decrease room count
            case R.id.roomMinus:
                increaseCount(false, TYPE_ROOM);
                break;

            // increase adult count
            case R.id.adultsAdd:
                increaseCount(true, TYPE_ADULT);
                break;

            // decrease adult count
            case R.id.adultsMinus:
                increaseCount(false, TYPE_ADULT);
                break;

            // increase children count
            case R.id.childrenAdd:
                increaseCount(true, TYPE_CHILDREN);
                break;

            // decrease children count
            case R.id.childrenMinus:
                increaseCount(false, TYPE_CHILDREN);
                break;

            // search hotel buttun click
            case R.id.searchHotel:
                // if previous date/time selected
                if (!previousDate()) return;
                // Sent as "latitude, longitude" built from the city lookup in onCreate.
                String location = latitude + ", " + longitude;
                // Check-out is the chosen number of hours after check-in.
                Calendar checkOut = (Calendar) calendarBooking.clone();
                // The clone keeps calendarBooking unchanged. A check-in at 23:30 with 3 hours
                // gives 02:30 on the next day, so both the check-out date and time can differ from
                // check-in.
                checkOut.add(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedHour));
                Intent intent = new Intent(this, HotelsActivity.class);
                intent.putExtra(EXTRA_FROM, "location_search");
                intent.putExtra(EXTRA_SHOW_DISTANCE, false);
                intent.putExtra(EXTRA_LOCATION, location);
                intent.putExtra("extra_location_name", city.getName());
                intent.putExtra(EXTRA_SELECTED_HOUR, selectedHour);
                intent.putExtra(EXTRA_CHECK_IN_DATE, checkInDate);
                intent.putExtra(EXTRA_CHECK_IN_TIME, checkInTime);
                intent.putExtra(EXTRA_CHECK_OUT_DATE, dateSendFormat.format(checkOut.getTime()));
                // timeFormat has no leading zero on the hour, so that example is sent as "2:30".
                intent.putExtra(EXTRA_CHECK_OUT_TIME, timeFormat.format(checkOut.getTime()));
                intent.putExtra(EXTRA_NUMBER_OF_ROOMS, noOfRoom);
                intent.putExtra(EXTRA_NUMBER_OF_ADULTS, noOfAdult);
                intent.putExtra(EXTRA_NUMBER_OF_CHILDREN, noOfChildren);
                intent.putExtra("extra_city", city); // HotelsActivity filters by its id
                // Filter extras are sent empty, meaning no rating, price, service or sort choice
                // from this screen.
                intent.putExtra(EXTRA_RATING, "");
                intent.putExtra("extra_price", "");
                intent.putExtra("extra_service", "");
                intent.putExtra("extra_sort_rating", "");
                Log.e("OUTPUT ", " " + selectedHour + " " + checkInDate + " " + checkInTime + " " + noOfRoom + " " + noOfAdult + " " + noOfChildren);
                startActivity(intent);
                break;

            // show date picker dialog to choose date
            case R.id.seeOtherDates:
                // The current check-in time string is handed to the picker; the picked day comes
                // back through setDate.
                CalenderActivityDialog calenderActivityDialog = CalenderActivityDialog.newInstance(checkInTime);
                calenderActivityDialog.show(getSupportFragmentManager(), "date_picker_dialog");
                break;
        }
    }

    /* check if previous date/time selected*/
    private boolean previousDate() {
        // Compares the full booking instant, date and time of day, against now.
        Calendar current = Calendar.getInstance();
        current.setTime(new Date());
        long currentTimeMillis = current.getTimeInMillis();
        long selectedTimeMillis = calendarBooking.getTimeInMillis();
        // Returns false, and the search stops, only when the booking is strictly earlier than now.
        if (selectedTimeMillis < currentTimeMillis) {
            showSnackbar(this, "Booking for past date/time is not allowed", Color.RED, R.drawable.ic_error);
            return false;
        }
        return true;
    }

    /*Set initial check in time one hour ahead, minutes rounded down to the half hour*/
    private void setInitialTime() {
        try {
            Date time = new Date();
            calendarBooking = Calendar.getInstance();
            calendarBooking.setTime(time);
            // One hour ahead of now, then snapped to a half hour. At 14:47 this gives 15:47; the
            // minute 47 % 30 = 17 is subtracted, giving 15:30.
            calendarBooking.add(Calendar.HOUR_OF_DAY, 1);
            int adj = calendarBooking.get(Calendar.MINUTE) % 30;
            // adj is minute % 30, so it lies in 0..29 and the first branch is the one taken; the
            // minutes go down to :00 or :30.
            calendarBooking.add(Calendar.MINUTE, adj < 30 ? -adj : (60 - adj));
            Date date = calendarBooking.getTime();
            // For 15:30, timeFormatTwo gives "03:30 PM", split into "03:30" for tvTime and "PM"
            // for tvAmPm.
            String formattedTime[] = timeFormatTwo.format(date).split(" ");
            // checkInTime gets "15:30", the 24-hour form that onCheckInDateClick later splits on
            // ':'.
            String dateTime = timeFormat.format(date);
            String hour = formattedTime[0];
            String am_pm = formattedTime[1];
            checkInTime = dateTime;
            tvTime.setText(hour);
            tvAmPm.setText(am_pm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Split a time value into display time and am/pm parts*/
    private String[] getFormatedTime(String value) {
        try {
            // Input like "03:30" returns {"03:30", "AM"}; a value that fails to parse returns
            // null, so callers must check.
            Date date = timeFormatThree.parse(value);
            String formattedTime[] = timeFormatTwo.format(date).split(" ");
            return formattedTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*Increase or decrease add counts*/
    private void increaseCount(boolean increase, int type) {
        if (increase) { // increase room/adult/children count
            if (type == TYPE_ROOM) {
                // Each counter is capped at 31 adults, rooms or children.
                if (noOfRoom == 31) return;
                // increase adult room together --- equal
                if (noOfAdult <= noOfRoom) {
                    noOfRoom++;
                    noOfAdult++;
                    roomCount.setText(String.valueOf(noOfRoom));
                    adultsCount.setText(String.valueOf(noOfAdult));
                } else { // increase only room
                    noOfRoom++;
                    roomCount.setText(String.valueOf(noOfRoom));
                }
            } else if (type == TYPE_ADULT) {
                if (noOfAdult == 31) return;
                // increase both once reached at constraint
                if (noOfAdult >= noOfRoom * 2) {
                    noOfRoom++;
                    roomCount.setText(String.valueOf(noOfRoom));
                }
                noOfAdult++;
                adultsCount.setText(String.valueOf(noOfAdult));
            } else {
                if (noOfChildren == 31) return;
                noOfChildren++;
                childrenCount.setText(String.valueOf(noOfChildren));
            }

        } else { // decrease room/adult/children
            if (type == TYPE_ROOM) {
                // At least one room and one adult must remain; children may go down to 0.
                if (noOfRoom == 1) return;
                // decrease only room
                if (noOfAdult > noOfRoom) {
                    noOfRoom--;
                    if (noOfAdult > noOfRoom * 2) {
                        noOfAdult = noOfRoom * 2;
                        adultsCount.setText(String.valueOf(noOfAdult));
                    }
                    roomCount.setText(String.valueOf(noOfRoom));
                } else { // decrease room and adult together
                    noOfRoom--;
                    noOfAdult--;
                    roomCount.setText(String.valueOf(noOfRoom));
                    adultsCount.setText(String.valueOf(noOfAdult));
                }

            } else if (type == TYPE_ADULT) {
                if (noOfAdult == 1) return; // reached at limit
                // With no more adults than rooms, removing an adult removes a room too; 3 rooms
                // with 3 adults become 2 and 2.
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
                if (noOfChildren == 0) return;
                noOfChildren--;
                childrenCount.setText(String.valueOf(noOfChildren));
            }
        }
        // From the starting 1 room and 2 adults, these branches keep rooms ≤ adults ≤ 2 × rooms.
        // The summary counts adults and rooms only, and the "Room" word is not pluralised.
        if (noOfAdult == 1)
            rooms.setText(noOfAdult + " Adult in " + noOfRoom + " Room");
        else rooms.setText(noOfAdult + " Adults in " + noOfRoom + " Room");
    }

    /*
     ****************
     *DATE PICKER LISTENER
     ****************
     */
    @Override
    public void setDate(String date, Date d, String monthYear) {
        // The picker's display string is shown as is and also parsed below to set checkInDate.
        tvSelectedDate.setText(date);
        checkInDateAdapter.unSelectItem();
        // The picked Date replaces both day and time of day in calendarBooking, so the time shown
        // may no longer match it.
        calendarBooking.setTime(d);
        try {
            for (int i = 0; i < checkInDatesList.size(); i++) {
                // The incoming date string must match dateDisplayFormat ("dd-MMM-yyyy"). Both
                // sides are compared as "dd/MM/yyyy" so the time of day is ignored. A picked date
                // outside the 14-day strip leaves no item selected.
                if (dateSendFormat.format(checkInDatesList.get(i).getDate()).equals(dateSendFormat.format(dateDisplayFormat.parse(date)))) {
                    checkInDateAdapter.selectedItem(i);
                }
            }
            // If parsing fails, checkInDate keeps its earlier value while the label and
            // calendarBooking already show the new pick.
            checkInDate = dateSendFormat.format(dateDisplayFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

/*
 ********************
 * ADAPTERS LISTENERS
 ********************
 */

    @Override
    public void onCheckInDateClick(int index, View view) {
        Date date = checkInDatesList.get(index).getDate();
        // Moves to the tapped day, then puts back the hour and minute from checkInTime; "15:30"
        // sets 15 and 30.
        calendarBooking.setTime(date);
        String timeSplit[] = checkInTime.split(":");
        calendarBooking.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeSplit[0]));
        calendarBooking.set(Calendar.MINUTE, Integer.parseInt(timeSplit[1]));
        tvSelectedDate.setText(dateDisplayFormat.format(date));
        checkInDateAdapter.selectedItem();
        // Keeps the sent date in step with the calendar's date.
        checkInDate = dateSendFormat.format(date);
    }

    @Override
    public void onCheckInTimeClick(int index, View view) {
        checkInTimeAdapter.selectedItem();
        parseTime(checkInTimeList.get(index));
        // Stores the raw list entry, so checkInTime stays in the "H:mm" form the list uses.
        checkInTime = checkInTimeList.get(index);
    }

    private void parseTime(String value) {
        try {
            // An entry such as "13:30" shows as "01:30" with "PM", and sets the calendar to hour
            // 13, minute 30 on the day already chosen.
            Date date = timeFormat.parse(value);
            String formattedTime[] = timeFormatTwo.format(date).split(" ");
            String hour = formattedTime[0];
            String am_pm = formattedTime[1];
            String timeSplit[] = value.split(":");
            // The hour and minute come from splitting the raw string, not from the parsed Date, so
            // the day part of calendarBooking is kept.
            calendarBooking.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeSplit[0]));
            calendarBooking.set(Calendar.MINUTE, Integer.parseInt(timeSplit[1]));
            tvTime.setText(hour);
            tvAmPm.setText(am_pm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /*
     ******************
     *HOURS CHECK CHANGE LISTENER
     ********************
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button's label is the only source of the hour count.
        RadioButton radioButton = group.findViewById(checkedId);
        String value = radioButton.getText().toString();
        // Drops the label's last character; what remains must be a plain integer, since onClick
        // passes it to Integer.parseInt.
        value = value.substring(0, value.length() - 1);
        selectedHour = value;
    }
}
