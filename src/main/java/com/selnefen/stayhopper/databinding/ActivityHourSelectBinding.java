/*
 * Holds the views of the activity_hour_select layout: an included details action bar, kept as a
 * contained binding, two check-in/check-out panels with their date, time and placeholder texts, an
 * arrow image, a search button and a ViewPager. Its static methods give an instance either by
 * inflating that layout or by wrapping a view already inflated from it. All of them end in
 * inflateInternal or bind with R.layout.activity_hour_select, which create the concrete subclass.
 * Every field is set once, in the constructor.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selnefen.stayhopper.R;

/**
 * Binding for the hourly stay screen: check-in and check-out tabs over a pager of hour pickers.
 */
public abstract class ActivityHourSelectBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarDetailsBinding actionBarView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout lvCheckInValue;

  @NonNull
  public final LinearLayout lvCheckOutValue;

  @NonNull
  public final RelativeLayout rvCheckin;

  @NonNull
  public final RelativeLayout rvCheckout;

  @NonNull
  public final Button searchHotel;

  @NonNull
  public final TextView tvCheckInNoValue;

  @NonNull
  public final TextView tvCheckInTimeDtl;

  @NonNull
  public final TextView tvCheckOutDateDtl;

  @NonNull
  public final TextView tvCheckOutNoValue;

  @NonNull
  public final TextView tvCheckOutTimeDtl;

  @NonNull
  public final TextView tvCheckinDateDtl;

  @NonNull
  public final View vCheckin;

  @NonNull
  public final View vCheckout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the concrete subclass calls this. It must pass the views in this parameter order, which
   * does not follow the order of the views in the layout, so a mismatch would put a view into the
   * wrong field without any error, as long as the types match.
   */
  protected ActivityHourSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarDetailsBinding actionBarView, ImageView imgArrow, LinearLayout lvCheckInValue,
      LinearLayout lvCheckOutValue, RelativeLayout rvCheckin, RelativeLayout rvCheckout,
      Button searchHotel, TextView tvCheckInNoValue, TextView tvCheckInTimeDtl,
      TextView tvCheckOutDateDtl, TextView tvCheckOutNoValue, TextView tvCheckOutTimeDtl,
      TextView tvCheckinDateDtl, View vCheckin, View vCheckout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    // Makes this binding the container of the included action bar, so a rebind the action bar
    // requests is routed through this binding. This happens right after the field is assigned and
    // before any other view is stored.
    setContainedBinding(this.actionBarView);
    this.imgArrow = imgArrow;
    this.lvCheckInValue = lvCheckInValue;
    this.lvCheckOutValue = lvCheckOutValue;
    this.rvCheckin = rvCheckin;
    this.rvCheckout = rvCheckout;
    this.searchHotel = searchHotel;
    this.tvCheckInNoValue = tvCheckInNoValue;
    this.tvCheckInTimeDtl = tvCheckInTimeDtl;
    this.tvCheckOutDateDtl = tvCheckOutDateDtl;
    this.tvCheckOutNoValue = tvCheckOutNoValue;
    this.tvCheckOutTimeDtl = tvCheckOutTimeDtl;
    this.tvCheckinDateDtl = tvCheckinDateDtl;
    this.vCheckin = vCheckin;
    this.vCheckout = vCheckout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHourSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHourSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityHourSelectBinding>inflateInternal(inflater, R.layout.activity_hour_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHourSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHourSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and ignores the layout_
    // attributes on its root element until the caller adds it somewhere.
    return ViewDataBinding.<ActivityHourSelectBinding>inflateInternal(inflater, R.layout.activity_hour_select, null, false, component);
  }

  public static ActivityHourSelectBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHourSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of activity_hour_select and casts the result to this type.
    return (ActivityHourSelectBinding)bind(component, view, R.layout.activity_hour_select);
  }
}
