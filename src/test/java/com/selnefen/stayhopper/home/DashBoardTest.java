/*
 * Drives DashBoardActivity under Robolectric for a guest and for a freshly signed-in user.
 * Home.dashboard builds the activity and answers its location prompt, and tap clicks a
 * bottom-navigation item, settles, and returns the fragment now in fragment_container. Expected
 * values come from the same server the app talks to, read or changed through Home.call. The
 * started-activity queue is consumed in order, so each assertion takes the next intent the
 * dashboard started.
 */
package com.selnefen.stayhopper.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;

import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.bookings.BookingsFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.discover.DiscoverFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.profile.ProfileFragment;
import com.selnefen.stayhopper.ui.dash_board.fragments.saved.SavedFragment;
import com.selnefen.stayhopper.ui.notification.NotificationActivity;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's tabs, bell, location and signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    @Before
    public void setUp() throws Exception {
        Hosting.start();
    }

    /**
     * The intent carries no extras, so the dashboard opens on its default tab, which the tests
     * expect to be Discover.
     */
    private static Intent dashboardIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class);
    }

    /**
     * For tabs that start sign-in instead, the returned fragment is whatever was already shown,
     * and callers ignore it.
     */
    private static Fragment tap(DashBoardActivity dashboard, int tab) throws Exception {
        dashboard.findViewById(tab).performClick();
        Hosting.settle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void guestTabsSendToSignInAndTheBellShowsTheServersUnreadCount() throws Exception {
        // False means the location prompt is denied and any activities it started are cleared.
        DashBoardActivity dashboard = Home.dashboard(dashboardIntent(), false);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DiscoverFragment);
        // For a guest, Bookings and Saved do not swap fragments; each starts SignInActivity with
        // is_guest true, one intent per tap.
        for (int tab : new int[]{R.id.nav_bookings, R.id.nav_saved}) {
            tap(dashboard, tab);
            Intent signIn = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
            assertTrue(signIn.getBooleanExtra("is_guest", false));
        }
        // Profile is reachable without signing in.
        assertTrue(tap(dashboard, R.id.nav_profile) instanceof ProfileFragment);

        // The count is requested with an empty user_id, the same query a guest dashboard would
        // make.
        long unread = Home.call("api/notifications/notification_count?user_id=", null).get("count").getAsLong();
        MenuItem bell = shadowOf(dashboard).getOptionsMenu().findItem(R.id.action_notification);
        // getCreatedFromResId tells which drawable the icon was loaded from: ic_notification when
        // unread is above 0, the disabled one at 0.
        assertEquals(unread > 0 ? R.drawable.ic_notification : R.drawable.ic_notification_disabled,
                shadowOf(bell.getIcon()).getCreatedFromResId());
        shadowOf(dashboard).clickMenuItem(R.id.action_notification);
        assertEquals(NotificationActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserGetsTheirTabsAndTheirDetailsRefreshedFromTheServer() throws Exception {
        String token = Home.newUserSignedIn();
        // The profile is changed on the server after sign-in, so the stored name and mobile can
        // only match if opening the dashboard fetched them again.
        Home.call("api/users/editprofile", token, "name", "Hana Renamed", "mobile", "971-501234567");
        DashBoardActivity dashboard = Home.dashboard(dashboardIntent(), false);
        assertEquals("Hana Renamed", GlobalPreferManager.getString("user_name", ""));
        assertEquals("971-501234567", GlobalPreferManager.getString("mobile", ""));
        assertTrue(tap(dashboard, R.id.nav_bookings) instanceof BookingsFragment);
        assertTrue(tap(dashboard, R.id.nav_saved) instanceof SavedFragment);
    }

    @Test
    public void withLocationGrantedButNoPlayServicesDiscoverStillShows() throws Exception {
        // Robolectric has no Play services: the fused client never answers and the settings check fails.
        DashBoardActivity dashboard = Home.dashboard(dashboardIntent(), true);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DiscoverFragment);
        // No coordinates were stored, because no fix arrived.
        assertEquals("", GlobalPreferManager.getString("latitude", ""));
    }

    @Test
    public void allowingLocationOnAFirstStartShowsDiscoversListsWithoutALastLocation() throws Exception {
        // The activity is built directly rather than through Home.dashboard, so the grant answers
        // exactly what the activity requested.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, dashboardIntent()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dashboard).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // reads as granted.
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // A successful task with a null Location stands for a device that has no last known
        // location.
        dashboard.onComplete(Tasks.<Location>forResult(null));
        Hosting.settle();
        RecyclerView popular = dashboard.findViewById(R.id.rvPopular);
        // The popular list must be visible and filled even without coordinates.
        assertTrue(popular.isShown() && popular.getAdapter().getItemCount() > 0);

        // Android refuses, without asking, a permission that the manifest doesn't declare.
        List<String> declared = Arrays.asList(dashboard.getPackageManager().getPackageInfo(dashboard.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Without these manifest entries, the grant above could never happen on a device.
        assertTrue(declared.containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
    }
}
