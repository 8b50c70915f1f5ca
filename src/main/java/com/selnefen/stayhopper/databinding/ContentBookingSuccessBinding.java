/*
 * Holds a FrameLayout-rooted booking-success layout with one Button and nine TextViews as final
 * fields, so callers reach each child without their own lookups. Both inflate overloads read
 * R.layout.content_booking_success and pass the tree to bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves every child by id and throws on the first one it cannot
 * find, so an instance exists only when all ten views were present.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ContentBookingSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountBalance;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvNoOfGuest;

  @NonNull
  public final TextView tvPackOfHours;

  /**
   * Private, so instances come only from bind after every child was found non-null.
   */
  private ContentBookingSuccessBinding(@NonNull FrameLayout rootView, @NonNull Button btContinue,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountBalance, @NonNull TextView tvAmountPaid,
      @NonNull TextView tvBookingNumber, @NonNull TextView tvCheckInTime, @NonNull TextView tvDate,
      @NonNull TextView tvHotelName, @NonNull TextView tvNoOfGuest,
      @NonNull TextView tvPackOfHours) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.tvAmount = tvAmount;
    this.tvAmountBalance = tvAmountBalance;
    this.tvAmountPaid = tvAmountPaid;
    this.tvBookingNumber = tvBookingNumber;
    this.tvCheckInTime = tvCheckInTime;
    this.tvDate = tvDate;
    this.tvHotelName = tvHotelName;
    this.tvNoOfGuest = tvNoOfGuest;
    this.tvPackOfHours = tvPackOfHours;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_* attributes on the root get no container to form
   * layout params against.
   */
  @NonNull
  public static ContentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false and the root is added by hand, so the result wraps the layout's
   * own root rather than parent; passing parent still gives the root layout params suited to it.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ContentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookingSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the failing view; if
      // tvDate and tvHotelName were both absent, tvDate is reported because it is looked up first.
      id = R.id.btContinue;
      Button btContinue = rootView.findViewById(id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountBalance;
      TextView tvAmountBalance = rootView.findViewById(id);
      if (tvAmountBalance == null) {
        break missingId;
      }

      id = R.id.tvAmountPaid;
      TextView tvAmountPaid = rootView.findViewById(id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvBookingNumber;
      TextView tvBookingNumber = rootView.findViewById(id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextView tvCheckInTime = rootView.findViewById(id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = rootView.findViewById(id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvNoOfGuest;
      TextView tvNoOfGuest = rootView.findViewById(id);
      if (tvNoOfGuest == null) {
        break missingId;
      }

      id = R.id.tvPackOfHours;
      TextView tvPackOfHours = rootView.findViewById(id);
      if (tvPackOfHours == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ContentBookingSuccessBinding((FrameLayout) rootView, btContinue, tvAmount,
          tvAmountBalance, tvAmountPaid, tvBookingNumber, tvCheckInTime, tvDate, tvHotelName,
          tvNoOfGuest, tvPackOfHours);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
