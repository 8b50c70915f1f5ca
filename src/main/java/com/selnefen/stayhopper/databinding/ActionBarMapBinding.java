/*
 * Holds the back icon and title views of the action_bar_map layout. Its static methods give an
 * instance either by inflating that layout or by wrapping a view already inflated from it. The
 * overloads end in inflateInternal or bind with R.layout.action_bar_map, and these build the
 * concrete subclass. Both fields are fixed at construction.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

/**
 * Binding for the map action bar: back icon and title.
 */
public abstract class ActionBarMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftActionIcon;

  @NonNull
  public final TextView pageTitle;

  /**
   * Called only by the concrete subclass with the views it found. The count of observable fields
   * it passes is zero.
   */
  protected ActionBarMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftActionIcon, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftActionIcon = leftActionIcon;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static ActionBarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view joins root immediately. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActionBarMapBinding>inflateInternal(inflater, R.layout.action_bar_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent keeps the view detached and ignores the layout_ attributes of its root
    // element.
    return ViewDataBinding.<ActionBarMapBinding>inflateInternal(inflater, R.layout.action_bar_map, null, false, component);
  }

  public static ActionBarMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result.
    return (ActionBarMapBinding)bind(component, view, R.layout.action_bar_map);
  }
}
