/*
 * Typed handle for the fragment_booking_map layout under data binding. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete binding for that
 * layout. The constructor keeps the binding of the included hotel row and links that row to this
 * binding.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public abstract class FragmentBookingMapBinding extends ViewDataBinding {
  @NonNull
  public final RowHotelBookingBinding rowHotel;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The concrete subclass passes
   * 1, and that single slot watches rowHotel.
   */
  protected FragmentBookingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowHotelBookingBinding rowHotel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowHotel = rowHotel;
    // Makes this binding the container of the included row binding, so the row's rebinds are run
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.rowHotel);
  }

  @NonNull
  public static FragmentBookingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers that have no component of
    // their own get the same binding as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. It attaches the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBookingMapBinding>inflateInternal(inflater, R.layout.fragment_booking_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentBookingMapBinding>inflateInternal(inflater, R.layout.fragment_booking_map, null, false, component);
  }

  public static FragmentBookingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind works out the binding from the layout id and the view's tags. The result
    // is cast to this abstract type.
    return (FragmentBookingMapBinding)bind(component, view, R.layout.fragment_booking_map);
  }
}
