/*
 * Binds the item_image layout, a LinearLayout holding two ImageViews, ivHotelImageOne and
 * ivHotelImageTwo. inflate builds the row and passes its root to bind. bind finds both images by
 * ID in that order and returns a binding only when both exist; otherwise a NullPointerException
 * names the first ID that is absent.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHotelImageOne;

  @NonNull
  public final ImageView ivHotelImageTwo;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHotelImageOne,
      @NonNull ImageView ivHotelImageTwo) {
    this.rootView = rootView;
    this.ivHotelImageOne = ivHotelImageOne;
    this.ivHotelImageTwo = ivHotelImageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHotelImageOne;
      ImageView ivHotelImageOne = rootView.findViewById(id);
      if (ivHotelImageOne == null) {
        break missingId;
      }

      // id is overwritten before the second lookup. So if only ivHotelImageTwo is missing, the
      // error names it and not the first image.
      id = R.id.ivHotelImageTwo;
      ImageView ivHotelImageTwo = rootView.findViewById(id);
      if (ivHotelImageTwo == null) {
        break missingId;
      }

      // Both images were found, so the binding is built; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemImageBinding((LinearLayout) rootView, ivHotelImageOne, ivHotelImageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
