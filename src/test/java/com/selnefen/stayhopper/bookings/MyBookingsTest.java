/*
 * Covers My bookings for a signed-in user and holds the helpers that the other bookings tests
 * import. The helpers chain together. A booking is posted straight to the API, and the dashboard
 * is built and given a location fix. The bookings tab is chosen, the booking's row is found by its
 * text and clicked, and the started detail screen is built from the recorded intent. Tests here
 * book a stay, open it and its map, and send a cancel request through the contact screen.
 */
package com.selnefen.stayhopper.bookings;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.ui.contact.ContactActivity;
import com.selnefen.stayhopper.ui.dash_board.BookingDetailActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.bookings.BookingDetailsFragment;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My bookings, a booking's detail and its map, and a cancel request. */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest {

    @Before
    public void signIn() throws Exception {
        Hosting.start();
        Hosting.signIn("demo@example.com", "demo1234");
    }

    /** The dashboard as the splash starts it, once the location service has a fix in Dubai. */
    static DashBoardActivity dashboard(Intent intent) throws Exception {
        // The intent's target is set here, so callers may pass a plain intent or one built for a
        // notification.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), DashBoardActivity.class)).setup().get();
        Location fix = new Location("fused");
        fix.setLatitude(25.2048);
        fix.setLongitude(55.2708);
        // The fix is passed to the dashboard's onComplete as an already finished task, as if the
        // location request had answered.
        dash.onComplete(Tasks.forResult(fix));
        Hosting.settle();
        return dash;
    }

    /**
     * Selecting a bottom navigation item swaps the dashboard's screen, and settling lets it load.
     */
    static void tab(DashBoardActivity dash, int item) throws Exception {
        dash.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(item);
        Hosting.settle();
    }

    /** The list's row that shows this text, after a layout pass; null when none does. */
    static View row(RecyclerView list, String text) {
        // Measuring and laying out at 1080 by 20000 pixels lets the list bind and attach many rows
        // at once; only attached children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches text views whose text contains this string, ignoring case,
            // so the first row holding it is returned.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    /** The screen the app started from this one, as the app's own intent builds it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails with a NullPointerException when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Views that match but are not shown do not count.
        for (View v : found) if (v.isShown()) return true;
        return false;
    }

    /** Books one room of Creekside Inn for 3 hours, days ahead, for 2 adults and a child, as the review-and-pay screen posts it. */
    static JsonObject book(int daysAhead) throws Exception {
        // The date is sent as day/month/year, daysAhead days from today, and each test passes its
        // own number of days.
        String date = LocalDate.now().plusDays(daysAhead).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // Calls the app's own API interface through ApiClient and runs it synchronously, so the
        // booking exists before any screen loads.
        JsonObject booked = ApiClient.getClient().create(ApiInterface.class).bookingProperty("u-demo", "p-deira",
                Collections.singletonMap("rooms[p-deira-r1]", 1), 2, 1, "3", "15:00", date, 0, 0, 0, "leisure",
                "Mr", "Demo", "Guest", "United Arab Emirates", "Dubai", "971-501234567", "demo@example.com", 0, "").execute().body();
        // The response body is the failure message, so a refused booking shows why it was refused.
        assertEquals(booked.toString(), Constants.SUCCESS, booked.get("status").getAsString());
        return booked;
    }

    /** My bookings, current tab: the booking's row opens its detail screen. */
    static BookingDetailActivity openBooking(String bookId) throws Exception {
        DashBoardActivity dash = dashboard(new Intent());
        tab(dash, R.id.nav_bookings);
        View row = row(dash.findViewById(R.id.rvBooking), bookId);
        assertNotNull("My bookings lists " + bookId, row);
        row.performClick();
        // The row starts the detail for a result, so the intent is read from the for-result
        // record.
        Intent detail = shadowOf(dash).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(BookingDetailActivity.class, detail).setup().get();
    }

    @Test
    public void aNewBookingShowsInMyBookingsAndItsDetailWithItsMap() throws Exception {
        String bookId = book(20).get("book_id").getAsString();
        BookingDetailActivity detail = openBooking(bookId);
        // The detail's body is the fragment added under the tag "fragment".
        BookingDetailsFragment body = (BookingDetailsFragment) detail.getSupportFragmentManager().findFragmentByTag("fragment");
        assertTrue(body.isVisible());
        assertTrue(shows(detail, "Creekside Inn"));
        assertEquals(bookId, ((TextView) detail.findViewById(R.id.tvBookingId)).getText().toString());
        assertEquals("2 Guests", ((TextView) detail.findViewById(R.id.tvCustomerCount)).getText().toString());

        detail.findViewById(R.id.tv_view_on_map).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent carries the hotel's coordinates in a loc: part of its data.
        assertTrue(map.getDataString(), map.getDataString().contains("loc:25.2697,55.3095"));
    }

    @Test
    public void aCancelRequestGoesOutWithTheBookingAsItsSubject() throws Exception {
        String bookId = book(21).get("book_id").getAsString();
        BookingDetailActivity detail = openBooking(bookId);
        detail.findViewById(R.id.tv_cancel).performClick();
        ContactActivity contact = next(detail, ContactActivity.class);
        // The contact screen's subtitle is the booking id.
        assertEquals(bookId, ((TextView) contact.findViewById(R.id.page_sub_title)).getText().toString());

        EditText message = contact.findViewById(R.id.etMessage);
        message.setText("Please cancel this booking.");
        contact.findViewById(R.id.btSend).performClick();
        Hosting.settle();
        assertTrue(shows(contact, "Thank you for contacting us"));
        // After a successful send, the message box is cleared.
        assertEquals("", message.getText().toString());
    }
}
