/*
 * Binds the content_booking_detail layout, whose RelativeLayout root holds hotel details, booking
 * identifiers, a cancellation notice, two action buttons in a container and a spacer view. bind
 * finds 12 views by ID in a fixed order. A break carries the first absent ID out of the labeled
 * block, and that ID becomes a NullPointerException naming the resource. Only when all are found
 * are the root cast and the final fields set. inflate always creates the tree detached, optionally
 * adds it to a parent, and then relies on bind for every lookup and check.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ContentBookingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCheckAvailability;

  @NonNull
  public final Button btWriteReview;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or subclass, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageView ivHotelImage;

  @NonNull
  public final TextView tvBookingCancelled;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingIdTxt;

  @NonNull
  public final TextView tvCheckInDate;

  @NonNull
  public final TextView tvCustomerCount;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvLocation;

  /**
   * Typed as plain View, so any widget under this ID satisfies the binding. Only its presence is
   * checked.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Parameters of the same type, such as the seven TextViews and two Buttons, can be swapped in a
   * call without a compile error. Callers must keep this order.
   */
  private ContentBookingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCheckAvailability, @NonNull Button btWriteReview,
      @NonNull LinearLayout containerButton, @NonNull ImageView ivHotelImage,
      @NonNull TextView tvBookingCancelled, @NonNull TextView tvBookingId,
      @NonNull TextView tvBookingIdTxt, @NonNull TextView tvCheckInDate,
      @NonNull TextView tvCustomerCount, @NonNull TextView tvHotelName,
      @NonNull TextView tvLocation, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btCheckAvailability = btCheckAvailability;
    this.btWriteReview = btWriteReview;
    this.containerButton = containerButton;
    this.ivHotelImage = ivHotelImage;
    this.tvBookingCancelled = tvBookingCancelled;
    this.tvBookingId = tvBookingId;
    this.tvBookingIdTxt = tvBookingIdTxt;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCustomerCount = tvCustomerCount;
    this.tvHotelName = tvHotelName;
    this.tvLocation = tvLocation;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout parameters because the inflater is passed false. addView does
   * the attaching, and it requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ContentBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookingDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; breaks out with the ID of the first missing one.
        int id;
        missingId:
        {
            // Lookup order sets which ID is reported. For example, if btWriteReview and tvLocation
            // are both absent, btWriteReview is found missing first and named.
            id = R.id.btCheckAvailability;
            Button btCheckAvailability = rootView.findViewById(id);
            if (btCheckAvailability == null) {
                break missingId;
            }

            id = R.id.btWriteReview;
            Button btWriteReview = rootView.findViewById(id);
            if (btWriteReview == null) {
                break missingId;
            }

            id = R.id.containerButton;
            // The generic findViewById casts at this assignment. A non-LinearLayout under this ID
            // throws ClassCastException rather than reaching the missing-ID path.
            LinearLayout containerButton = rootView.findViewById(id);
            if (containerButton == null) {
                break missingId;
            }

            // ivHotelImage accepts ImageView or any subclass, because the cast happens at
            // assignment.
            id = R.id.ivHotelImage;
            ImageView ivHotelImage = rootView.findViewById(id);
            if (ivHotelImage == null) {
                break missingId;
            }

            id = R.id.tvBookingCancelled;
            TextView tvBookingCancelled = rootView.findViewById(id);
            if (tvBookingCancelled == null) {
                break missingId;
            }

            id = R.id.tvBookingId;
            TextView tvBookingId = rootView.findViewById(id);
            if (tvBookingId == null) {
                break missingId;
            }

            id = R.id.tvBookingIdTxt;
            TextView tvBookingIdTxt = rootView.findViewById(id);
            if (tvBookingIdTxt == null) {
                break missingId;
            }

            id = R.id.tvCheckInDate;
            TextView tvCheckInDate = rootView.findViewById(id);
            if (tvCheckInDate == null) {
                break missingId;
            }

            id = R.id.tvCustomerCount;
            TextView tvCustomerCount = rootView.findViewById(id);
            if (tvCustomerCount == null) {
                break missingId;
            }

            id = R.id.tvHotelName;
            TextView tvHotelName = rootView.findViewById(id);
            if (tvHotelName == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            // No cast beyond View, so this lookup can fail only through absence.
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all 12 lookups pass. A wrong root type
            // therefore surfaces as ClassCastException only when every child is present.
            return new ContentBookingDetailBinding((RelativeLayout) rootView, btCheckAvailability,
                    btWriteReview, containerButton, ivHotelImage, tvBookingCancelled, tvBookingId,
                    tvBookingIdTxt, tvCheckInDate, tvCustomerCount, tvHotelName, tvLocation, viewSpace);
        }
        // Reached only through a break. Because each id assignment precedes its lookup, id names
        // the failed view, for example com.selnefen.stayhopper:id/tvHotelName.
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
