/*
 * Books a room from start to end and checks both payment outcomes. The test signs in, searches 34
 * days ahead, opens the hotel, selects a Deluxe room and accepts the terms. bookAndPay continues
 * to payment, follows TellerActivity's link over HTTP, feeds the final URL to its WebViewClient
 * and returns Teller's result to review and pay. ApiServer.setPaid decides whether the server
 * treats the payment as paid. The first attempt must show a failure snackbar and start nothing;
 * the paid attempt must close every screen back to the results and open BookingSuccessActivity.
 */
package com.selnefen.stayhopper.booking;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.ui.dash_board.BookingSuccessActivity;
import com.selnefen.stayhopper.ui.dash_board.ReviewAndPayActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.bookings.BookingMapFragment;
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew;
import com.selnefen.stayhopper.ui.hotel_list.HotelsActivity;
import com.selnefen.stayhopper.ui.teller.TellerActivity;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import stubs.api.ApiServer;

import static com.selnefen.stayhopper.booking.BookingFlow.shown;
import static com.selnefen.stayhopper.booking.BookingFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Before
    public void server() throws Exception {
        // The search, the booking and the payment link all need the server running.
        Hosting.start();
    }

    @After
    public void unpaid() {
        // Resets the paid flag after each test, so the next test starts unpaid.
        ApiServer.setPaid(false);
    }

    /**
     * Books, opens the payment link in TellerActivity, and plays the page's end as the WebView would:
     * the link is followed over HTTP to the page it ends at, which goes to the activity's own WebViewClient.
     */
    private static Intent bookAndPay(ReviewAndPayActivity review) throws Exception {
        // Submits the booking, and settle waits for the server's answer before the started intent
        // is read.
        review.findViewById(R.id.tv_continue).performClick();
        Hosting.settle();
        Intent pay = shadowOf(review).getNextStartedActivity();
        TellerActivity teller = Robolectric.buildActivity(TellerActivity.class, pay).setup().get();
        WebView webView = teller.findViewById(R.id.webView);
        String link = shadowOf(webView).getLastLoadedUrl();
        // HttpURLConnection follows redirects within the same protocol by default, so after
        // getResponseCode, getURL gives the address the link ends at.
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        assertEquals(200, connection.getResponseCode());
        String end = connection.getURL().toString();
        connection.disconnect();
        // The final URL decides what Teller does, and in both outcomes it must finish.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, end);
        assertTrue(teller.isFinishing());
        // Separately built activities don't pass results to each other here, so Teller's result is
        // handed to review and pay by hand.
        shadowOf(review).receiveResult(pay, shadowOf(teller).getResultCode(), shadowOf(teller).getResultIntent());
        BookingFlow.idle();
        return pay;
    }

    @Test
    public void unpaidShowsTheFailureAndPaidShowsTheBooking() throws Exception {
        // Signing in comes first, so the booking is made as a signed-in user.
        Hosting.signIn("demo@example.com", "demo1234");
        HotelsActivity hotels = BookingFlow.search(34, 1, 2);
        HotelDetailActivityNew detail = BookingFlow.openHotel(hotels, BookingFlow.HOTEL);
        ReviewAndPayActivity review = BookingFlow.reviewAndPay(detail);
        ((CheckBox) review.findViewById(R.id.chk_accept)).setChecked(true);
        bookAndPay(review);
        assertEquals(review.getString(R.string.booking_operation_failed), BookingFlow.snackbar(review));
        // A failed payment must not move on to another screen.
        assertNull(shadowOf(review).getNextStartedActivity());

        ApiServer.setPaid(true);
        // The returned payment intent carries the booking id that the success screen must show.
        String bookId = bookAndPay(review).getStringExtra(Constants.EXTRA_ID);
        Intent next = shadowOf(review).getNextStartedActivity();
        assertEquals(BookingSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The booking closes review and pay, the hotel detail and the results behind it.
        assertTrue(review.isFinishing());
        // Each result is passed back by hand, and each screen that receives it must then finish.
        shadowOf(detail).receiveResult(review.getIntent(), shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        assertTrue(detail.isFinishing());
        shadowOf(hotels).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(hotels.isFinishing());
        BookingSuccessActivity success = Robolectric.buildActivity(BookingSuccessActivity.class, next).setup().get();
        DonutProgress progress = success.findViewById(R.id.circular_progressv);
        // The progress animates, so settle runs up to 10 times until it reaches 100.
        for (int i = 0; i < 10 && progress.getProgress() < 100; i++) Hosting.settle();
        assertEquals(100f, progress.getProgress(), 0f);
        assertTrue(success.getSupportFragmentManager().findFragmentByTag("fragment") instanceof BookingMapFragment);
        assertEquals(bookId, text(success.findViewById(R.id.tv_booking_id)));
        shown(success.getWindow().getDecorView(), BookingFlow.HOTEL);
        success.findViewById(R.id.tv_view_on_map).performClick();
        // The map link combines the stay's Downtown Dubai coordinates with the hotel name.
        assertEquals("http://maps.google.com/maps?q=loc:25.1972,55.2744 (" + BookingFlow.HOTEL + ")",
                shadowOf(success).getNextStartedActivity().getData().toString());
    }
}
