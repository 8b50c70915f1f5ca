/*
 * Declares the two view fields of the activity_monthly_select layout and the static ways to obtain
 * a binding for it. Every inflate overload ends in inflateInternal and every bind overload in the
 * base bind, each with R.layout.activity_monthly_select. The object returned is the concrete
 * subclass registered for that layout, cast to this type, which fills both fields once through the
 * protected constructor.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

/**
 * Binding for the monthly stay screen: action bar over the fragment container.
 */
public abstract class ActivityMonthlySelectBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarDetailsBinding actionBarView;

  @NonNull
  public final FrameLayout framelayout;

  protected ActivityMonthlySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarDetailsBinding actionBarView, FrameLayout framelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    // Links the included action-bar binding to this one, so the include's pending work is run and
    // reported through this binding.
    setContainedBinding(this.actionBarView);
    this.framelayout = framelayout;
  }

  @NonNull
  public static ActivityMonthlySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the new view is added
    // to root; otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonthlySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthlySelectBinding>inflateInternal(inflater, R.layout.activity_monthly_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthlySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonthlySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied and the caller
    // must attach getRoot() itself.
    return ViewDataBinding.<ActivityMonthlySelectBinding>inflateInternal(inflater, R.layout.activity_monthly_select, null, false, component);
  }

  public static ActivityMonthlySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthlySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout. The cast assumes the library returns this
    // layout's binding class.
    return (ActivityMonthlySelectBinding)bind(component, view, R.layout.activity_monthly_select);
  }
}
