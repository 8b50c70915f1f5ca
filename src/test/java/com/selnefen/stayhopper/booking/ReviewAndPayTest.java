/*
 * Walks a signed-in guest from search through the hotel to the review-and-pay screen, and checks
 * that screen under Robolectric against the server Hosting starts. The guest fields and the price
 * summary arrive filled in. A wrong promo code is refused and a right one lowers the total. A
 * nationality is picked in the country picker, and continuing with the terms accepted starts the
 * payment screen. Clicks whose result is read are followed by Hosting.settle().
 */
package com.selnefen.stayhopper.booking;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.ui.dash_board.ReviewAndPayActivity;
import com.selnefen.stayhopper.ui.teller.TellerActivity;
import com.selnefen.stayhopper.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.selnefen.stayhopper.booking.BookingFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewAndPayTest {

    @Before
    public void server() throws Exception {
        Hosting.start();
    }

    /**
     * Reads any TextView or subclass by id, which includes the EditText fields here; a view of
     * another type would throw ClassCastException.
     */
    private static String text(ReviewAndPayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void guestDetailsPromoCodeAndSummaryBookAndReturnAPaymentLink() throws Exception {
        Hosting.signIn("demo@example.com", "demo1234");
        ReviewAndPayActivity review = BookingFlow.reviewAndPay(BookingFlow.openHotel(BookingFlow.search(33, 1, 2), BookingFlow.HOTEL));
        assertEquals("Demo", text(review, R.id.et_first_name));
        assertEquals("AED 150.00", text(review, R.id.tv_pay_info_price));
        assertEquals("AED 193.00", text(review, R.id.tv_pay_info_total));
        assertEquals("Taxes", text(review, R.id.tv_tax_info));
        assertEquals("AED 33.00", text(review, R.id.plus_taxes));
        review.findViewById(R.id.tv_ms).performClick();
        // Tapping Ms recolours the Mr option to textDark, which is how the change of title is
        // checked.
        assertEquals(review.getColor(R.color.textDark), ((TextView) review.findViewById(R.id.tv_mr)).getCurrentTextColor());

        ((EditText) review.findViewById(R.id.et_promocode)).setText("SUMMER5");
        review.findViewById(R.id.tv_apply).performClick();
        Hosting.settle();
        // SUMMER5 is refused with a snackbar, and the summary is not checked for a change.
        assertEquals("Invalid promo code", BookingFlow.snackbar(review));
        ((EditText) review.findViewById(R.id.et_promocode)).setText("SUMMER50");
        review.findViewById(R.id.tv_apply).performClick();
        Hosting.settle();
        assertEquals("- AED 50.00", text(review, R.id.tv_pay_info_discount));
        // The 50.00 discount comes off the earlier total: 193.00 - 50.00 = 143.00.
        assertEquals("AED 143.00", text(review, R.id.tv_pay_info_total));

        review.findViewById(R.id.tv_nationality).performClick();
        Hosting.settle();
        // The picker is found by its fragment tag, and the country row is found by its text.
        row(review.getSupportFragmentManager().findFragmentByTag("country_picker_dialog").getView(), "India").performClick();
        BookingFlow.idle();
        assertEquals("India", text(review, R.id.tv_nationality));

        ((CheckBox) review.findViewById(R.id.chk_accept)).setChecked(true);
        review.findViewById(R.id.tv_continue).performClick();
        Hosting.settle();
        Intent teller = shadowOf(review).getNextStartedActivity();
        assertEquals(TellerActivity.class.getName(), teller.getComponent().getClassName());
        // The payment link points at the app's base URL with a booking_id query, and the booking
        // id starts with BK.
        assertTrue(teller.getStringExtra(Constants.EXTRA_EXTRA_PAYMENT_LINK).startsWith(Constants.BASE_URL + "payment/pay?booking_id="));
        assertTrue(teller.getStringExtra(Constants.EXTRA_ID).startsWith("BK"));
    }
}
