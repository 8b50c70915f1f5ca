/*
 * Binds a layout whose root is itself a ViewPager, so rootView and pagerHotelDetail refer to the
 * same view. inflate reads R.layout.content_hotel_detail and bind only checks the root for null
 * and casts it, with no child lookups.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selnefen.stayhopper.R;

public final class ContentHotelDetailBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pagerHotelDetail;

  private ContentHotelDetailBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager pagerHotelDetail) {
    this.rootView = rootView;
    this.pagerHotelDetail = pagerHotelDetail;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_hotel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHotelDetailBinding bind(@NonNull View rootView) {
    // Checked at run time because @NonNull is only an annotation; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPager makes this cast throw ClassCastException; the same object is
    // then cast again for rootView.
    ViewPager pagerHotelDetail = (ViewPager) rootView;

    return new ContentHotelDetailBinding((ViewPager) rootView, pagerHotelDetail);
  }
}
