/*
 * Checks the Now tab's nearby hotels and the Saved tab for a signed-in user, on a dashboard that
 * has been given a location fix. nowList confirms the tab opens on a map and switches it to the
 * list. One test then sorts by price, filters by star rating and opens a hotel. The other taps the
 * hearts of two unsaved hotels, finds them in Saved and removes them. The list view is looked up
 * again after each dialog closes.
 */
package com.selnefen.stayhopper.bookings;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.dialog_fragments.filter.FilterDialogFragment;
import com.selnefen.stayhopper.dialog_fragments.sort.SortDialogFragment;
import com.selnefen.stayhopper.ui.check_availability.CheckAvailabilityActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.now.NowFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.now.list.HotelListFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.now.map.HotelMapFragment;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.selnefen.stayhopper.bookings.MyBookingsTest.dashboard;
import static com.selnefen.stayhopper.bookings.MyBookingsTest.row;
import static com.selnefen.stayhopper.bookings.MyBookingsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hotels available now near the user (list and map), and saving one to Saved. */
@RunWith(RobolectricTestRunner.class)
public class SavedAndNowTest {

    @Before
    public void signIn() throws Exception {
        Hosting.start();
        Hosting.signIn("demo@example.com", "demo1234");
    }

    /** The Now tab, switched from its map to its list. */
    static RecyclerView nowList(DashBoardActivity dash) throws Exception {
        tab(dash, R.id.nav_now);
        NowFragment now = (NowFragment) dash.getSupportFragmentManager().findFragmentByTag(Constants.TAG_FRAGMENT_NOW);
        Fragment map = now.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        // The tab opens on a map fragment that holds a Google Maps SupportMapFragment.
        assertTrue(map instanceof HotelMapFragment);
        assertTrue(map.getChildFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
        now.getView().findViewById(R.id.ivList).performClick();
        Hosting.settle();
        assertTrue(now.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof HotelListFragment);
        // The list is returned after the switch, once the container holds HotelListFragment.
        return now.getView().findViewById(R.id.rvHotelList);
    }

    static Fragment child(Fragment parent, Class<?> type) {
        // Returns the first child fragment of that type, or null; the sort and filter dialogs are
        // found as children of NowFragment.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    static String name(RecyclerView list, int position) {
        // The search for the empty string is done only for its measure and layout pass, so the
        // rows exist as children; position is a child index.
        row(list, "");
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void hotelsAvailableNowNearbyShowOnAMapAndAListThatOpensOne() throws Exception {
        DashBoardActivity dash = dashboard(new Intent());
        RecyclerView list = nowList(dash);
        assertNotNull(row(list, "Burj View Hotel"));
        // With no sort chosen, the hotel nearest the fix comes first.
        assertEquals("nearest first", "Burj View Hotel", name(list, 0));

        NowFragment now = (NowFragment) dash.getSupportFragmentManager().findFragmentByTag(Constants.TAG_FRAGMENT_NOW);
        now.getView().findViewById(R.id.llSort).performClick();
        Hosting.settle();
        Fragment sort = child(now, SortDialogFragment.class);
        // Price is picked, and Done applies it.
        sort.getView().findViewById(R.id.llPrice).performClick();
        sort.getView().findViewById(R.id.tvDone).performClick();
        Hosting.settle();
        // The list is looked up again after the dialog, before it is read.
        list = now.getView().findViewById(R.id.rvHotelList);
        assertEquals("cheapest first", "Nahda Budget Rooms", name(list, 0));

        now.getView().findViewById(R.id.llFilter).performClick();
        Hosting.settle();
        Fragment filter = child(now, FilterDialogFragment.class);
        // The 3 Star row of the filter dialog's star list is tapped through its content view.
        row(filter.getView().findViewById(R.id.rcv_star_rating), "3 Star").findViewById(R.id.lv_content).performClick();
        filter.getView().findViewById(R.id.tvDone).performClick();
        Hosting.settle();
        list = now.getView().findViewById(R.id.rvHotelList);
        // With only 3 Star chosen, the 5-star Burj View Hotel is gone and Creekside Inn remains.
        assertNull("a 5-star hotel", row(list, "Burj View Hotel"));
        assertNotNull(row(list, "Creekside Inn"));

        row(list, "Creekside Inn").performClick();
        Intent detail = shadowOf(dash).getNextStartedActivity();
        assertEquals(CheckAvailabilityActivity.class.getName(), detail.getComponent().getClassName());
        // A hotel from the Now list opens availability for its property id.
        assertEquals("p-deira", detail.getStringExtra(Constants.EXTRA_PROPERTY_ID));
    }

    @Test
    public void aHotelSavedFromTheListShowsInSaved() throws Exception {
        DashBoardActivity dash = dashboard(new Intent());
        RecyclerView list = nowList(dash);
        // Two hearts are tapped before either answer arrives; each answer is for its own hotel.
        List<String> names = new ArrayList<>();
        for (String hotel : new String[]{"Burj View Hotel", "Creekside Inn", "Marina Bay Suites"}) {
            CheckBox heart = row(list, hotel).findViewById(R.id.cbSaved);
            // Hotels that are already saved are skipped, and at most two are taken.
            if (!heart.isChecked() && names.size() < 2) {
                names.add(hotel);
                tap(heart);
            }
        }
        // Fails if fewer than two of the three hotels were unsaved.
        assertEquals("two hotels not saved yet", 2, names.size());
        // Settled once, after both taps, so both answers are pending together.
        Hosting.settle();

        tab(dash, R.id.nav_saved);
        for (String name : names) {
            View saved = row(dash.findViewById(R.id.rvSaved), name);
            assertNotNull(name + " is in Saved", saved);
            // Each saved row shows a checked heart and its own name.
            assertTrue(((CheckBox) saved.findViewById(R.id.cbSaved)).isChecked());
            assertEquals(name, ((TextView) saved.findViewById(R.id.tvName)).getText().toString());
        }

        // Both hearts are tapped before settling, and after that neither hotel is listed.
        for (String name : names) tap(row(dash.findViewById(R.id.rvSaved), name).findViewById(R.id.cbSaved));
        Hosting.settle();
        for (String name : names) assertNull(name + " left Saved", row(dash.findViewById(R.id.rvSaved), name));
    }

    private static void tap(View heart) {
        // The heart is marked pressed before the click, so a listener that reads isPressed() sees
        // a touch rather than a programmatic change.
        heart.setPressed(true);
        heart.performClick();
    }
}
