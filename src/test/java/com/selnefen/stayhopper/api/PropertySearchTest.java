/*
 * Runs the app's properties/search request through HTTPConnector against the locally started API
 * server under Robolectric, and checks which seed properties come back, in what order and at what
 * price. setUp starts the server before each test. connect runs one form-encoded call and pumps
 * the main looper until a callback has filled the result. search builds the default hourly
 * request, overlays name/value changes and parses the body with Gson, and ids reduces the results
 * to ordered ids. The expected lists depend on the seed catalogue and on DAY having no other
 * bookings.
 */
package com.selnefen.stayhopper.api;

import android.os.Looper;

import com.google.gson.Gson;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.api.connector.ConnectorTransfer;
import com.selnefen.stayhopper.api.connector.ContentType;
import com.selnefen.stayhopper.api.connector.HTTPActionType;
import com.selnefen.stayhopper.api.connector.HTTPConnector;
import com.selnefen.stayhopper.api.connector.ServiceResponse;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.HotelResponseModel;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** properties/search as HotelsActivity sends it through HTTPConnector, over the seed catalogue. */
@RunWith(RobolectricTestRunner.class)
public class PropertySearchTest {
    /**
     * Sent as the location in "latitude,longitude" form; the expected lists and the distance order
     * are measured from this point.
     */
    private static final String DUBAI = "25.2048,55.2708";
    /** Far enough ahead that no other test's booking takes rooms on that day. */
    private static final LocalDate DAY = LocalDate.now().plusDays(400);

    @Before
    public void setUp() throws Exception {
        // connect builds every URL on Constants.BASE_URL_API, so each request below needs this
        // server running first.
        Hosting.startApiServer();
    }

    /** One HTTPConnector call as the app's screens make it (form-encoded); the raw body, or "error <code>". */
    static String connect(HTTPActionType method, String path, Map<String, String> headers, Map<String, String> body) throws Exception {
        // The transfer holds all that HTTPConnector reads: the method, the full URL made of base
        // plus path, form encoding, the headers and the body map.
        ConnectorTransfer transfer = new ConnectorTransfer();
        transfer.setActionType(method);
        transfer.setRequestUrl(Constants.BASE_URL_API + path);
        transfer.setContentType(ContentType.APPLICATION_URL_ENCODED);
        transfer.setRequestHeaders(headers);
        transfer.setRequestBodyMap(body);
        // A one-element array lets the anonymous callback hand back a value. It stays null until a
        // callback runs, and the wait loop tests for exactly that.
        final String[] out = new String[1];
        new HTTPConnector(RuntimeEnvironment.getApplication(), transfer, new ServiceResponse() {
            public void onSuccess(int code, Object response) {
                out[0] = response.toString();
            }

            public void onError(int code, String errorCode, String message) {
                // An error still leaves a non-null string, so the wait loop ends at once and does
                // not run its full time.
                out[0] = "error " + code;
            }

            public void onProgressUpdate(Object progress) {
            }
        }).execute();
        // Polls for at most 500 rounds of 10 ms, about 5 seconds, idling the main looper each
        // round so that callbacks posted to it can run. If neither callback fires in that time,
        // null is returned.
        for (int i = 0; i < 500 && out[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return out[0];
    }

    private static List<HotelModel> search(String... changes) throws Exception {
        return search(DAY, changes);
    }

    /** HotelsActivity's request: 10:00-13:00 hourly for 1 room / 2 adults near Dubai, by price ascending, plus the changes given. */
    static List<HotelModel> search(LocalDate day, String... changes) throws Exception {
        // Both dates are sent zero-padded as day/month/year, and check-in and check-out fall on
        // the same day for the 3-hour hourly window.
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        HashMap<String, String> p = new HashMap<>();
        p.put("location", DUBAI);
        p.put("checkinDate", day.format(dmy));
        p.put("checkinTime", "10:00");
        p.put("checkoutDate", day.format(dmy));
        p.put("checkoutTime", "13:00");
        p.put("numberRooms", "1");
        p.put("numberAdults", "2");
        p.put("bookingType", "hourly");
        p.put("sort", "price");
        p.put("orderBy", "asc");
        // Changes are read as name/value pairs and replace the defaults of the same name, so their
        // count must be even. An odd count makes changes[i + 1] run past the end of the array.
        for (int i = 0; i < changes.length; i += 2) p.put(changes[i], changes[i + 1]);
        // An empty header map means the search is made without sign-in headers.
        String body = connect(HTTPActionType.POST, "properties/search", new HashMap<>(), p);
        HotelResponseModel model = new Gson().fromJson(body, HotelResponseModel.class);
        return model.data.list;
    }

    /**
     * Order is kept, so comparing lists checks both which properties came back and their order.
     */
    private static List<String> ids(List<HotelModel> hotels) {
        List<String> out = new ArrayList<>();
        for (HotelModel h : hotels) out.add(h._id);
        return out;
    }

    @Test
    public void filtersNarrowTheResultsAsTheCatalogueImplies() throws Exception {
        // With the sort still price ascending, each filtered list below is a subsequence of this
        // one. For example, priceMin 70 and priceMax 120 keep the middle slice majaz, barsha,
        // marina.
        List<String> byPrice = Arrays.asList("p-nahda", "p-deira", "p-majaz", "p-barsha", "p-marina", "p-downtown", "p-jbr");
        assertEquals("within reach of Dubai, cheapest room first", byPrice, ids(search()));
        assertEquals(Arrays.asList("p-majaz", "p-barsha", "p-marina"), ids(search("priceMin", "70", "priceMax", "120")));
        assertEquals(Arrays.asList("p-majaz", "p-barsha"), ids(search("propertyTypes", "pt-hotel", "propertyRatings", "r-4")));
        // Several amenity ids go in one comma-separated value.
        assertEquals(Arrays.asList("p-downtown", "p-jbr"), ids(search("amenities", "s-pool,s-spa")));
        assertEquals("only places with 15 free rooms", Arrays.asList("p-barsha"), ids(search("numberRooms", "15")));
        assertEquals("only places that sleep 30", Arrays.asList("p-majaz", "p-barsha"), ids(search("numberAdults", "30")));
        // None of these ids appear in byPrice, so the order here can't be compared with the Dubai
        // list.
        assertEquals("a chosen city wins over the location", Arrays.asList("p-reem", "p-yas", "p-corniche"), ids(search("cityId", "c-auh")));
    }

    @Test
    public void bookingTypeAndSortChangeThePricesAndTheOrder() throws Exception {
        // The default search puts the cheapest first, p-nahda. Its 10:00 to 13:00 window gives a
        // base of 45 and the label "3 Hours".
        HotelModel hourly = search().get(0);
        assertEquals(45f, hourly.priceSummary.base.amount, 0.001);
        assertEquals("3 Hours", hourly.stayDuration.label);
        // A monthly stay needs its checkout 30 days after check-in, and p-nahda still comes first
        // at that length.
        HotelModel monthly = search("bookingType", "monthly",
                "checkoutDate", DAY.plusDays(30).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))).get(0);
        assertEquals("p-nahda", monthly._id);
        assertEquals("the month price, not 30 nights", 2970f, monthly.priceSummary.base.amount, 0.001);
        assertEquals("1 Month", monthly.stayDuration.label);

        // Descending order reverses the byPrice ends: p-jbr first and p-nahda last.
        List<String> desc = ids(search("orderBy", "desc"));
        assertEquals("p-jbr", desc.get(0));
        assertEquals("p-nahda", desc.get(desc.size() - 1));
        List<HotelModel> near = search("sort", "distance");
        assertEquals("p-downtown", near.get(0)._id);
        // Every neighbouring pair is checked, so a single out-of-order distance anywhere in the
        // list fails the test.
        for (int i = 1; i < near.size(); i++) assertTrue(near.get(i - 1).distance <= near.get(i).distance);
        List<HotelModel> rated = search("sort", "userRating");
        // Ratings must not increase down the list, although orderBy stays "asc" from the defaults.
        for (int i = 1; i < rated.size(); i++) assertTrue(rated.get(i - 1).userRating >= rated.get(i).userRating);
    }
}
