/*
 * Declares the abstract data-binding type for the monthly_calendar_day layout and exposes its two
 * TextViews as fields; MonthlyCalendarDayBindingImpl extends it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID and a
 * binding component. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent() and forward it.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public abstract class MonthlyCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView exFourDayText;

  @NonNull
  public final TextView exFourRoundBgView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track for this
   * binding. The subclass passes 0.
   */
  protected MonthlyCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exFourDayText, TextView exFourRoundBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exFourDayText = exFourDayText;
    this.exFourRoundBgView = exFourRoundBgView;
  }

  @NonNull
  public static MonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil and may be null;
    // it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attachToRoot goes straight to the inflater. So with true,
    // attaching is done during inflation rather than by a separate addView.
    return ViewDataBinding.<MonthlyCalendarDayBinding>inflateInternal(inflater, R.layout.monthly_calendar_day, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MonthlyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached with no parent, so the view gets no layout params from a container.
    return ViewDataBinding.<MonthlyCalendarDayBinding>inflateInternal(inflater, R.layout.monthly_calendar_day, null, false, bindingComponent);
  }

  @NonNull
  public static MonthlyCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MonthlyCalendarDayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited ViewDataBinding.bind picks the binding class from the layout ID. The cast
    // works only when that ID maps to a subclass of this type.
    return (MonthlyCalendarDayBinding)bind(bindingComponent, view, R.layout.monthly_calendar_day);
  }
}
