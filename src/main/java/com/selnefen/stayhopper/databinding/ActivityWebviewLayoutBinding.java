/*
 * Binds the activity_webview_layout layout, whose LinearLayout root holds an included action bar
 * and a toolbar. bind finds the included view, wraps it with ActionBarDetailsBinding.bind, and
 * then finds the toolbar. It builds the holder only when both are present. inflate creates the
 * tree detached, optionally adds it to a parent, and hands it to bind.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ActivityWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarDetailsBinding actionBarView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarDetailsBinding actionBarView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater for layout parameters only. Attaching happens through addView,
   * which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; breaks out with the ID of the first missing one.
        int id;
        missingId:
        {
            // Lookups run action bar first, then toolbar. The first one absent in that order is
            // the one named in the exception.
            id = R.id.action_bar_view;
            View actionBarView = rootView.findViewById(id);
            if (actionBarView == null) {
                break missingId;
            }
            ActionBarDetailsBinding binding_actionBarView = ActionBarDetailsBinding.bind(actionBarView);

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Only here is the root cast to LinearLayout, so a root of another type throws
            // ClassCastException after both lookups.
            return new ActivityWebviewLayoutBinding((LinearLayout) rootView, binding_actionBarView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
