/*
 * Follows a booking's notification from the dashboard's bell to the booking's detail screen. A new
 * signed-in account books one room at p-downtown for tomorrow through the server, which should
 * produce two unread notifications. The test marks "Welcome" read by tapping it and checks both
 * the list and the server's count. It then taps "Booking received" and replays that intent into a
 * new dashboard, which must select Bookings and start BookingDetailActivity with the booked ids.
 * Finally the server reports no new notifications.
 */
package com.selnefen.stayhopper.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.bookings.BookDetails;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.dash_board.BookingDetailActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.bookings.BookingsFragment;
import com.selnefen.stayhopper.ui.notification.NotificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notifications list, marking one read and opening a booking's notification on its detail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void setUp() throws Exception {
        Hosting.start();
    }

    /** The row whose title is this, after the list's layout pass. */
    private static View row(RecyclerView list, String title) {
        // Idling first runs the layout pass. Only rows currently laid out are searched, and a
        // missing title fails the test with an AssertionError.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void listsUnreadNotificationsMarksOneReadAndOpensABookingsNotificationOnItsDetail() throws Exception {
        String token = Home.newUserSignedIn();
        // 86,400,000 ms is one day, so the date is tomorrow, formatted day/month/year with English
        // digits.
        String tomorrow = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 86400000L));
        // The booking covers one room of type p-downtown-r1 for 3 hours from 10:00, with one
        // adult.
        JsonObject booked = Home.call("api/bookings", token, "property", "p-downtown", "rooms[p-downtown-r1]", "1",
                "checkin_date", tomorrow, "checkin_time", "10:00", "selected_hours", "3", "no_of_adults", "1");

        DashBoardActivity dashboard = Home.dashboard(new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class), false);
        shadowOf(dashboard).clickMenuItem(R.id.action_notification);
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The list is filled by a fetch, so it is counted only after settling.
        Hosting.settle();
        assertEquals("Notifications", ((TextView) notifications.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = notifications.findViewById(R.id.rvNotification);
        // Two unread entries: "Welcome" and "Booking received".
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, "Welcome").performClick();
        Hosting.settle();
        // A read notification leaves the list, and the server's unread count drops from 2 to 1.
        assertEquals(1, list.getAdapter().getItemCount());
        // The user_id is the one the app stored in preferences when it signed in.
        assertEquals(1, Home.call("api/notifications/notification_count?user_id=" + GlobalPreferManager.getString("user_id", ""), null).get("count").getAsInt());

        row(list, "Booking received").performClick();
        Intent open = shadowOf(notifications).getNextStartedActivity();
        assertEquals("BOOK_NOTIFY", open.getStringExtra(DashBoardActivity.KEY_FROM));
        // The intent carries the response's booking_id, while the detail screen later receives its
        // book_id.
        assertEquals(booked.get("booking_id").getAsString(), open.getStringExtra(DashBoardActivity.KEY_BOOKING_ID));
        // Replaying the notification's intent into a new dashboard checks how the dashboard
        // handles it, not how the notification screen does.
        DashBoardActivity target = Home.dashboard(open, false);
        assertTrue(target.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BookingsFragment);
        assertEquals(R.id.nav_bookings, ((BottomNavigationView) target.findViewById(R.id.navigation)).getSelectedItemId());
        // The detail screen is started for a result, so it is read from the for-result queue.
        Intent detail = shadowOf(target).getNextStartedActivityForResult().intent;
        assertEquals(BookingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(booked.get("book_id").getAsString(), ((BookDetails) detail.getSerializableExtra("extra_booking_data")).book_id);
        // Once the booking's notification has been opened, the server lists no new notifications
        // for this user.
        assertEquals(0, Home.call("api/notifications/new?user_id=" + GlobalPreferManager.getString("user_id", ""), null).getAsJsonArray("data").size());
    }
}
