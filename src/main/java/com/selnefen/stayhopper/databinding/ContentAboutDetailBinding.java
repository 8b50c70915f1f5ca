/*
 * Binds the content_about_detail layout, whose root element is itself the ViewPager. bind
 * therefore performs no lookups and stores the same object as both the root and
 * pagerCheckAvailability. inflate builds the tree detached and attaches it only on request before
 * delegating to bind.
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

public final class ContentAboutDetailBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pagerCheckAvailability;

  private ContentAboutDetailBinding(@NonNull ViewPager rootView,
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
  public static ContentAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters to the inflater. addView runs only when attachToParent
   * is true and then needs parent to be non-null.
   */
  @NonNull
  public static ContentAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_about_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAboutDetailBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ViewPager pagerCheckAvailability = (ViewPager) rootView;

    return new ContentAboutDetailBinding(pagerCheckAvailability, pagerCheckAvailability);
  }
}
