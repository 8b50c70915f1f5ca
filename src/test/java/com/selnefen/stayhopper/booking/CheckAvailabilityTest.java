/*
 * Drives the availability check of a nearby hotel under Robolectric. The test fetches nearby
 * hotels through ApiClient and hands the one named HOTEL to DashBoardActivity. It then builds the
 * activity that was started, fills in its dialog (6 hours, the fourth day row, 14:00, rooms and
 * adults) and submits. Last, it checks the summary texts and the page each of the three tabs
 * shows.
 */
package com.selnefen.stayhopper.booking;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.ui.check_availability.CheckAvailabilityActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.selnefen.stayhopper.booking.BookingFlow.HOTEL;
import static com.selnefen.stayhopper.booking.BookingFlow.idle;
import static com.selnefen.stayhopper.booking.BookingFlow.page;
import static com.selnefen.stayhopper.booking.BookingFlow.row;
import static com.selnefen.stayhopper.booking.BookingFlow.shown;
import static com.selnefen.stayhopper.booking.BookingFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckAvailabilityTest {

    @Before
    public void server() throws Exception {
        // getNearBy and the screens call the API, so the server starts before each test.
        Hosting.start();
    }

    @Test
    public void aNearbyHotelIsCheckedForAStayAndShowsItsTabs() throws Exception {
        // The hotel as the Now tab lists it (properties/search/near), handed to the dashboard.
        Hotel hotel = null;
        // Only a location is passed and the other filters are null. The last hotel with a matching
        // name wins; if none matches, hotel stays null.
        for (Hotel h : ApiClient.getClient().create(ApiInterface.class)
                .getNearBy("25.1972,55.2744", null, null, null, null, null).execute().body().getHotel())
            if (HOTEL.equals(h.getName())) hotel = h;
        // The dashboard is built but not set up, because only showHotelDetail and the intent it
        // starts are needed.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).get();
        dashboard.showHotelDetail(hotel);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        CheckAvailabilityActivity activity = Robolectric.buildActivity(CheckAvailabilityActivity.class, intent).setup().get();
        // Idling lets the dialog the activity shows on start attach, so that its view exists.
        idle();

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("check_availability_dialog");
        View form = dialog.getView();
        assertEquals(HOTEL, text(form.findViewById(R.id.tvName)));
        // rbSix chooses the 6-hour stay that the summary later shows as "6 Hours".
        form.findViewById(R.id.rbSix).performClick();
        // A RecyclerView has child rows only after layout, so getChildAt(3), the fourth day row,
        // needs this step.
        BookingFlow.layOutLists(form);
        ((RecyclerView) form.findViewById(R.id.rvDays)).getChildAt(3).performClick();
        form.findViewById(R.id.checkInTimeParent).performClick();
        row(form, "14:00").performClick();
        form.findViewById(R.id.roomParent).performClick();
        // This makes two rooms before the adult count is changed.
        form.findViewById(R.id.roomAdd).performClick();
        // Two rooms of two adults, less a room, keep at most two adults in the room left.
        form.findViewById(R.id.adultsAdd).performClick();
        form.findViewById(R.id.adultsAdd).performClick();
        form.findViewById(R.id.roomMinus).performClick();
        assertEquals("2", text(form.findViewById(R.id.adultsCount)));
        // A room is added back, so the search goes out for the two rooms and two guests that the
        // summary checks.
        form.findViewById(R.id.roomAdd).performClick();
        form.findViewById(R.id.searchHotel).performClick();
        // Waits for the search response before the screen is read.
        Hosting.settle();

        assertFalse(dialog.isAdded());
        String when = text(activity.findViewById(R.id.tvCheckInDate));
        // The date part changes from run to run, so only its shape is matched, followed by the
        // chosen time and duration.
        assertTrue(when, when.matches("[A-Z][a-z]{2} \\d{2} 14:00, 6 Hours"));
        assertEquals("2 Rooms, 2 Guests", text(activity.findViewById(R.id.tvCustomerCount)));
        // Only the form "<number> Rooms" is checked, not the count itself.
        assertTrue(text(activity.findViewById(R.id.tvAmount)).matches("\\d+ Rooms"));
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        // page finds the fragment for the pager's current item, so each tab must be selected
        // before its page is searched.
        shown(page(activity, R.id.pagerHotelDetail), "a short walk from the Dubai Mall");
        tabs.getTabAt(1).select();
        shown(page(activity, R.id.pagerHotelDetail), "Great view, breakfast was fine.");
        tabs.getTabAt(2).select();
        shown(page(activity, R.id.pagerHotelDetail), "Burj Khalifa");
    }
}
