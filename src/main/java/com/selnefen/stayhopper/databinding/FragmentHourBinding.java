/*
 * Declares the data-binding type for R.layout.fragment_hour and exposes its HorizontalExpCalendar
 * and RecyclerView as final fields set by the constructor. Instances come from
 * ViewDataBinding.inflateInternal or the static bind with this layout id. The data-binding library
 * maps that id to a concrete subclass such as FragmentHourBindingImpl. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take the component as an Object, so every path ends in the same two library calls.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.mikesu.horizontalexpcalendar.HorizontalExpCalendar;

public abstract class FragmentHourBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalExpCalendar calendar;

  @NonNull
  public final RecyclerView rcvTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentHourBindingImpl passes 0.
   */
  protected FragmentHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalExpCalendar calendar, RecyclerView rcvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.rcvTime = rcvTime;
  }

  @NonNull
  public static FragmentHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding class; attachToRoot is handed to the library as
    // given.
    return ViewDataBinding.<FragmentHourBinding>inflateInternal(inflater, R.layout.fragment_hour, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument overload, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the inflated view is not attached to anything.
    return ViewDataBinding.<FragmentHourBinding>inflateInternal(inflater, R.layout.fragment_hour, null, false, component);
  }

  public static FragmentHourBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static FragmentHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_hour mapping to a FragmentHourBinding subclass.
    return (FragmentHourBinding)bind(component, view, R.layout.fragment_hour);
  }
}
