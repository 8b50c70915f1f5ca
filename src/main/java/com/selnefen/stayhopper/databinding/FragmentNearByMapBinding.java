/*
 * Wraps the inflated fragment_near_by_map layout, whose NestedScrollView root is the only view it
 * exposes, so bind has no child views to look up.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentNearByMapBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentNearByMapBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; addView
    // attaches it afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_near_by_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByMapBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is for a null root, which is reported with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NestedScrollView fails this cast with ClassCastException.
    return new FragmentNearByMapBinding((NestedScrollView) rootView);
  }
}
