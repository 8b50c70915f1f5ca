/*
 * Declares the four views of row_search_hotel_booking_botton, a LinearLayout and three text views,
 * as final fields of an abstract data-binding class. Instances come from the static inflate and
 * bind methods, which go through ViewDataBinding for this layout id. They use DataBindingUtil's
 * default component unless a deprecated overload is handed one. The constructor forwards
 * component, root and observed-field count to ViewDataBinding and stores each view.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public abstract class RowSearchHotelBookingBottonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvRowBookingFooter;

  @NonNull
  public final TextView tvBookDate;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvRoomAdult;

  /**
   * The three TextView parameters share a type, so a swapped pair in the subclass's call would
   * compile but put the wrong text view in a field.
   */
  protected RowSearchHotelBookingBottonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lvRowBookingFooter, TextView tvBookDate,
      TextView tvCheckout, TextView tvRoomAdult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRowBookingFooter = lvRowBookingFooter;
    this.tvBookDate = tvBookDate;
    this.tvCheckout = tvCheckout;
    this.tvRoomAdult = tvRoomAdult;
  }

  @NonNull
  public static RowSearchHotelBookingBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, with the layout fixed to
    // row_search_hotel_booking_botton.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchHotelBookingBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSearchHotelBookingBottonBinding>inflateInternal(inflater, R.layout.row_search_hotel_booking_botton, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchHotelBookingBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchHotelBookingBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<RowSearchHotelBookingBottonBinding>inflateInternal(inflater, R.layout.row_search_hotel_booking_botton, null, false, component);
  }

  public static RowSearchHotelBookingBottonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchHotelBookingBottonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id, which is why the cast to this type holds.
    return (RowSearchHotelBookingBottonBinding)bind(component, view, R.layout.row_search_hotel_booking_botton);
  }
}
