/*
 * Binds the hotel list layout, a LinearLayout root holding a single RecyclerView, rvHotelList.
 * inflate inflates R.layout.fragment_hotel_list detached, adds it to the parent only when asked,
 * and passes it to bind. bind throws a NullPointerException naming rvHotelList if that view is not
 * found.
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

public final class FragmentHotelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotelList;

  private FragmentHotelListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHotelList) {
    this.rootView = rootView;
    this.rvHotelList = rvHotelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached after inflating so that bind receives the layout root rather than the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hotel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelListBinding bind(@NonNull View rootView) {
    // Reports the required view by its id when it is missing.
    int id;
    // Only one child is required, so the labeled block has a single exit, and id can only hold
    // R.id.rvHotelList when the exception is thrown.
    missingId: {
      id = R.id.rvHotelList;
      RecyclerView rvHotelList = rootView.findViewById(id);
      if (rvHotelList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentHotelListBinding((LinearLayout) rootView, rvHotelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
