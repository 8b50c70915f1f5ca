/*
 * Tests a signed-in user's bookings beyond the list: extending a paid stay, reviewing a past one,
 * and opening a review notification. The extension test books a stay through MyBookingsTest.book,
 * opens its detail, and applies an expired and then a valid promo code. Payment is refused while
 * the original booking is unpaid. Once the stub server counts that booking as paid, the payment
 * screen starts, and a success result shows the completion dialog. The review tests hand each
 * activity result back by hand, since the screens are built one at a time.
 */
package com.selnefen.stayhopper.bookings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.ui.dash_board.BookingDetailActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.re_booking.ReBookingActivity;
import com.selnefen.stayhopper.ui.teller.TellerActivity;
import com.selnefen.stayhopper.ui.write_review.WriteReviewActivity;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.URL;

import stubs.api.ApiServer;

import static com.selnefen.stayhopper.bookings.MyBookingsTest.dashboard;
import static com.selnefen.stayhopper.bookings.MyBookingsTest.next;
import static com.selnefen.stayhopper.bookings.MyBookingsTest.row;
import static com.selnefen.stayhopper.bookings.MyBookingsTest.shows;
import static com.selnefen.stayhopper.bookings.MyBookingsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Extending a current stay up to its payment, and reviewing a past stay. */
@RunWith(RobolectricTestRunner.class)
public class ExtendAndReviewTest {

    @Before
    public void signIn() throws Exception {
        Hosting.start();
        Hosting.signIn("demo@example.com", "demo1234");
    }

    /**
     * The stub server's paid flag is reset after each test, so one test turning it on does not
     * carry into the next.
     */
    @After
    public void unpaid() {
        ApiServer.setPaid(false);
    }

    @Test
    public void aPaidStayIsExtendedWithAPromoCodeUpToItsPayment() throws Exception {
        JsonObject booked = MyBookingsTest.book(22);
        BookingDetailActivity detail = MyBookingsTest.openBooking(booked.get("book_id").getAsString());
        detail.findViewById(R.id.btCheckAvailability).performClick();
        // next checks that the started screen is ReBookingActivity and builds it from that intent.
        ReBookingActivity rebook = next(detail, ReBookingActivity.class);
        Hosting.settle();
        assertTrue(shows(rebook, "Creekside Inn"));
        assertEquals("Demo", ((EditText) rebook.findViewById(R.id.etFirstName)).getText().toString());
        TextView total = rebook.findViewById(R.id.tvTotal), invalid = rebook.findViewById(R.id.tvInvalidCode);
        String full = total.getText().toString();
        // Only the format is fixed, AED followed by digits with two decimals, because the amount
        // is later compared rather than known in advance.
        assertTrue(full, full.matches("AED \\d+\\.\\d{2}"));
        assertEquals("2 Guests", ((TextView) rebook.findViewById(R.id.tvCustomerCount)).getText().toString());

        EditText coupon = rebook.findViewById(R.id.etCoupon);
        coupon.setText("NEWYEAR2020");
        rebook.findViewById(R.id.btApply).performClick();
        Hosting.settle();
        assertTrue(invalid.isShown());
        // An expired code is reported in the inline invalid-code view.
        assertEquals("This promo code has expired", invalid.getText().toString());
        coupon.setText("SUMMER50");
        rebook.findViewById(R.id.btApply).performClick();
        Hosting.settle();
        assertTrue(!invalid.isShown());
        // A valid code hides the message and changes the total from the full price read before.
        assertNotEquals(full, total.getText().toString());

        ((CheckBox) rebook.findViewById(R.id.cbAcceptTerms)).setChecked(true);
        // Earlier starts are cleared, so the null check below only sees what this Pay now click
        // starts.
        shadowOf(rebook).clearNextStartedActivities();
        rebook.findViewById(R.id.btPayNow).performClick();
        Hosting.settle();
        assertTrue("the booking itself is not paid yet", shows(rebook, "Please complete the payment of this booking first"));
        assertNull(shadowOf(rebook).getNextStartedActivity());

        // With the paid flag on, the booking's own payment link is fetched, after which Pay now is
        // accepted; the flag goes off again before that click.
        ApiServer.setPaid(true);
        new URL(booked.get("payment_link").getAsString()).openStream().close();
        ApiServer.setPaid(false);
        rebook.findViewById(R.id.btPayNow).performClick();
        Hosting.settle();
        // Pay now starts the payment screen for a result, and its link is served by the stub API
        // server.
        ShadowActivity.IntentForResult teller = shadowOf(rebook).getNextStartedActivityForResult();
        assertEquals(TellerActivity.class.getName(), teller.intent.getComponent().getClassName());
        assertTrue(teller.intent.getStringExtra(Constants.EXTRA_EXTRA_PAYMENT_LINK).startsWith(Hosting.startApiServer() + "payment/"));
        // The success code is delivered with the request intent reused as the result data.
        shadowOf(rebook).receiveResult(teller.intent, Constants.RESULT_CODE_TELR_SUCCESS, teller.intent);
        Hosting.settle();
        Fragment done = rebook.getSupportFragmentManager().findFragmentByTag("complete_dialog");
        assertEquals("Creekside Inn", ((TextView) done.getView().findViewById(R.id.tvHotelName)).getText().toString());
        // The completion dialog shows the discounted total that the screen last showed.
        assertEquals(total.getText().toString(), ((TextView) done.getView().findViewById(R.id.tvAmount)).getText().toString());
    }

    @Test
    public void aPastStayIsReviewedOnceFromItsDetail() throws Exception {
        DashBoardActivity dash = dashboard(new Intent());
        tab(dash, R.id.nav_bookings);
        // Switches the bookings list to past stays, where BK100001 is listed.
        dash.findViewById(R.id.rbPastBooking).performClick();
        Hosting.settle();
        row(dash.findViewById(R.id.rvBooking), "BK100001").performClick();
        // The row starts the detail for a result, and that result is later handed back to the
        // dashboard.
        Intent opened = shadowOf(dash).getNextStartedActivityForResult().intent;
        BookingDetailActivity detail = Robolectric.buildActivity(BookingDetailActivity.class, opened).setup().get();
        assertTrue("not reviewed yet", detail.findViewById(R.id.btWriteReview).isShown());
        // In this past stay's detail, a tap on this view starts WriteReviewActivity, as next
        // asserts.
        detail.findViewById(R.id.tv_view_on_map).performClick();
        WriteReviewActivity review = next(detail, WriteReviewActivity.class);

        ((RatingBar) review.findViewById(R.id.rbRating)).setRating(4);
        review.findViewById(R.id.btSubmit).performClick();
        Hosting.settle();
        // A rating alone is refused until a comment is typed.
        assertTrue(shows(review, "Please enter your comment"));
        ((EditText) review.findViewById(R.id.etComment)).setText("Clean room, friendly staff.");
        review.findViewById(R.id.btSubmit).performClick();
        Hosting.settle();
        assertTrue(review.isFinishing());
        // A sent review finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());

        // Back in My bookings, the past list reloads and the stay can no longer be reviewed.
        detail.finish();
        // The detail's result is handed to the dashboard by hand, after which the past list is
        // read again.
        shadowOf(dash).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Hosting.settle();
        row(dash.findViewById(R.id.rvBooking), "BK100001").performClick();
        detail = Robolectric.buildActivity(BookingDetailActivity.class, shadowOf(dash).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(!detail.findViewById(R.id.btWriteReview).isShown());
    }

    @Test
    public void aReviewNotificationOpensTheReviewOfItsStayOnlyOnce() throws Exception {
        // DashBoardActivity.start builds the notification's intent with type REVIEW, the booking
        // id and a notification id. The dashboard then opens that booking's detail, which opens
        // the review at once.
        DashBoardActivity dash = dashboard(DashBoardActivity.start(RuntimeEnvironment.getApplication(), "REVIEW", "BK100001", "n-review-1"));
        Intent opened = shadowOf(dash).getNextStartedActivityForResult().intent;
        BookingDetailActivity detail = Robolectric.buildActivity(BookingDetailActivity.class, opened).setup().get();
        ShadowActivity.IntentForResult review = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(WriteReviewActivity.class.getName(), review.intent.getComponent().getClassName());
        assertEquals("BK100001", review.intent.getStringExtra("extra_book_id"));

        // Cancelling the review finishes the detail as well.
        shadowOf(detail).receiveResult(review.intent, Activity.RESULT_CANCELED, null);
        assertTrue(detail.isFinishing());
        shadowOf(dash).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Hosting.settle();
        // Starts recorded so far are dropped, so next reads the one this row tap makes.
        shadowOf(dash).clearNextStartedActivities();
        row(dash.findViewById(R.id.rvBooking), "BK100001").performClick();
        detail = next(dash, BookingDetailActivity.class);
        assertNull("a later tap opens the stay plainly", shadowOf(detail).getNextStartedActivity());
    }
}
