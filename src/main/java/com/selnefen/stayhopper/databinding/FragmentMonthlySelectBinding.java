/*
 * Declares the data-binding type for R.layout.fragment_monthly_select. It exposes a CalendarView,
 * an ImageView, a Button, two LinearLayouts, two RelativeLayouts, six TextViews and two plain
 * Views as final fields. Instances come from ViewDataBinding.inflateInternal or the static bind
 * with this layout id, and the data-binding library supplies the concrete subclass that passes the
 * views to the constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take the
 * component as an Object. That way every path ends in one inflate call and one bind call.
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

import com.selnefen.stayhopper.R;
import com.kizitonwose.calendarview.CalendarView;

public abstract class FragmentMonthlySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout lvCheckInValue;

  @NonNull
  public final LinearLayout lvCheckOutValue;

  @NonNull
  public final CalendarView monthCalendar;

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

  /**
   * The subclass supplies each view and the number of observable fields it watches; the fields are
   * only assigned here and never looked up by id in this class.
   */
  protected FragmentMonthlySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, LinearLayout lvCheckInValue,
      LinearLayout lvCheckOutValue, CalendarView monthCalendar, RelativeLayout rvCheckin,
      RelativeLayout rvCheckout, Button searchHotel, TextView tvCheckInNoValue,
      TextView tvCheckInTimeDtl, TextView tvCheckOutDateDtl, TextView tvCheckOutNoValue,
      TextView tvCheckOutTimeDtl, TextView tvCheckinDateDtl, View vCheckin, View vCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.lvCheckInValue = lvCheckInValue;
    this.lvCheckOutValue = lvCheckOutValue;
    this.monthCalendar = monthCalendar;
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
  }

  @NonNull
  public static FragmentMonthlySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMonthlySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; the layout id decides which concrete binding class
    // is built.
    return ViewDataBinding.<FragmentMonthlySelectBinding>inflateInternal(inflater, R.layout.fragment_monthly_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument overload, which has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMonthlySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the inflated view stays detached.
    return ViewDataBinding.<FragmentMonthlySelectBinding>inflateInternal(inflater, R.layout.fragment_monthly_select, null, false, component);
  }

  public static FragmentMonthlySelectBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static FragmentMonthlySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_monthly_select mapping to a subclass of this type.
    return (FragmentMonthlySelectBinding)bind(component, view, R.layout.fragment_monthly_select);
  }
}
