/*
 * Gives typed access to the ten views of the row_booking layout, a card with an image, layout
 * containers and four booking text fields, on top of the AndroidX data binding base class. There
 * are two ways in: the inflate overloads build the layout, and bind wraps a view already inflated
 * from it. The overloads without a component pass the default component to their deprecated twins,
 * which delegate to ViewDataBinding. The constructor receives the views already resolved and only
 * stores them. RowBookingBindingImpl decides which view fills which parameter.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public abstract class RowBookingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHotel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lvCell;

  @NonNull
  public final LinearLayout lvContentTop;

  @NonNull
  public final LinearLayout lvDtlBottom;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimePrice;

  /**
   * The order of the parameters is alphabetical by field name, not the order of the views in the
   * layout. Callers must pass each view in the matching position.
   */
  protected RowBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHotel, ImageView ivImage, LinearLayout lvCell, LinearLayout lvContentTop,
      LinearLayout lvDtlBottom, TextView tvBookingId, TextView tvGuest, TextView tvLocation,
      TextView tvName, TextView tvTimePrice) {
    // The base constructor has to run before the fields are set, because Java requires super
    // first. _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHotel = cvHotel;
    this.ivImage = ivImage;
    this.lvCell = lvCell;
    this.lvContentTop = lvContentTop;
    this.lvDtlBottom = lvDtlBottom;
    this.tvBookingId = tvBookingId;
    this.tvGuest = tvGuest;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTimePrice = tvTimePrice;
  }

  @NonNull
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so ordinary callers need no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_booking. With attachToRoot false, a non-null root only supplies layout params,
    // which is the usual case for list rows.
    return ViewDataBinding.<RowBookingBinding>inflateInternal(inflater, R.layout.row_booking, root, attachToRoot, component);
  }

  @NonNull
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no default component to look up by hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<RowBookingBinding>inflateInternal(inflater, R.layout.row_booking, null, false, component);
  }

  public static RowBookingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_booking, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build. The result is cast to this
    // type.
    return (RowBookingBinding)bind(component, view, R.layout.row_booking);
  }
}
