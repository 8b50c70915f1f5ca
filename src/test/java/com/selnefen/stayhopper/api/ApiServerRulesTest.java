/*
 * Checks the API server's rules through the app's own Retrofit ApiInterface, and for users/me
 * through the connector helper in PropertySearchTest. setUp starts only the server, since no
 * activity is built. Helpers register fresh accounts, test a response's status against
 * Constants.SUCCESS, count unread notifications, and find a notification by field. The tests cover
 * login, a booking with promo codes, history, notifications and a single rating, favourites kept
 * per user, and that every base URL the app uses points at the server's address.
 */
package com.selnefen.stayhopper.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.api.bookings.BookDetails;
import com.selnefen.stayhopper.api.connector.HTTPActionType;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.api.re_booking.ReBooking;
import com.selnefen.stayhopper.pojo.UpdateHolder;
import com.selnefen.stayhopper.retrofitservice.RetrofitClient;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stand-in's account, booking, favourite, notification and rating rules, through the app's own ApiInterface. */
@RunWith(RobolectricTestRunner.class)
public class ApiServerRulesTest {
    /**
     * Made in setUp from ApiClient.getClient(), the same client the app's screens use.
     */
    private ApiInterface api;

    @Before
    public void setUp() throws Exception {
        Hosting.startApiServer();
        api = ApiClient.getClient().create(ApiInterface.class);
    }

    /** A fresh account: {user id, "Bearer token"}. */
    private String[] register(String name) throws Exception {
        // Name plus nanoTime gives a new email on every call, so the same name can register twice
        // in one test.
        JsonObject r = api.registerUser(name, name + System.nanoTime() + "@example.com", "971-500000000", "1990-01-01",
                "United Arab Emirates", "female", "android").execute().body();
        // The token gets the "Bearer " prefix because it is sent as the Authorization header
        // value.
        return new String[]{r.getAsJsonObject("user").get("_id").getAsString(), "Bearer " + r.get("token").getAsString()};
    }

    private static boolean ok(JsonObject o) {
        // Any status other than Constants.SUCCESS counts as refused.
        return Constants.SUCCESS.equals(o.get("status").getAsString());
    }

    private int unread(String userId) throws Exception {
        return api.getNotificationsCount(userId).execute().body().get("count").getAsInt();
    }

    /** The id of the user's first unread notification whose field has this value. */
    private String notification(String userId, String field, String value) throws Exception {
        // Walks the data array in order and returns the first match's _id, or null when nothing
        // matches. Field values are compared as strings.
        for (JsonElement n : api.getNotificationsNew(userId).execute().body().getAsJsonArray("data")) {
            JsonObject o = n.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o.get("_id").getAsString();
        }
        return null;
    }

    @Test
    public void loginIsRefusedOnAWrongPasswordAndAcceptedOnTheRightOne() throws Exception {
        // The password has one character too many, so this must be refused.
        JsonObject refused = api.loginNew("demo@example.com", "demo12345").execute().body();
        assertFalse(ok(refused));
        // A refused login carries neither a user nor a token.
        assertFalse(refused.has("user") || refused.has("token"));
        JsonObject accepted = api.loginNew("demo@example.com", "demo1234").execute().body();
        assertTrue(ok(accepted));
        assertEquals("u-demo", accepted.getAsJsonObject("user").get("_id").getAsString());
        Map<String, String> auth = Collections.singletonMap("Authorization", "Bearer " + accepted.get("token").getAsString());
        // The token from the accepted login must be enough for users/me, which the dashboard
        // calls.
        String me = PropertySearchTest.connect(HTTPActionType.GET, "users/me", new HashMap<>(auth), new HashMap<>());
        assertEquals("the dashboard's users/me takes the token", "demo@example.com",
                new JsonParser().parse(me).getAsJsonObject().getAsJsonObject("user").get("email").getAsString());
    }

    @Test
    public void aBookingIsPricedAsShownListedInHistoryAndRatedOnce() throws Exception {
        // A second account is needed to check that notifications and ratings stay with their own
        // user.
        String[] guest = register("Guest"), other = register("Other");
        String user = guest[0], token = guest[1];
        LocalDate day = LocalDate.now().plusDays(5);
        // Five days from today, in the dd/MM/yyyy form the booking call takes.
        String date = day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

        assertEquals(20, api.checkPromoCode(user, "WELCOME20").execute().body().getAsJsonObject("data").get("discount").getAsInt());
        assertFalse("unknown", ok(api.checkPromoCode(user, "NOPE").execute().body()));
        // Unknown and expired codes are both refused.
        assertFalse("expired", ok(api.checkPromoCode(user, "NEWYEAR2020").execute().body()));

        // Uses the first room of this property as the search returns it, so the total matches the
        // price a guest would see.
        RoomModel shown = PropertySearchTest.search(day, "properties", "p-deira").get(0).rooms.get(0);
        assertEquals("p-deira-r1", shown._id);
        float total = shown.priceSummary.total.amount - 20;
        int before = unread(user), otherBefore = unread(other[0]);
        Map<String, Integer> rooms = Collections.singletonMap("rooms[p-deira-r1]", 1);
        // Books that room for 3 hours from 10:00 at the hourly rate, sending the same total as the
        // amount and the amount paid, with the promo code.
        JsonObject booked = api.bookingProperty(user, "p-deira", rooms, 2, 0, "3", "10:00", date, 20, total, total, "hourly",
                "Ms", "Guest", "Tester", "United Arab Emirates", "Dubai", "971-500000000", "g@example.com", 0, "WELCOME20").execute().body();
        assertTrue(booked.toString(), ok(booked));
        String bookingId = booked.get("booking_id").getAsString(), bookId = booked.get("book_id").getAsString();
        // The payment link points at the server's own address.
        assertTrue(booked.get("payment_link").getAsString().startsWith(Hosting.startApiServer()));

        List<BookDetails> current = api.bookingHistory(token, "CURRENT").execute().body().getData();
        assertEquals(1, current.size());
        assertEquals(bookId, current.get(0).book_id);
        assertEquals("what the guest was shown, less the promo", total, current.get(0).total_amt, 0.01);
        // Traced as 60 × 1.22 = 73.2, plus the 10 fee = 83.2, less the 20 promo = 63.2.
        assertEquals("3 hours at 60 + 22% taxes + 10 fee - 20", 63.2f, total, 0.01);
        assertTrue(api.bookingHistory(token, "PAST").execute().body().getData().isEmpty());
        // The details answer is read into the app's ReBooking model with Gson, as the app does.
        ReBooking details = new Gson().fromJson(api.getBookingDetails(bookId).execute().body(), ReBooking.class);
        assertEquals(bookingId, details.getId());
        assertEquals("p-deira", details.getProperty()._id);
        assertEquals(Integer.valueOf(3), details.getSelectedHours());

        assertFalse("once per user", ok(api.checkPromoCode(user, "WELCOME20").execute().body()));
        // For a re-booking the booking id takes the place of the user id, and WELCOME20 is still
        // refused there while SUMMER50 is accepted.
        assertFalse("re-booking sends the booking id", ok(api.checkPromoCode(bookId, "WELCOME20").execute().body()));
        assertTrue(ok(api.checkPromoCode(bookId, "SUMMER50").execute().body()));

        assertEquals(before + 1, unread(user));
        assertEquals("another user's bell is not touched", otherBefore, unread(other[0]));
        assertTrue(ok(api.getNotificationsRead(notification(user, "book_id", bookingId)).execute().body()));
        assertTrue(ok(api.getNotificationsRead(notification(user, "notification_type", "GENERAL")).execute().body()));
        // The booking added one unread notice and two were read: before + 1 − 2 = before − 1.
        assertEquals("the booking's notice and the welcome read", before - 1, unread(user));
        assertEquals("a notice to all is read for its reader only", otherBefore, unread(other[0]));

        // Rating a stay that belongs to someone else is refused.
        assertFalse("not someone else's stay", ok(api.rateHotel(other[1], bookingId, bookId, other[0], "p-deira", "5", "").execute().body()));
        assertTrue(ok(api.rateHotel(token, bookingId, bookId, user, "p-deira", "4", "Clean").execute().body()));
        assertFalse("a second review of the same stay", ok(api.rateHotel(token, bookingId, bookId, user, "p-deira", "5", "Again").execute().body()));
        // The accepted rating marks the booking as reviewed in history.
        assertEquals(1, api.bookingHistory(token, "CURRENT").execute().body().getData().get(0).reviewed_status);
    }

    @Test
    public void favouritesToggleForTheirOwnUserOnly() throws Exception {
        String[] a = register("Fav"), b = register("NoFav");
        assertTrue(ok(api.addOrRemoveFavourite(a[1], a[0], "p-jbr").execute().body()));
        assertEquals("[\"p-jbr\"]", favourites(a[1]));
        assertEquals("[]", favourites(b[1]));
        // The same call removes the favourite again, so it works as a toggle.
        assertTrue(ok(api.addOrRemoveFavourite(a[1], a[0], "p-jbr").execute().body()));
        assertEquals("[]", favourites(a[1]));
    }

    /** user.favourites as DashBoardActivity reads it from users/me. */
    private static String favourites(String bearer) throws Exception {
        String me = PropertySearchTest.connect(HTTPActionType.GET, "users/me",
                new HashMap<>(Collections.singletonMap("Authorization", bearer)), new HashMap<>());
        // Returned as JSON text, so the tests can compare it with literal arrays.
        return new JsonParser().parse(me).getAsJsonObject().getAsJsonObject("user").get("favourites").toString();
    }

    @Test
    public void theVersionCheckAndEveryBaseUrlReachOnlyTheStandIn() throws Exception {
        String url = Hosting.startApiServer();
        Response<UpdateHolder> version = ApiClient.getClientUpdateCheck().create(ApiInterface.class).getAppVersion().execute();
        // The version check goes to admin/v2/app-version under the server's address.
        assertEquals(url + "admin/v2/app-version", version.raw().request().url().toString());
        assertEquals(1.0f, Float.parseFloat(version.body().getData().getAndroid().getAppVersion()), 0);
        // Covers the constants, the base URLs of two Retrofit clients, and a request built by
        // RetrofitClient, so any address left pointing elsewhere fails here.
        for (String base : new String[]{Constants.BASE_URL_API, Constants.BASE_URL_UPDATE, Constants.IMAGE_BASE_URL,
                ApiClient.getClient().baseUrl().toString(), ApiClient.getClientNew().baseUrl().toString(),
                RetrofitClient.getInstance().getMyApi().getCities().request().url().toString()})
            assertTrue(base, base.startsWith(url));
    }
}
