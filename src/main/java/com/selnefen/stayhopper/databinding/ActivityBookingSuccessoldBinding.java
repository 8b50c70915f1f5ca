/*
 * Holds the activity_booking_successold layout's root CoordinatorLayout and no child views, so it
 * only gives typed access to that root. The inflate overloads build the tree and pass it to bind,
 * which checks the view and casts it.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ActivityBookingSuccessoldBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityBookingSuccessoldBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingSuccessoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingSuccessoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only contributes layout params during inflation; attaching is done afterwards, so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_booking_successold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingSuccessoldBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" for a null view. The @NonNull mark
    // on the parameter enforces nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. A root that is not a CoordinatorLayout fails here with
    // ClassCastException.
    return new ActivityBookingSuccessoldBinding((CoordinatorLayout) rootView);
  }
}
