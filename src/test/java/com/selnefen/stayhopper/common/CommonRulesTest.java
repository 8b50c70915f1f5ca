/*
 * Exercises CommonUtils' shared rules, LocationAddress's reply and the sign-in screen's snackbar
 * queue under Robolectric. Favourites are stored as one JSON array string in GlobalPreferManager,
 * so the assertions read that string back directly. The room check is a single call that returns a
 * message string, and every case is compared by its text. The location test collects the messages
 * posted to a main-looper Handler, and the snackbar test drives the real SignInActivity with two
 * clicks and a garbage collection in between.
 */
package com.selnefen.stayhopper.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.api.hotels.RoomTypeModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.location.LocationAddress;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;
import com.selnefen.stayhopper.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the shared classes that the home, list and booking screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    /**
     * Runs before each test, so every test begins from the state Hosting.start() prepares.
     */
    @Before
    public void setUp() throws Exception {
        Hosting.start();
    }

    @Test
    public void favouritesAreKeptInPrefsOnceEachAndReplacedByTheServersList() {
        // Trace of the stored list: ["p-1"] becomes ["p-1","p-2"]. The second add of p-2 changes
        // nothing. Removing p-1 leaves ["p-2"], and removing the absent p-9 is a no-op.
        CommonUtils.setAllFavorite("[\"p-1\"]");
        CommonUtils.addToFavorite("p-2");
        CommonUtils.addToFavorite("p-2");
        CommonUtils.removeFromFavorite("p-1");
        CommonUtils.removeFromFavorite("p-9");
        // The string is compared exactly, so it must be compact JSON with no spaces and p-2 only
        // once.
        assertEquals("[\"p-2\"]", GlobalPreferManager.getString("favorite_json_string", ""));
        assertTrue(CommonUtils.isFavorite("p-2"));
        // Both a removed id and a null id answer false.
        assertFalse(CommonUtils.isFavorite("p-1") || CommonUtils.isFavorite(null));
        // A stored value that is not JSON makes isFavorite answer false for every id instead of
        // throwing.
        GlobalPreferManager.setString("favorite_json_string", "not json");
        assertFalse(CommonUtils.isFavorite("p-2"));
    }

    /**
     * Capacity is rooms times guests, so room(2, 2) holds 4 adults.
     */
    private static RoomModel room(int count, int guests) {
        RoomModel room = new RoomModel();
        room.roomCount = count;
        room.number_of_guests = new RoomTypeModel();
        room.number_of_guests.value = guests;
        return room;
    }

    @Test
    public void roomsMustBeChosenCountedAndHoldTheAdults() {
        // The success text comes from the string resource, so it follows translations, while the
        // failure texts are compared literally.
        String enough = RuntimeEnvironment.getApplication().getString(R.string.both_sufficient);
        // The arguments are context, chosen rooms, adults and required rooms. An empty selection
        // gives the same message whatever the counts.
        assertEquals("Please select a room", CommonUtils.isRoomsAndAdultsCountSufficient(RuntimeEnvironment.getApplication(), new ArrayList<RoomModel>(), 2, 1));
        // One room holding 4 covers 2 adults, so only the room count fails: 1 chosen against 2
        // required.
        assertEquals("Please select 2 room(s)", CommonUtils.isRoomsAndAdultsCountSufficient(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(room(1, 4))), 2, 2));
        // Capacity is 1×2 + 1×2 = 4, which is less than 5 adults.
        assertEquals("The selected rooms are not sufficient for 5 adult(s)", CommonUtils.isRoomsAndAdultsCountSufficient(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(room(1, 2), room(1, 2))), 5, 2));
        // Capacity is 2×2 + 1×1 = 5, which is enough for 5 adults.
        assertEquals(enough, CommonUtils.isRoomsAndAdultsCountSufficient(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(room(2, 2), room(1, 1))), 5, 2));
    }

    @Test
    public void locationAddressAlwaysAnswersAndWithoutAnAddressSaysSo() throws Exception {
        // Robolectric's geocoder knows no addresses; an impossible latitude makes Geocoder throw.
        final List<Message> replies = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Message.obtain copies the message, because the looper recycles the original once
                // handleMessage returns.
                replies.add(Message.obtain(message));
            }
        };
        // Dubai-range coordinates that the geocoder has no address for.
        LocationAddress.getAddressFromLocation(25.2, 55.27, RuntimeEnvironment.getApplication(), handler);
        // Latitude 100 lies outside −90..90, which covers the exception path.
        LocationAddress.getAddressFromLocation(100, 55.27, RuntimeEnvironment.getApplication(), handler);
        Hosting.settle();
        // Exactly one reply per lookup, whether it found nothing or failed.
        assertEquals(2, replies.size());
        for (Message reply : replies) {
            assertEquals(0, reply.what);
            // peekData returns null when no Bundle was set, unlike getData, which would create an
            // empty one.
            assertEquals(null, reply.peekData());
        }
    }

    @Test
    public void aMessageQueuedBehindAShownOneOutlivesAGarbageCollection() {
        // The form starts empty, so the sign-in click fails validation and shows a snackbar.
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        screen.findViewById(R.id.signIn).performClick();
        // Idling shows the first snackbar, so the second click's message queues behind it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.signIn).performClick();
        // The collection runs between queueing and showing; the second message must still appear
        // afterwards.
        System.gc();
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup uses the Material library's snackbar_text id. A missing snackbar yields null,
        // so the test fails on the compared text rather than with a NullPointerException.
        TextView shown = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please fill mandatory fields", shown == null ? null : shown.getText().toString());
    }
}
