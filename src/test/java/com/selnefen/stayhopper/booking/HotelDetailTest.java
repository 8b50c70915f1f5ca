/*
 * Opens HOTEL from a search for 1 room and 2 adults, 30 days ahead, and checks that the detail
 * screen has four tabs and the facility screen. Each tab is selected, then the pager's current
 * page is searched for a text that only that page shows. The About tab's read-all link starts
 * AboutDetailActivity, which is built from the intent the shadow recorded.
 */
package com.selnefen.stayhopper.booking;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.ui.about_detail.AboutDetailActivity;
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.selnefen.stayhopper.booking.BookingFlow.HOTEL;
import static com.selnefen.stayhopper.booking.BookingFlow.page;
import static com.selnefen.stayhopper.booking.BookingFlow.shown;
import static com.selnefen.stayhopper.booking.BookingFlow.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotelDetailTest {

    @Before
    public void server() throws Exception {
        // The search and the detail screen call the API, so the server starts first.
        Hosting.start();
    }

    @Test
    public void hotelFromResultsShowsItsTabsAndTheAboutDetail() throws Exception {
        HotelDetailActivityNew detail = BookingFlow.openHotel(BookingFlow.search(30, 1, 2), HOTEL);
        assertEquals(HOTEL, text(detail.findViewById(R.id.tvHotelName)));
        TabLayout tabs = detail.findViewById(R.id.tab);
        assertEquals(4, tabs.getTabCount());
        // The first page lists the rooms, and both room types must be shown.
        shown(page(detail, R.id.pagerHotelDetail), "Deluxe room");
        shown(page(detail, R.id.pagerHotelDetail), "Suite");

        // The tabs are visited as 2, 3 and then 1; page idles first, so the fragment for the new
        // position exists.
        tabs.getTabAt(2).select();
        shown(page(detail, R.id.pagerHotelDetail), "Spotless room and quick check-in.");
        tabs.getTabAt(3).select();
        shown(page(detail, R.id.pagerHotelDetail), "Dubai Mall");

        tabs.getTabAt(1).select();
        shown(page(detail, R.id.pagerHotelDetail), "a short walk from the Dubai Mall");
        // The read-all link is looked up in the activity after the About tab is shown, because it
        // lives in that page.
        detail.findViewById(R.id.tvReadAllFacility).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        AboutDetailActivity about = Robolectric.buildActivity(AboutDetailActivity.class, next).setup().get();
        shown(about.getWindow().getDecorView(), "FACILITIES");
        // The about screen has its own pager, and its current page lists the facilities.
        shown(page(about, R.id.pagerCheckAvailability), "Kitchenette");
    }
}
