/*
 * Tests Discover's lists, opened with location denied, by tapping rows and checking that each
 * started intent carries the id the server's api/main endpoints return at the same position.
 * Helpers scroll a list until a row is bound, pop the next started intent and require its target
 * class, and fetch the server lists over HTTP through Home. The tests also follow the view-all
 * links into the popular-properties and cities screens and open offers in a web page. The
 * favourite heart is toggled for a signed-in user and checked both in local preferences and on the
 * server's user record.
 */
package com.selnefen.stayhopper.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.ui.dash_board.ChooseStayTypeActivity;
import com.selnefen.stayhopper.ui.dash_board.CitiesActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.hotel_list.HotelsActivity;
import com.selnefen.stayhopper.ui.popular_properties.PopularPropertiesActivity;
import com.selnefen.stayhopper.ui.popular_properties.fragments.hotel_map.PopularPropertiesMapFragment;
import com.selnefen.stayhopper.ui.terms_and_condition.OfferLinkActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discover's lists, their taps and the favourite heart. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * openDiscover replaces this. In the heart test, the second call makes the helpers act on the
     * signed-in user's dashboard.
     */
    private DashBoardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        Hosting.start();
    }

    /**
     * Location is denied, so the lists load without coordinates.
     */
    private void openDiscover() throws Exception {
        dashboard = Home.dashboard(new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class), false);
    }

    /**
     * A RecyclerView binds holders only for positions near the screen, and
     * findViewHolderForAdapterPosition returns null for an unbound one. Scrolling first, then
     * idling the main looper to run the layout pass, makes the holder exist.
     */
    private View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Intents are popped oldest first, so calls must follow the order in which activities were
     * started.
     */
    private Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Each endpoint's list sits under {section: {"list": [...]}}; for example, popular's section
     * is popularProperties.
     */
    private static JsonArray list(String path, String section) throws Exception {
        return Home.call("api/main/" + path, null).getAsJsonObject(section).getAsJsonArray("list");
    }

    /**
     * Each item's server id is its "_id" field.
     */
    private static String id(JsonArray list, int i) {
        return list.get(i).getAsJsonObject().get("_id").getAsString();
    }

    @Test
    public void tappingAPropertyACityOrAnOfferOpensIt() throws Exception {
        openDiscover();
        // The second row is tapped, so the extra must come from the tapped position rather than
        // always the first item.
        row(dashboard, R.id.rvPopular, 1).performClick();
        Intent stay = next(dashboard, ChooseStayTypeActivity.class);
        assertEquals(id(list("popular", "popularProperties"), 1), stay.getStringExtra(Constants.EXTRA_PROPERTY_ID));
        row(dashboard, R.id.rvCheapest, 0).performClick();
        assertEquals(id(list("cheapest", "cheapestProperties"), 0), next(dashboard, ChooseStayTypeActivity.class)
                .getStringExtra(Constants.EXTRA_PROPERTY_ID));
        // A city tap also goes to ChooseStayTypeActivity, marked "search city" and carrying the
        // City object itself.
        row(dashboard, R.id.rvPopularCities, 0).performClick();
        Intent city = next(dashboard, ChooseStayTypeActivity.class);
        assertEquals("search city", city.getStringExtra(Constants.EXTRA_FROM));
        assertEquals(id(list("cities", "data"), 0), ((City) city.getSerializableExtra("extra_city")).getId());

        JsonArray offers = list("offers", "data");
        // Discover shows at most four offers, so only those rows exist to tap.
        for (int i = 0; i < Math.min(4, offers.size()); i++) {
            String link = offers.get(i).getAsJsonObject().get("link").getAsString();
            row(dashboard, R.id.rvOffers, i).findViewById(R.id.rv_container).performClick();
            // An offer whose link is "#" opens nothing.
            if (link.equals("#")) {
                assertNull(shadowOf(dashboard).getNextStartedActivity());
                continue;
            }
            Intent offer = next(dashboard, OfferLinkActivity.class);
            assertNull("one tap opens one page", shadowOf(dashboard).getNextStartedActivity());
            OfferLinkActivity page = Robolectric.buildActivity(OfferLinkActivity.class, offer).setup().get();
            // Robolectric's WebView shadow records the URL the page loaded instead of rendering
            // it.
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals(link, url);
            // The URL is fetched over HTTP to check that it really serves the offer's title.
            assertTrue(Home.page(url).contains(offers.get(i).getAsJsonObject().get("title").getAsString()));
        }
    }

    @Test
    public void viewAllShowsEveryPopularPropertyAsAListOrOnAMap() throws Exception {
        openDiscover();
        dashboard.findViewById(R.id.viewAllPopular).performClick();
        PopularPropertiesActivity popular = Robolectric.buildActivity(PopularPropertiesActivity.class,
                next(dashboard, PopularPropertiesActivity.class)).setup().get();
        JsonArray all = list("popular", "popularProperties");
        // View-all shows every popular property, not just Discover's first four.
        assertEquals(all.size(), ((RecyclerView) popular.findViewById(R.id.rvHotelList)).getAdapter().getItemCount());
        // The last row is reached only because row scrolls to it first.
        row(popular, R.id.rvHotelList, all.size() - 1).performClick();
        assertEquals(id(all, all.size() - 1), next(popular, ChooseStayTypeActivity.class).getStringExtra(Constants.EXTRA_PROPERTY_ID));
        popular.findViewById(R.id.lv_map_view).performClick();
        // The idle lets the map fragment's transaction commit before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment shown = popular.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof PopularPropertiesMapFragment);
    }

    @Test
    public void viewAllCitiesThenACityShowsThatCitysHotels() throws Exception {
        openDiscover();
        dashboard.findViewById(R.id.viewAllPopularCities).performClick();
        CitiesActivity cities = Robolectric.buildActivity(CitiesActivity.class, next(dashboard, CitiesActivity.class)).setup().get();
        JsonArray cityList = list("cities", "data");
        // The cities screen lists every city the server returns.
        assertEquals(cityList.size(), ((RecyclerView) cities.findViewById(R.id.rv_city_list)).getAdapter().getItemCount());
        row(cities, R.id.rv_city_list, 0).performClick();
        Intent hotelsIntent = next(cities, HotelsActivity.class);
        assertEquals(id(cityList, 0), ((City) hotelsIntent.getSerializableExtra("extra_city")).getId());
        HotelsActivity hotels = Robolectric.buildActivity(HotelsActivity.class, hotelsIntent).setup().get();
        // The hotels list is filled after the screen's fetch, so the count is read only after
        // settling.
        Hosting.settle();
        RecyclerView found = hotels.findViewById(R.id.rvHotelList);
        // The hotel count must equal the city's own propertyCount field.
        assertEquals(cityList.get(0).getAsJsonObject().get("propertyCount").getAsInt(), found.getAdapter().getItemCount());
    }

    @Test
    public void theHeartSavesAndUnsavesTheTappedListsProperty() throws Exception {
        openDiscover();
        // Before sign-in, the heart is hidden on property rows.
        assertEquals(View.GONE, row(dashboard, R.id.rvCheapest, 0).findViewById(R.id.cbSaved).getVisibility());

        String token = Home.newUserSignedIn();
        openDiscover();
        // Even when signed in, offer rows show no heart.
        assertEquals("no heart on an offer", View.GONE, row(dashboard, R.id.rvOffers, 0).findViewById(R.id.cbSaved).getVisibility());
        String cheapest = id(list("cheapest", "cheapestProperties"), 1);
        // The first pass saves the second cheapest property and the second pass unsaves it, with
        // the same row re-fetched each time.
        for (boolean saved : new boolean[]{true, false}) {
            CheckBox heart = row(dashboard, R.id.rvCheapest, 1).findViewById(R.id.cbSaved);
            // The heart is marked pressed before the click, as a real touch would leave it.
            heart.setPressed(true);
            heart.performClick();
            Hosting.settle();
            assertEquals(saved, CommonUtils.isFavorite(cheapest));
            boolean onServer = false;
            // onServer becomes true if any id in the user's favourites matches.
            for (JsonElement f : Home.call("api/users/me", token).getAsJsonObject("user").getAsJsonArray("favourites")) {
                onServer |= f.getAsString().equals(cheapest);
            }
            assertEquals(saved, onServer);
        }
    }
}
