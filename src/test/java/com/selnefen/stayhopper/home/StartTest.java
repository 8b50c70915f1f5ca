/*
 * Checks what SplashActivity starts next. Splash builds from the package's launch intent plus
 * optional push extras, settles, and fails if any dialog appeared, so it only suits starts that
 * proceed. The first test walks onboarding's four pages into the dashboard and compares Discover's
 * lists with the api/main endpoints. Later tests check that a push's extras reach the dashboard,
 * and how the installed versionName decides between an update dialog and a normal start.
 * Preferences written during a test stay for the rest of it, which lets one test see both a first
 * and a later start.
 */
package com.selnefen.stayhopper.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.dash_board.OnBoardingActivity;
import com.selnefen.stayhopper.ui.splash.SplashActivity;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, onboarding, and the dashboard's Discover lists. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Hosting.start();
    }

    /**
     * Extras come as key, value pairs in order.
     */
    private static Intent splash(String... pushExtras) throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int i = 0; i < pushExtras.length; i += 2) launch.putExtra(pushExtras[i], pushExtras[i + 1]);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Hosting.settle();
        // An update dialog would fail the test here, which is why the version test builds its
        // splash directly.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void firstStartGoesThroughOnboardingToDiscoverFilledFromTheServer() throws Exception {
        Intent next = splash();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        // Each page's fragment is found by the tag FragmentPagerAdapter gives it:
        // "android:switcher:" + pager id + ":" + position. Settling first lets the page's fragment
        // exist, and the fourth page's next leads to the dashboard.
        for (int page = 0; page < 4; page++) {
            Hosting.settle();
            onBoarding.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page)
                    .getView().findViewById(R.id.tv_next).performClick();
        }
        next = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        // Onboarding closes itself and records that it was completed.
        assertTrue(onBoarding.isFinishing() && GlobalPreferManager.getBoolean("onBording", false));

        DashBoardActivity dashboard = Home.dashboard(next, false);
        JsonArray popular = Home.call("api/main/popular", null).getAsJsonObject("popularProperties").getAsJsonArray("list");
        RecyclerView rvPopular = dashboard.findViewById(R.id.rvPopular);
        // Discover shows at most four popular, cheapest and offer items, while cities are
        // uncapped. With 6 popular properties on the server, for example, 4 rows are expected.
        assertEquals(Math.min(4, popular.size()), rvPopular.getAdapter().getItemCount());
        assertEquals(popular.get(0).getAsJsonObject().get("name").getAsString(),
                ((TextView) rvPopular.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals(Math.min(4, Home.call("api/main/cheapest", null).getAsJsonObject("cheapestProperties")
                .getAsJsonArray("list").size()), count(dashboard, R.id.rvCheapest));
        assertEquals(Math.min(4, Home.call("api/main/offers", null).getAsJsonObject("data").getAsJsonArray("list").size()),
                count(dashboard, R.id.rvOffers));
        assertEquals(Home.call("api/main/cities", null).getAsJsonObject("data").getAsJsonArray("list").size(),
                count(dashboard, R.id.rvPopularCities));
        // The map fragment is nested inside Discover's child fragment manager, not the activity's.
        assertNotNull(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.map));
        assertTrue(GlobalPreferManager.getBoolean("is_rating_fetched", false));
    }

    @Test
    public void skippingOnboardingOpensTheDashboardAndLaterStartsGoStraightThere() throws Exception {
        // Skipping onboarding leads straight to the dashboard, and the preference it leaves makes
        // the next splash skip onboarding too.
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, splash()).setup().get();
        onBoarding.findViewById(R.id.tv_skip).performClick();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());

        // A later start, here from a booking's push, goes straight to the dashboard with the push's target.
        Intent dashboard = splash("book_id", "BK1", "notification_id", "n-1", Constants.NOTIFY_TYPE, Constants.NOTIFY_BOOK);
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(Constants.NOTIFY_BOOK, dashboard.getStringExtra(DashBoardActivity.KEY_FROM));
        assertEquals("BK1", dashboard.getStringExtra(DashBoardActivity.KEY_BOOKING_ID));
        assertEquals("n-1", dashboard.getStringExtra(DashBoardActivity.KEY_NOTIFICATION_ID));
    }

    @Test
    public void aNewerForcedServerVersionAsksForTheUpdateInsteadOfStarting() throws Exception {
        // The installed app is older than the server's current version (seed: 1.0, forced).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        // The activity is built directly, because splash() fails on any dialog.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Hosting.settle();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update Available", shadowOf(dialog).getTitle());
        // With the forced dialog showing, nothing is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anInstalledVersionOfThreePartsNewerThanTheServersStarts() throws Exception {
        // 1.0.1 compares above the server's 1.0 even though the two versions have different
        // numbers of parts, so the start proceeds to onboarding.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.1";
        assertEquals(OnBoardingActivity.class.getName(), splash().getComponent().getClassName());
    }
}
