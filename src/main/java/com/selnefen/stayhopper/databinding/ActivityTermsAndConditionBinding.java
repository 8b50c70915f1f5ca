/*
 * Binds the activity_terms_and_condition layout, whose RelativeLayout root holds a toolbar and an
 * included action bar. bind finds the included view by ID and wraps it in its own
 * ActionBarDetailsBinding, so callers reach its children through a nested binding. It then finds
 * the toolbar. inflate only builds and optionally attaches the tree before handing it to bind.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ActivityTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarDetailsBinding actionBarView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTermsAndConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarDetailsBinding actionBarView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only shapes the root's layout parameters.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; breaks out with the ID of the first missing one.
        int id;
        missingId:
        {
            // action_bar_view is checked before toolbar. When both are absent, the message names
            // action_bar_view.
            id = R.id.action_bar_view;
            View actionBarView = rootView.findViewById(id);
            if (actionBarView == null) {
                break missingId;
            }
            // The actionBarView field stores this nested binding, not the raw included view.
            ActionBarDetailsBinding binding_actionBarView = ActionBarDetailsBinding.bind(actionBarView);

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The RelativeLayout cast comes last, after both lookups have succeeded.
            return new ActivityTermsAndConditionBinding((RelativeLayout) rootView, binding_actionBarView,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
