/*
 * Binds the activity_teller layout by finding its toolbar by ID and pairing it with the
 * CoordinatorLayout root. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and then defers to bind. bind either returns a complete binding or throws, so no
 * half-filled binding ever exists.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ActivityTellerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTellerBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps parent for layout parameters only. The explicit addView
   * afterwards is what attaches, and it needs a non-null parent.
   */
  @NonNull
  public static ActivityTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTellerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; breaks out with the ID of the first missing one.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast only after the toolbar is found. A root that is not a
            // CoordinatorLayout therefore fails with ClassCastException rather than the missing-ID
            // message.
            return new ActivityTellerBinding((CoordinatorLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
