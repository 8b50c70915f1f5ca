package com.selnefen.stayhopper.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.ui.dash_board.ReviewAndPayActivity;
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew;
import com.selnefen.stayhopper.ui.hotel_list.HotelsActivity;
import com.selnefen.stayhopper.utils.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The steps the booking tests share: a search's results, and finding what the user sees. */
final class BookingFlow {

    static final String HOTEL = "Burj View Hotel";

    /**
     * What HourSelectActivity sends for a 3-hour stay from 14:00, days ahead, near Downtown Dubai:
     * to HotelsActivity, or with a property id (a popular hotel) straight to HotelDetailActivityNew.
     */
    static Intent stay(Class<?> screen, int daysAhead, int rooms, int adults) throws Exception {
        Hosting.start();
        // The long literal keeps the product from overflowing int: 30 days is 2,592,000,000 ms,
        // above Integer.MAX_VALUE.
        String day = Constants.dateSendFormat.format(new Date(System.currentTimeMillis() + daysAhead * 86400000L));
        // Check-out 17:00 is the 14:00 check-in plus the selected 3 hours, on the same day.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(Constants.EXTRA_FROM, "search").putExtra(Constants.EXTRA_SHOW_DISTANCE, true)
                .putExtra(Constants.EXTRA_LOCATION, "25.1972,55.2744").putExtra("extra_location_name", "Downtown Dubai")
                .putExtra("extra_is_hourly", true).putExtra(Constants.EXTRA_SELECTED_HOUR, "3")
                .putExtra(Constants.EXTRA_CHECK_IN_DATE, day).putExtra(Constants.EXTRA_CHECK_IN_TIME, "14:00")
                .putExtra(Constants.EXTRA_CHECK_OUT_DATE, day).putExtra(Constants.EXTRA_CHECK_OUT_TIME, "17:00")
                .putExtra(Constants.EXTRA_NUMBER_OF_ROOMS, rooms).putExtra(Constants.EXTRA_NUMBER_OF_ADULTS, adults)
                .putExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, 0);
    }

    static HotelsActivity search(int daysAhead, int rooms, int adults) throws Exception {
        HotelsActivity hotels = Robolectric.buildActivity(HotelsActivity.class, stay(HotelsActivity.class, daysAhead, rooms, adults)).setup().get();
        // Settles before returning, so callers read the rows the search loaded.
        Hosting.settle();
        return hotels;
    }

    /** Taps the hotel's row in the results and opens the detail screen the app asked for. */
    static HotelDetailActivityNew openHotel(HotelsActivity hotels, String name) {
        row(hotels.findViewById(R.id.rvHotelList), name).performClick();
        // Robolectric only records the started intent; the detail screen is built from that intent
        // by hand.
        Intent next = shadowOf(hotels).getNextStartedActivity();
        HotelDetailActivityNew detail = Robolectric.buildActivity(HotelDetailActivityNew.class, next).setup().get();
        idle();
        return detail;
    }

    /** Selects one Deluxe room and books it (signed in): the review and pay screen the app opens. */
    static ReviewAndPayActivity reviewAndPay(HotelDetailActivityNew detail) {
        // The checkbox is looked up inside the "Deluxe room" row, so another room's checkbox is
        // never ticked.
        row(detail.getWindow().getDecorView(), "Deluxe room").findViewById(R.id.cbRoomSelect).performClick();
        detail.findViewById(R.id.btBook).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        ReviewAndPayActivity review = Robolectric.buildActivity(ReviewAndPayActivity.class, next).setup().get();
        idle();
        return review;
    }

    /** The list row that shows the given text. */
    static View row(View root, String text) {
        View row = shown(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The page a tab pager shows now (FragmentPagerAdapter tags each page by pager id and position). */
    static View page(FragmentActivity activity, int pagerId) {
        // Idles first so a tab change has created its page before the lookup.
        idle();
        ViewPager pager = activity.findViewById(pagerId);
        // Fails with a NullPointerException if no fragment carries the tag for the current page.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + pager.getCurrentItem()).getView();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown TextView under root whose text contains the given text. */
    static TextView shown(View root, String text) {
        // RecyclerView binds only the rows that fit, so lists are laid out tall first; otherwise
        // rows below the first screen could not be found.
        layOutLists(root);
        ArrayList<View> found = new ArrayList<>();
        // The match is case-insensitive and also accepts text that merely contains the search
        // string.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown() && v instanceof TextView) return (TextView) v;
        // The message lists every shown text, to show what the screen held instead.
        throw new AssertionError("No shown text \"" + text + "\" in " + texts(root));
    }

    /** Lays out each shown list tall enough for all its rows, as if the user scrolled through it. */
    static void layOutLists(View v) {
        // Hidden subtrees are skipped, and their lists stay as they were.
        if (!v.isShown()) return;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            boolean across = ((RecyclerView) v).getLayoutManager().canScrollHorizontally();
            // Horizontal lists get 20000 px of width and at least 200 px of height; vertical lists
            // get at least 1080 px of width and 20000 px of height.
            int width = across ? 20000 : Math.max(v.getWidth(), 1080), height = across ? Math.max(v.getHeight(), 200) : 20000;
            v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + width, v.getTop() + height);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOutLists(((ViewGroup) v).getChildAt(i));
    }

    /** The text of the snackbar now shown in the activity. */
    static String snackbar(Activity activity) {
        idle();
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull("no snackbar", text);
        return ((TextView) text).getText().toString();
    }

    private static String texts(View v) {
        // Hidden views and their children contribute nothing to the message.
        if (!v.isShown()) return "";
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
