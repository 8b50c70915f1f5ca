/*
 * Fills the booking detail layout from a BookDetails object that the host sets, and wires its two
 * buttons to other screens. onCreateView picks the property source once from type, and keeps
 * propertyId and current as finals that both click handlers capture. The fields are plain members,
 * not fragment arguments, so setBookingDetails has to run before the view is created.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.bookings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.bookings.BookDetails;
import com.selnefen.stayhopper.databinding.ContentBookingDetailBinding;
import com.selnefen.stayhopper.ui.dash_board.ChooseStayTypeActivity;
import com.selnefen.stayhopper.ui.re_booking.ReBookingActivity;
import com.selnefen.stayhopper.ui.write_review.WriteReviewActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Body of the booking detail screen. CURRENT bookings read the nested property and can be extended
 * (ReBookingActivity); PAST ones read propertyInfo, can be reviewed once and booked again.
 */
public class BookingDetailsFragment extends Fragment {

    private BookDetails bookDetails;
    private String type;

    /**
     * Must be called before onCreateView, which dereferences bookDetails and its nested property
     * objects directly.
     */
    public void setBookingDetails(BookDetails bookDetails, String type) {
        this.bookDetails = bookDetails;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContentBookingDetailBinding binding = ContentBookingDetailBinding.inflate(inflater, container, false);
        // Any other type, including null, counts as a past booking, because equalsIgnoreCase
        // returns false for null.
        final boolean current = "CURRENT".equalsIgnoreCase(type);
        final String propertyId;
        List<String> images;
        if (current) {
            propertyId = bookDetails.property._id;
            images = bookDetails.property.images;
            binding.tvHotelName.setText(bookDetails.property.name);
            // On current bookings location is an object, and its address is shown, or an empty
            // string when it is absent; on past bookings it is already text.
            binding.tvLocation.setText(bookDetails.property.location == null ? "" : bookDetails.property.location.address);
        } else {
            propertyId = bookDetails.propertyInfo._id;
            images = bookDetails.propertyInfo.images;
            binding.tvHotelName.setText(bookDetails.propertyInfo.name);
            binding.tvLocation.setText(bookDetails.propertyInfo.location);
        }
        // Only the first image is shown; with none, the placeholder drawable itself is loaded into
        // the view.
        if (images != null && !images.isEmpty())
            Picasso.with(getActivity()).load(Constants.IMAGE_BASE_URL + images.get(0)).placeholder(R.drawable.ic_place_holder_property_rectangle).fit().centerCrop().into(binding.ivHotelImage);
        else
            Picasso.with(getActivity()).load(R.drawable.ic_place_holder_property_rectangle).into(binding.ivHotelImage);

        binding.tvBookingId.setText(bookDetails.book_id);
        // One range: check-in date and time, a dash, then check-out date and time, joined as
        // received without reformatting.
        binding.tvCheckInDate.setText(bookDetails.checkin_date + " " + bookDetails.checkin_time + " - " + bookDetails.checkout_date + " " + bookDetails.checkout_time);
        // Only adults are counted here; children are not added in.
        int guests = bookDetails.no_of_adults;
        binding.tvCustomerCount.setText(CommonUtils.count(getActivity(), guests, R.string.guest_s, R.string.guests_s));
        // The cancelled label shows only when cancel_approval is exactly 1; any other value hides
        // it.
        binding.tvBookingCancelled.setVisibility(bookDetails.cancel_approval == 1 ? View.VISIBLE : View.GONE);

        // Review is offered only for past bookings whose reviewed_status is 0; the listener below
        // is attached even when the button is hidden.
        binding.btWriteReview.setVisibility(!current && bookDetails.reviewed_status == 0 ? View.VISIBLE : View.GONE);
        binding.btWriteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WriteReviewActivity.class);
                intent.putExtra(Constants.EXTRA_PROPERTY_ID, propertyId);
                intent.putExtra(Constants.EXTRA_BOOK_ID, bookDetails.book_id);
                intent.putExtra(Constants.EXTRA_UB_ID, bookDetails.ub_id);
                startActivity(intent);
            }
        });
        // A current stay is extended; a past one is booked again from the stay-type choice.
        binding.btCheckAvailability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (current) {
                    intent = new Intent(getActivity(), ReBookingActivity.class);
                    // Extension is keyed by the booking's _id, not the displayed book_id that the
                    // review screen receives.
                    intent.putExtra(Constants.EXTRA_BOOK_ID, bookDetails._id);
                } else {
                    intent = new Intent(getActivity(), ChooseStayTypeActivity.class);
                    // Booking again passes only the property id, so no dates or guest counts carry
                    // over.
                    intent.putExtra(Constants.EXTRA_PROPERTY_ID, propertyId);
                }
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }
}
