/*
 * Checks room choice on the hotel detail screen and in a room's own detail screen: selecting
 * rooms, raising the count with the wheel dialog or the plus button, and the running amount. The
 * first test searches for two rooms, so one room is refused at Book. It then picks the second
 * Deluxe room on the wheel, and a suite chosen in RoomDetailActivity comes back through an
 * activity result delivered by hand. The second test opens the detail by property id alone, waits
 * for the fetch, and checks that the count stays between one and the two suites free.
 */
package com.selnefen.stayhopper.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.dialog_fragments.CountDialogFragment;
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew;
import com.selnefen.stayhopper.ui.room_detail.RoomDetailActivity;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kankan.wheel.widget.WheelView;

import static com.selnefen.stayhopper.booking.BookingFlow.HOTEL;
import static com.selnefen.stayhopper.booking.BookingFlow.idle;
import static com.selnefen.stayhopper.booking.BookingFlow.row;
import static com.selnefen.stayhopper.booking.BookingFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoomsTest {

    @Before
    public void server() throws Exception {
        Hosting.start();
    }

    private static String amount(Activity activity) {
        return text(activity.findViewById(R.id.tvAmount));
    }

    /**
     * Returns the count shown in the row whose text includes the room name.
     */
    private static String count(View screen, String room) {
        return text(row(screen, room).findViewById(R.id.tv_room_count));
    }

    /** Taps the wheel's item just below the current one, and Done. */
    private static void pickNextOnWheel(HotelDetailActivityNew detail) {
        // The count dialog is a child fragment of one of the screen's fragments, so both levels
        // are searched. The last match wins, and finding none leaves dialog null, which fails at
        // getView.
        CountDialogFragment dialog = null;
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof CountDialogFragment) dialog = (CountDialogFragment) c;
        View root = dialog.getView();
        WheelView wheel = root.findViewById(R.id.wheelView);
        View below = wheel.getChildAt(3);
        // This is the vertical middle of that child, in the wheel's own coordinates, and it is
        // where the touch lands.
        float y = below.getTop() + below.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up land at the same point 50 ms apart, so they form a tap with no movement
        // between them.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        root.findViewById(R.id.done_btn).performClick();
        idle();
    }

    @Test
    public void roomsAndCountsAreChosenInTheListAndTheRoomDetail() throws Exception {
        HotelDetailActivityNew detail = BookingFlow.openHotel(BookingFlow.search(31, 2, 2), HOTEL);
        View screen = detail.getWindow().getDecorView();
        row(screen, "Deluxe room").findViewById(R.id.cbRoomSelect).performClick();
        idle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btBook).getVisibility());
        assertEquals("AED 150.00", amount(detail));

        // Two rooms were asked for: one is not enough to book.
        detail.findViewById(R.id.btBook).performClick();
        assertEquals("Please select 2 room(s)", BookingFlow.snackbar(detail));

        assertTrue(row(screen, "Deluxe room").findViewById(R.id.lv_room_count).isShown());
        row(screen, "Deluxe room").findViewById(R.id.lv_room_count).performClick();
        idle();
        pickNextOnWheel(detail);
        assertEquals("2", count(screen, "Deluxe room"));
        // Two Deluxe rooms at 150.00 each: 2 × 150.00 = 300.00.
        assertEquals("AED 300.00", amount(detail));

        // The suite, chosen in its own screen, comes back selected into the list.
        row(screen, "Suite").performClick();
        Intent room = shadowOf(detail).getNextStartedActivity();
        // Robolectric only records the start, so the room detail is built from the recorded
        // intent.
        RoomDetailActivity roomDetail = Robolectric.buildActivity(RoomDetailActivity.class, room).setup().get();
        assertEquals("Suite", text(roomDetail.findViewById(R.id.tvRoomName)));
        assertEquals("55 sqm", text(roomDetail.findViewById(R.id.tvRoomSize)));
        roomDetail.findViewById(R.id.cbRoomSelect).performClick();
        assertEquals("AED 270.00", amount(roomDetail));
        roomDetail.onBackPressed();
        // The room detail's result is handed back by hand, because Robolectric does not route
        // results between separately built activities.
        shadowOf(detail).receiveResult(room, shadowOf(roomDetail).getResultCode(), shadowOf(roomDetail).getResultIntent());
        idle();
        // The suite's 270.00 joins the two Deluxe rooms: 300.00 + 270.00 = 570.00.
        assertEquals("AED 570.00", amount(detail));

        // Not signed in: booking goes to sign in first.
        detail.findViewById(R.id.btBook).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A popular hotel comes to the detail by id only: it is fetched; the counts stay within the rooms free. */
    @Test
    public void detailByPropertyIdFetchesTheHotelAndRoomCountsStayWithinTheRoomsFree() throws Exception {
        HotelDetailActivityNew detail = Robolectric.buildActivity(HotelDetailActivityNew.class,
                BookingFlow.stay(HotelDetailActivityNew.class, 35, 1, 2).putExtra(Constants.EXTRA_PROPERTY_ID, "p-downtown")).setup().get();
        // Settles the fetch of the hotel by its id before its name is read.
        Hosting.settle();
        assertEquals(HOTEL, text(detail.findViewById(R.id.tvHotelName)));
        View screen = detail.getWindow().getDecorView();

        row(screen, "Suite").findViewById(R.id.cbRoomSelect).performClick();
        row(screen, "Suite").findViewById(R.id.tvAdd).performClick();
        idle();
        assertEquals("2", count(screen, "Suite"));
        // Two suites at 270.00 each: 2 × 270.00 = 540.00.
        assertEquals("AED 540.00", amount(detail));
        row(screen, "Suite").findViewById(R.id.tvAdd).performClick();
        // A third add is refused with a snackbar, and the count stays at 2.
        assertEquals("2 room only available", BookingFlow.snackbar(detail));
        assertEquals("2", count(screen, "Suite"));
        row(screen, "Suite").findViewById(R.id.tvMinus).performClick();
        row(screen, "Suite").findViewById(R.id.tvMinus).performClick();
        idle();
        // Two minus taps from 2 leave 1, not 0, so the count does not drop below one while the
        // room is selected.
        assertEquals("1", count(screen, "Suite"));
    }
}
