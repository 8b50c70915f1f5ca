/*
 * Wraps the hotel map layout, keeping only its RelativeLayout root; no child is looked up by id.
 * inflate inflates R.layout.fragment_hotel_map detached, adds it to the parent if asked, and then
 * wraps it through bind.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentHotelMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentHotelMapBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, which therefore must be non-null.
    View root = inflater.inflate(R.layout.fragment_hotel_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelMapBinding bind(@NonNull View rootView) {
    // With no children to check, this is the only failure path besides the cast: a null view gives
    // a NullPointerException with message "rootView", and a non-RelativeLayout root gives a
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHotelMapBinding((RelativeLayout) rootView);
  }
}
