/*
 * Binds a layout whose root is itself a ViewPager, so rootView and pagerCheckAvailability are the
 * same object. inflate reads R.layout.content_check_availability and passes the tree to bind,
 * which does no child lookup, only a null check and a cast.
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

public final class ContentCheckAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pagerCheckAvailability;

  private ContentCheckAvailabilityBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager pagerCheckAvailability) {
    this.rootView = rootView;
    this.pagerCheckAvailability = pagerCheckAvailability;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_check_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCheckAvailabilityBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, since the annotation is not enforced at run time; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ViewPager.
    ViewPager pagerCheckAvailability = (ViewPager) rootView;

    return new ContentCheckAvailabilityBinding((ViewPager) rootView, pagerCheckAvailability);
  }
}
