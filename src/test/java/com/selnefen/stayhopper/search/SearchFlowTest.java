/*
 * Robolectric tests that drive the app's search screens in order by tapping views, reading their
 * text and passing each started intent to the next screen built from it. Small helpers do the
 * work. next and start build the screen a tap launches. back returns a finished screen's result to
 * its caller. laidOut, tapSlot, tapDay and tapCalendarDay lay out lists and tap their rows. listed
 * and texts read the rows that are shown. Between steps the tests idle the main looper or call
 * Hosting.settle() before reading the screen, so each read sees the outcome of the action before
 * it. The two shadow classes, set in @Config, replace Geocoder lookups with a static list that
 * each test seeds and let Filter run its own code.
 */
package com.selnefen.stayhopper.search;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.dialog_fragments.CalenderActivityDialog;
import com.selnefen.stayhopper.dialog_fragments.filter.FilterDialogFragment;
import com.selnefen.stayhopper.ui.dash_board.ChooseStayTypeActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.dash_board.HourSelectActivity;
import com.selnefen.stayhopper.ui.dash_board.SearchActivity;
import com.selnefen.stayhopper.ui.hotel_list.HotelsActivity;
import com.selnefen.stayhopper.ui.hotel_list.fragments.hotel_list.HotelListFragment;
import com.selnefen.stayhopper.ui.hotel_list.fragments.hotel_map.HotelMapFragment;
import com.selnefen.stayhopper.ui.location_search.LocationSearchActivity;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A hotel search from Discover through place, stay type, guests and hours or months to the
 * stand-in's results, which filter and sort change; the modify-search way back; the city search screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SearchFlowTest.WorkerThreadFilter.class, SearchFlowTest.SeededGeocoder.class})
public class SearchFlowTest {
    // Result names near Dubai Marina in the default price order, cheapest first. Later tests take
    // subsets of this list, such as the five left after the price filter.
    static final List<String> NEAR_MARINA_BY_PRICE = Arrays.asList("Nahda Budget Rooms", "Creekside Inn", "Al Majaz Lake Hotel",
            "Al Barsha Business Hotel", "Marina Bay Suites", "Burj View Hotel", "Beachfront Resort JBR");

    // Runs before every test. The geocoder list is static, so without the clear, addresses seeded
    // by one test would still be returned in the next.
    @Before
    public void setUp() throws Exception {
        Hosting.start();
        SeededGeocoder.found.clear();
    }

    @Test
    public void searchFromDiscoverRunsThroughStayTypeGuestsAndHoursToTheResults() throws Exception {
        // The permission is granted before setup(), which runs the dashboard's create and resume
        // steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        Hosting.settle();
        dash.findViewById(R.id.rv_search).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(dash).getNextStartedActivityForResult();
        SearchActivity search = start(SearchActivity.class, forResult.intent);
        RecyclerView places = search.findViewById(R.id.places_recycler_view);
        EditText field = search.findViewById(R.id.place_search);
        field.setText("dub");
        Hosting.settle();
        // Typing "dub" lists these four places in this order. The rows can only be read after
        // laidOut, because a RecyclerView adds its children during layout.
        assertEquals(Arrays.asList("Dubai", "Dubai Marina", "Deira", "Al Barsha"), texts(laidOut(places), android.R.id.text1));
        field.setText("");
        // When the field is emptied, the place list is hidden.
        assertFalse(places.isShown());
        field.setText("marina");
        Hosting.settle();
        // The first "marina" row is the place that later shows as "Dubai Marina" on the results
        // screen.
        laidOut(places).getChildAt(0).performClick();
        // Idling lets the row's click finish the search screen before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isFinishing());
        shadowOf(dash).receiveResult(forResult.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        // The dashboard starts the stay type screen as a plain start, not for a result, so
        // getNextStartedActivity picks it up. timeScreen taps hourly and adds one adult.
        HotelsActivity hotels = results(timeScreen(shadowOf(dash).getNextStartedActivity(), R.id.img_hourly));
        assertEquals("Dubai Marina", ((TextView) hotels.findViewById(R.id.tvWhere)).getText().toString());
        assertEquals(NEAR_MARINA_BY_PRICE, listed(hotels));
        RecyclerView list = hotels.findViewById(R.id.rvHotelList);
        // Row i is matched with name i, which holds because listed has just shown all seven rows
        // in that order.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView toPay = list.getChildAt(i).findViewById(R.id.tvDiscountPrice);
            assertTrue(NEAR_MARINA_BY_PRICE.get(i) + " shows its price", toPay.isShown() && toPay.getText().length() > 0);
        }
    }

    @Test
    public void filterAndSortReloadTheResultsAndNoResultShowsTheEmptyState() throws Exception {
        // The search arrives here with the default sort, which is by price.
        HotelsActivity hotels = results(timeScreen(discoverSearch("25.0805,55.1403", "Dubai Marina"), R.id.img_hourly));
        assertEquals(NEAR_MARINA_BY_PRICE, listed(hotels));

        // Closed before its options arrive, the filter dialog leaves the results as they are. The
        // transactions run without idling the looper, so the reply can only come after the close.
        hotels.findViewById(R.id.llFilter).performClick();
        // This commits the dialog's show transaction at once, so the dialog's view exists before
        // ivClose is searched for.
        hotels.getSupportFragmentManager().executePendingTransactions();
        for (Fragment opened : hotels.getSupportFragmentManager().getFragments()) {
            // Only FilterDialogFragment instances are closed. Any other fragment in the manager is
            // left alone.
            if (opened instanceof FilterDialogFragment) opened.getView().findViewById(R.id.ivClose).performClick();
        }
        hotels.getSupportFragmentManager().executePendingTransactions();
        Hosting.settle();
        assertEquals(NEAR_MARINA_BY_PRICE, listed(hotels));

        hotels.findViewById(R.id.llSort).performClick();
        // dialog() idles the looper first, so the sort dialog is committed and is the last
        // fragment in the manager.
        View sort = dialog(hotels).getView();
        // Price is checked when the sort dialog first opens, which matches the price order of the
        // current list.
        assertTrue(((CheckBox) sort.findViewById(R.id.cbPrice)).isChecked());
        sort.findViewById(R.id.llDistance).performClick();
        sort.findViewById(R.id.tvDone).performClick();
        Hosting.settle();
        // This is the distance order from the Dubai Marina point used by discoverSearch, nearest
        // first.
        assertEquals(Arrays.asList("Marina Bay Suites", "Beachfront Resort JBR", "Al Barsha Business Hotel", "Burj View Hotel",
                "Creekside Inn", "Nahda Budget Rooms", "Al Majaz Lake Hotel"), listed(hotels));
        assertEquals(hotels.getString(R.string.distance), ((TextView) hotels.findViewById(R.id.tvSortText)).getText().toString());

        hotels.findViewById(R.id.llFilter).performClick();
        Hosting.settle();
        View filter = dialog(hotels).getView();
        // The filter dialog shows the distance sort chosen a step earlier.
        assertTrue(((RadioButton) filter.findViewById(R.id.radio_distance)).isChecked());
        RecyclerView types = laidOut(filter.findViewById(R.id.rcv_property_type));
        assertEquals(Arrays.asList("Hotel", "Hotel apartment", "Resort"), texts(types, R.id.tv_title));
        // Position 2 is "Resort", so only Beachfront Resort JBR remains.
        types.getChildAt(2).performClick();
        filter.findViewById(R.id.tvDone).performClick();
        Hosting.settle();
        assertEquals(Arrays.asList("Beachfront Resort JBR"), listed(hotels));

        hotels.findViewById(R.id.llFilter).performClick();
        Hosting.settle();
        filter = dialog(hotels).getView();
        filter.findViewById(R.id.tv_more_star_rating).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The star rating list opens in the filter dialog's child manager, not the activity's, so
        // dialog() is applied twice.
        View more = dialog(dialog(hotels)).getView();
        RecyclerView stars = laidOut(more.findViewById(R.id.rcv_filter));
        assertEquals(Arrays.asList("2 Star", "3 Star", "4 Star", "5 Star"), texts(stars, R.id.tv_title));
        // Row 0 is "2 Star". Together with the Resort type already chosen, no hotel matches.
        stars.getChildAt(0).performClick();
        more.findViewById(R.id.tvDone).performClick();
        filter.findViewById(R.id.tvDone).performClick();
        Hosting.settle();
        assertEquals(new ArrayList<String>(), listed(hotels));
        assertTrue(shows(hotels, "There are no available rooms"));
        hotels.findViewById(R.id.ivMap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no results, the map tap leaves the list fragment in place, which listed asserts.
        assertEquals(new ArrayList<String>(), listed(hotels));

        hotels.findViewById(R.id.llFilter).performClick();
        Hosting.settle();
        filter = dialog(hotels).getView();
        // Reset clears the Resort type and the star rating before the price is changed.
        filter.findViewById(R.id.tvReset).performClick();
        View price = laidOut(filter.findViewById(R.id.rsbPrice));
        // The drag goes from the right edge to the middle of the range bar, so its upper thumb
        // moves to halfway.
        drag(price, price.getWidth() - 1, price.getWidth() / 2f);
        assertEquals("45 AED - 117 AED", ((TextView) filter.findViewById(R.id.tvPricePreview)).getText().toString());
        filter.findViewById(R.id.tvDone).performClick();
        Hosting.settle();
        // The five cheapest stay. Burj View Hotel and Beachfront Resort JBR, the two priciest in
        // NEAR_MARINA_BY_PRICE, are above the new top price.
        assertEquals(Arrays.asList("Nahda Budget Rooms", "Creekside Inn", "Al Majaz Lake Hotel", "Al Barsha Business Hotel", "Marina Bay Suites"), listed(hotels));
        hotels.findViewById(R.id.ivMap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Now that there are results, the map tap puts HotelMapFragment in the container.
        assertTrue(hotels.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HotelMapFragment);

        // Recreated, e.g. by a rotation, with the filter open, the screen searches again and the dialog is gone.
        ActivityController<HotelsActivity> shown = Robolectric.buildActivity(HotelsActivity.class, hotels.getIntent()).setup();
        Hosting.settle();
        shown.get().findViewById(R.id.llFilter).performClick();
        Hosting.settle();
        HotelsActivity again = shown.recreate().get();
        Hosting.settle();
        // After recreation the list shows the default price order, not the earlier filter and
        // sort.
        assertEquals(NEAR_MARINA_BY_PRICE, listed(again));
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
    }

    @Test
    public void monthlyStayTakesAtLeastThirtyDaysAndSearchesByMonth() throws Exception {
        // Yas Island is searched with the monthly option.
        Activity month = timeScreen(discoverSearch("24.4884,54.6089", "Yas Island"), R.id.img_monthly);
        TextView checkOut = month.findViewById(R.id.tv_check_out_date_dtl);
        LocalDate today = LocalDate.now();
        // The check-out date starts 30 days after today. MONTH_DAY uses the default locale, as the
        // screen is expected to.
        assertEquals(MONTH_DAY.format(today.plusDays(30)), checkOut.getText().toString());
        month.findViewById(R.id.rv_checkout).performClick();
        // A day only 20 days ahead is rejected. A message is shown and the check-out date stays
        // where it was.
        tapDay(month.findViewById(R.id.month_calendar), today.plusDays(20));
        assertTrue(shows(month, month.getString(R.string.for_monthly_bookings_select_more_than_30_days)));
        assertEquals(MONTH_DAY.format(today.plusDays(30)), checkOut.getText().toString());
        tapDay(month.findViewById(R.id.month_calendar), today.plusDays(45));
        assertEquals(MONTH_DAY.format(today.plusDays(45)), checkOut.getText().toString());

        HotelsActivity hotels = results(month);
        Intent sent = hotels.getIntent();
        // The default passed here is true, so a missing extra fails the check as well as an hourly
        // search does.
        assertFalse(sent.getBooleanExtra("extra_is_hourly", true));
        // The check-out date goes to the results screen as dd/MM/yyyy.
        assertEquals(DMY.format(today.plusDays(45)), sent.getStringExtra(Constants.EXTRA_CHECK_OUT_DATE));
        assertEquals(Arrays.asList("Reem Apartments", "Yas Island Retreat", "Corniche Grand Hotel"), listed(hotels));
    }

    @Test
    public void hourlyStayKeepsThreeHoursBetweenCheckInAndCheckOut() throws Exception {
        HourSelectActivity hours = (HourSelectActivity) timeScreen(discoverSearch("25.0805,55.1403", "Dubai Marina"), R.id.img_hourly);
        // The pager is laid out so that both page fragments have views. Page 0 is taken as
        // check-in and page 1 as check-out.
        laidOut(hours.findViewById(R.id.view_pager));
        List<Fragment> pages = hours.getSupportFragmentManager().getFragments();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        tapCalendarDay(pages.get(0).getView().findViewById(R.id.calendar), tomorrow);
        // Slots are half-hours counted from midnight, so slot 20 is 20 × 30 min = 10:00 AM.
        tapSlot(pages.get(0).getView().findViewById(R.id.rcv_time), 20);
        // This switches to the check-out page before its day and slot are tapped.
        hours.findViewById(R.id.rv_checkout).performClick();
        tapCalendarDay(pages.get(1).getView().findViewById(R.id.calendar), tomorrow);
        tapSlot(pages.get(1).getView().findViewById(R.id.rcv_time), 22);
        // Slot 22 is 11:00, only one hour after 10:00, so the screen shows the error.
        assertTrue(shows(hours, hours.getString(R.string.end_time_should_be_later_than_start_date)));
        // Slot 28 is 28 × 30 min = 14:00, four hours after check-in, and it is accepted.
        tapSlot(pages.get(1).getView().findViewById(R.id.rcv_time), 28);
        assertEquals("10:00 AM", ((TextView) hours.findViewById(R.id.tv_check_in_time_dtl)).getText().toString());
        assertEquals("02:00 PM", ((TextView) hours.findViewById(R.id.tv_check_out_time_dtl)).getText().toString());

        Intent sent = results(hours).getIntent();
        assertEquals(DMY.format(tomorrow), sent.getStringExtra(Constants.EXTRA_CHECK_IN_DATE));
        // The intent holds 24-hour times ("10:00", "14:00") while the screen shows 12-hour times.
        assertEquals("10:00", sent.getStringExtra(Constants.EXTRA_CHECK_IN_TIME));
        assertEquals(DMY.format(tomorrow), sent.getStringExtra(Constants.EXTRA_CHECK_OUT_DATE));
        assertEquals("14:00", sent.getStringExtra(Constants.EXTRA_CHECK_OUT_TIME));

        // Recreated, e.g. by a rotation, the screen still shows the picks made on its pages.
        HourSelectActivity again = Robolectric.buildActivity(HourSelectActivity.class, hours.getIntent()).setup().recreate().get();
        // The recreated screen has new page fragments, so the pages are laid out and read again.
        laidOut(again.findViewById(R.id.view_pager));
        pages = again.getSupportFragmentManager().getFragments();
        tapCalendarDay(pages.get(0).getView().findViewById(R.id.calendar), tomorrow);
        tapSlot(pages.get(0).getView().findViewById(R.id.rcv_time), 20);
        assertEquals("10:00 AM", ((TextView) again.findViewById(R.id.tv_check_in_time_dtl)).getText().toString());
    }

    @Test
    public void modifyingTheSearchFromAHotelGoesBackThroughThePlaceSearch() throws Exception {
        ChooseStayTypeActivity stay = start(ChooseStayTypeActivity.class, discoverSearch("25.0805,55.1403", "Dubai Marina"));
        // The stay type, guests and hours screens are each built from the intent the previous tap
        // started, with defaults kept.
        Activity guests = next(stay, R.id.img_hourly), hours = next(guests, R.id.searchHotel);
        HotelsActivity hotels = results(hours);
        RecyclerView list = hotels.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.rvHotelList);
        // Row 0 is the cheapest hotel, whose id is checked on the next lines.
        laidOut(list).getChildAt(0).performClick();
        ShadowActivity.IntentForResult toDetail = shadowOf(hotels).getNextStartedActivityForResult();
        assertEquals("p-nahda", toDetail.intent.getStringExtra(Constants.EXTRA_PROPERTY_ID));
        // The hour count is passed as the string "3".
        assertEquals("3", toDetail.intent.getStringExtra(Constants.EXTRA_SELECTED_HOUR));
        // An empty intent with RESULT_MODIFY_SEARCH is handed back from the detail screen.
        shadowOf(hotels).receiveResult(toDetail.intent, Constants.RESULT_MODIFY_SEARCH, new Intent());
        // Each back() first checks that the screen is finishing, so this chain shows the result
        // making each screen close and pass it back one step.
        back(hotels, hours);
        back(hours, guests);
        back(guests, stay);
        SearchActivity search = start(SearchActivity.class, shadowOf(stay).peekNextStartedActivityForResult().intent);
        ((EditText) search.findViewById(R.id.place_search)).setText("yas");
        Hosting.settle();
        // The first "yas" row is the place that is later sent as Yas Island.
        laidOut((RecyclerView) search.findViewById(R.id.places_recycler_view)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        back(search, stay);
        stay.findViewById(R.id.img_hourly).performClick();
        Intent toGuests = shadowOf(stay).getNextStartedActivity();
        // The new place replaces Dubai Marina in what the stay type screen sends on.
        assertEquals("24.4884,54.6089", toGuests.getStringExtra(Constants.EXTRA_LOCATION));
        assertEquals("Yas Island", toGuests.getStringExtra("extra_location_name"));
    }

    @Test
    public void citySearchScreenSearchesItsCityOnTheChosenDayAndTime() throws Exception {
        // Every geocoder lookup in this test returns this one address, whatever name is searched.
        Address dubai = new Address(Locale.ENGLISH);
        dubai.setLatitude(25.2048);
        dubai.setLongitude(55.2708);
        SeededGeocoder.found.add(dubai);
        City city = new City();
        city.id = "c-dxb";
        city.name = "Dubai";
        // Nothing starts this screen yet: this is what a popular city's tap would send it.
        Intent toCitySearch = new Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity.class).putExtra(Constants.EXTRA_POPULAR_CITY_ITEM, city);
        LocationSearchActivity search = start(LocationSearchActivity.class, toCitySearch);
        // The rbSix choice gives the six-hour gap in the sent times: 14:00 in, 20:00 out.
        search.findViewById(R.id.rbSix).performClick();
        search.findViewById(R.id.checkInTimeParent).performClick();
        // Slot 28 is 14:00, worked out as for the hour screen.
        tapSlot(search.findViewById(R.id.rvTime), 28);
        // Position 2 in the day strip is two days after today, as the assertion below shows.
        tapSlot(search.findViewById(R.id.rvDays), 2);
        assertEquals(PICKED.format(LocalDate.now().plusDays(2)), ((TextView) search.findViewById(R.id.tvSelectedDate)).getText().toString());
        search.findViewById(R.id.seeOtherDates).performClick();
        CalenderActivityDialog picker = (CalenderActivityDialog) dialog(search);
        LocalDate day = LocalDate.now().plusDays(3);
        // The calendar callback is called directly. Its month is zero-based, so one is taken from
        // getMonthValue().
        picker.onSelectedDayChange(picker.getView().findViewById(R.id.cvCalender), day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        assertEquals(PICKED.format(day), ((TextView) search.findViewById(R.id.tvSelectedDate)).getText().toString());
        search.findViewById(R.id.searchHotel).performClick();
        Intent sent = shadowOf(search).getNextStartedActivity();
        // The location is built from the seeded address as "lat, lng" with a space after the
        // comma, unlike the discoverSearch form.
        assertEquals("25.2048, 55.2708", sent.getStringExtra(Constants.EXTRA_LOCATION));
        assertEquals(DMY.format(day), sent.getStringExtra(Constants.EXTRA_CHECK_IN_DATE));
        assertEquals("14:00", sent.getStringExtra(Constants.EXTRA_CHECK_IN_TIME));
        assertEquals(DMY.format(day), sent.getStringExtra(Constants.EXTRA_CHECK_OUT_DATE));
        assertEquals("20:00", sent.getStringExtra(Constants.EXTRA_CHECK_OUT_TIME));
        HotelsActivity hotels = start(HotelsActivity.class, sent);
        Hosting.settle();
        // Searching the Dubai point from the geocoder gives these five hotels.
        assertEquals(Arrays.asList("Creekside Inn", "Al Barsha Business Hotel", "Marina Bay Suites", "Burj View Hotel", "Beachfront Resort JBR"), listed(hotels));
    }

    /** Taps the view and builds the activity it starts for a result. */
    static Activity next(Activity from, int id) throws Exception {
        // peek, not getNext, leaves the record queued, so a later back() on this screen can take
        // it and return the result for the same request.
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        // The class comes from the intent's component, and start checks that the two still match.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Hands a finished activity's result to the activity that started it. */
    static void back(Activity finished, Activity caller) {
        // This fails if the screen has not called finish, so a result is only handed back after
        // the screen has really closed.
        assertTrue(finished.isFinishing());
        // This takes the oldest queued start-for-result, so back() calls must follow the order in
        // which next() queued the starts.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling runs any work the caller's result handler posts, such as finishing itself or
        // starting another screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an item of a horizontal strip, e.g. a half-hour slot (0 = midnight). */
    static void tapSlot(RecyclerView strip, int position) {
        ((LinearLayoutManager) strip.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // scrollToPositionWithOffset only takes effect at the next layout. laidOut runs that
        // layout, so the view holder exists when it is looked up.
        laidOut(strip).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps a day in the hour page's calendar (HorizontalExpCalendar: a title over a row of days from the 1st of this month). */
    static void tapCalendarDay(ViewGroup calendar, LocalDate date) {
        // Child 1 is taken as the row of days under the title.
        RecyclerView days = (RecyclerView) calendar.getChildAt(1);
        // The position is the number of days since the 1st of this month. For example, if today is
        // the 15th, tomorrow is the 16th, which is position 15.
        int position = (int) ChronoUnit.DAYS.between(LocalDate.now().withDayOfMonth(1), date);
        ((LinearLayoutManager) days.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        laidOut(days).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    // MONTH_DAY and DMY use the default locale. PICKED uses English so the month names match a
    // fixed form.
    static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("EEE, d MMM"), DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy"),
            PICKED = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    /** Scrolls the month calendar to the date's month and taps that day. */
    static void tapDay(RecyclerView calendar, LocalDate date) {
        // The position counts months from this month, so today + 45 days is one or two months
        // ahead, depending on today's date.
        int position = (int) YearMonth.now().until(YearMonth.from(date), ChronoUnit.MONTHS);
        ((LinearLayoutManager) calendar.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        ViewGroup month = (ViewGroup) laidOut(calendar).getLayoutManager().findViewByPosition(position);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the string, so "1" also finds "10" to
        // "31". The loop below keeps only an exact match on the day text id.
        month.findViewsWithText(found, String.valueOf(date.getDayOfMonth()), View.FIND_VIEWS_WITH_TEXT);
        for (View day : found) {
            if (day.getId() == R.id.exFourDayText && ((TextView) day).getText().toString().equals(String.valueOf(date.getDayOfMonth()))) {
                ((View) day.getParent()).performClick();
                // The click is made on the text's parent cell, and only the first exact match is
                // tapped.
                return;
            }
        }
        // This is reached when the laid-out month has no cell with that day's number.
        throw new AssertionError("no day " + date);
    }

    /** A finger drag across a view, at half its height. */
    static void drag(View view, float fromX, float toX) {
        // All three events share down time 0 and use event times 0, 10 and 20 ms. Each is sent to
        // the view directly, not through its parent.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** The intent DiscoverFragment builds for ChooseStayTypeActivity after a place search. */
    static Intent discoverSearch(String latLng, String name) {
        // The extras mirror a place search: the "search" origin, distance shown, and the point as
        // "lat,lng" with no space.
        return new Intent(RuntimeEnvironment.getApplication(), ChooseStayTypeActivity.class).putExtra(Constants.EXTRA_FROM, "search")
                .putExtra(Constants.EXTRA_SHOW_DISTANCE, true).putExtra(Constants.EXTRA_LOCATION, latLng).putExtra("extra_location_name", name);
    }

    static DialogFragment dialog(FragmentActivity activity) {
        // The looper is idled first, so a dialog shown by the last tap is committed before it is
        // read.
        return last(activity.getSupportFragmentManager());
    }

    static DialogFragment dialog(Fragment parent) {
        return last(parent.getChildFragmentManager());
    }

    static DialogFragment last(FragmentManager manager) {
        // last() assumes the newest fragment is a dialog. An empty manager or a non-dialog last
        // fragment throws instead of returning.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = manager.getFragments();
        return (DialogFragment) shown.get(shown.size() - 1);
    }

    static boolean shows(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is checked, and a match may be part of a longer text.
        return !found.isEmpty() && found.get(0).isShown();
    }

    /** A geocoder that knows the places a test gives it (Robolectric's has no results for a new Geocoder). */
    @Implements(Geocoder.class)
    public static class SeededGeocoder {
        /**
         * The list is shared by every Geocoder instance and by all tests, so setUp clears it.
         */
        static final List<Address> found = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            // The same list is returned whatever the name and max, so a caller sees every seeded
            // address.
            return found;
        }
    }

    /** Robolectric's ShadowFilter filters on the calling thread; this leaves Filter as on a device, on its worker thread. */
    @Implements(Filter.class)
    public static class WorkerThreadFilter {
    }

    /** Drives ChooseStayTypeActivity (hourly or monthly tap) and AddGuestActivity (one adult more) to the time screen. */
    static Activity timeScreen(Intent toStayType, int stayType) throws Exception {
        // The tap passed in chooses hourly or monthly. The guests screen then opens with 2 adults
        // by default.
        Activity guests = next(start(ChooseStayTypeActivity.class, toStayType), stayType);
        assertEquals("2", ((TextView) guests.findViewById(R.id.tv_adult_count)).getText().toString());
        // One tap raises the count to 3 adults before the time screen is opened.
        guests.findViewById(R.id.img_adut_plus).performClick();
        return next(guests, R.id.searchHotel);
    }

    static HotelsActivity results(Activity timeScreen) throws Exception {
        // The search button on either time screen starts HotelsActivity. The cast fails if it
        // starts a different screen.
        HotelsActivity hotels = (HotelsActivity) next(timeScreen, R.id.searchHotel);
        Hosting.settle();
        return hotels;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Checking the component first makes a wrong screen fail here, with both class names
        // shown.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and visible. The idle that
        // follows runs whatever those steps posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <V extends View> V laidOut(V view) {
        // An exact 1080 × 6000 px measure and layout make a RecyclerView attach its rows. The tall
        // height leaves room for many rows at once, so child counts cover whole short lists.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        return view;
    }

    static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Only attached children are read, so the list must have been laid out. A row without the
        // id causes a NullPointerException.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /** Names in the result list that HotelsActivity shows. */
    static List<String> listed(FragmentActivity hotels) {
        Fragment shown = hotels.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // This fails while the map fragment is in the container, so checks of the list must come
        // before a switch to the map.
        assertTrue(shown instanceof HotelListFragment);
        return texts(laidOut(shown.getView().findViewById(R.id.rvHotelList)), R.id.tvName);
    }
}
