/*
 * Holds a typed reference to the single TextView in the monthly_calendar_header layout, on top of
 * the AndroidX data binding base class. A caller gets an instance in one of two ways: one of the
 * inflate overloads inflates the layout, or bind wraps a view that was already inflated. The
 * overloads without a component fill in the process-wide default component and pass it to their
 * deprecated twins. Those twins hand the work to ViewDataBinding.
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

public abstract class MonthlyCalendarHeaderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it stays valid for as long as the binding
   * lives.
   */
  @NonNull
  public final TextView exFourHeaderText;

  protected MonthlyCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exFourHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exFourHeaderText = exFourHeaderText;
  }

  @NonNull
  public static MonthlyCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a caller without a custom DataBindingComponent never has to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthlyCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes through unchanged. With a non-null root and false, the root only supplies
    // layout params and the view stays detached.
    return ViewDataBinding.<MonthlyCalendarHeaderBinding>inflateInternal(inflater, R.layout.monthly_calendar_header, root, attachToRoot, component);
  }

  @NonNull
  public static MonthlyCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthlyCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from any
    // container.
    return ViewDataBinding.<MonthlyCalendarHeaderBinding>inflateInternal(inflater, R.layout.monthly_calendar_header, null, false, component);
  }

  public static MonthlyCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthlyCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view. The
    // result is then cast down to this type.
    return (MonthlyCalendarHeaderBinding)bind(component, view, R.layout.monthly_calendar_header);
  }
}
