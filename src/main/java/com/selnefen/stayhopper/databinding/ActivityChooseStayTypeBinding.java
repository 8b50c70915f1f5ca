/*
 * Holds the views of the activity_choose_stay_type layout: an included details action bar, kept as
 * its own binding, and two image views. Its static methods give an instance either by inflating
 * the layout or by wrapping a view already inflated from it. All of them end in inflateInternal or
 * bind with R.layout.activity_choose_stay_type. Because the action bar is a contained binding, its
 * rebinds and lifecycle are tied to this one.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

/**
 * Binding for the stay type choice: hourly or monthly.
 */
public abstract class ActivityChooseStayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarDetailsBinding actionBarView;

  @NonNull
  public final ImageView imgHourly;

  @NonNull
  public final ImageView imgMonthly;

  /**
   * Called only by the concrete subclass with the included binding and the two image views. The
   * subclass passes a count of 1 observable field, which is that included binding.
   */
  protected ActivityChooseStayTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarDetailsBinding actionBarView, ImageView imgHourly,
      ImageView imgMonthly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    // Makes this binding the container of the action bar binding, so a rebind the child requests
    // is routed through this binding instead of running on its own.
    setContainedBinding(this.actionBarView);
    this.imgHourly = imgHourly;
    this.imgMonthly = imgMonthly;
  }

  @NonNull
  public static ActivityChooseStayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseStayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root at once. With false, root only gives
    // layout params.
    return ViewDataBinding.<ActivityChooseStayTypeBinding>inflateInternal(inflater, R.layout.activity_choose_stay_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseStayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseStayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and ignores the layout_ attributes on its root
    // element.
    return ViewDataBinding.<ActivityChooseStayTypeBinding>inflateInternal(inflater, R.layout.activity_choose_stay_type, null, false, component);
  }

  public static ActivityChooseStayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseStayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result.
    return (ActivityChooseStayTypeBinding)bind(component, view, R.layout.activity_choose_stay_type);
  }
}
