/*
 * Binds the dialog_fragment_complete layout: a FrameLayout root, one Button btContinue, and eight
 * TextViews from tvAmount to tvPackOfHours. bind fills all nine fields by id lookup and returns a
 * binding only when every view is present. Both inflate overloads create the tree and delegate to
 * bind, so all three entry points share the same checks and the same error message.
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

public final class DialogFragmentCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btContinue is the only child held that is not a TextView; the remaining fields are all
   * TextViews, each required by bind.
   */
  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountBalance;

  @NonNull
  public final TextView tvAmountPaid;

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
   * Private; only bind calls it, after confirming that each view is non-null, so every public
   * field is guaranteed to be set.
   */
  private DialogFragmentCompleteBinding(@NonNull FrameLayout rootView, @NonNull Button btContinue,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountBalance, @NonNull TextView tvAmountPaid,
      @NonNull TextView tvCheckInTime, @NonNull TextView tvDate, @NonNull TextView tvHotelName,
      @NonNull TextView tvNoOfGuest, @NonNull TextView tvPackOfHours) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.tvAmount = tvAmount;
    this.tvAmountBalance = tvAmountBalance;
    this.tvAmountPaid = tvAmountPaid;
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

  @NonNull
  public static DialogFragmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached, and its root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so the method returns the FrameLayout
    // root rather than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // btContinue is checked first, so if it and any of the TextViews are both absent, the
      // exception names btContinue.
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

      // The cast fails with ClassCastException when the passed root is not a FrameLayout, even
      // though every child lookup succeeded.
      return new DialogFragmentCompleteBinding((FrameLayout) rootView, btContinue, tvAmount,
          tvAmountBalance, tvAmountPaid, tvCheckInTime, tvDate, tvHotelName, tvNoOfGuest,
          tvPackOfHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
