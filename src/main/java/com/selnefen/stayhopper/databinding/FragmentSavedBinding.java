/*
 * Binds the fragment_saved layout, which has a LinearLayout root holding an included action bar,
 * an empty-state LinearLayout and a RecyclerView. inflate builds the hierarchy and passes it to
 * bind. bind resolves each child by ID in order and wraps the included action bar in its own
 * ActionBarBinding, so callers reach the action bar's views through actionBarView rather than
 * through this class.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, built by ActionBarBinding.bind from the view found
   * under action_bar_view.
   */
  @NonNull
  public final ActionBarBinding actionBarView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rvSaved;

  private FragmentSavedBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBinding actionBarView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView rvSaved) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.emptyView = emptyView;
    this.rvSaved = rvSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_view;
      View actionBarView = rootView.findViewById(id);
      if (actionBarView == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the other two lookups. Any
      // exception thrown by ActionBarBinding.bind leaves this method unchanged, so a later missing
      // emptyView or rvSaved would then go unreported.
      ActionBarBinding binding_actionBarView = ActionBarBinding.bind(actionBarView);

      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rvSaved;
      RecyclerView rvSaved = rootView.findViewById(id);
      if (rvSaved == null) {
        break missingId;
      }

      return new FragmentSavedBinding((LinearLayout) rootView, binding_actionBarView, emptyView,
          rvSaved);
    }
    // Reached only through a break. id then holds the first of the three lookups that returned
    // null, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
