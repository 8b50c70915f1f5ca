/*
 * Holds the back icon and title views of the action_bar_hotle_list layout. Its static methods give
 * an instance either by inflating that layout or by wrapping a view already inflated from it.
 * Every overload reaches inflateInternal or bind with R.layout.action_bar_hotle_list, which create
 * the concrete subclass. The fields are set once, in the constructor.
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
 * Binding for the hotel list action bar: back icon and title.
 */
public abstract class ActionBarHotleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the concrete subclass calls this, passing the views it located. The count of observable
   * fields it passes is zero.
   */
  protected ActionBarHotleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActionBarHotleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarHotleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent at once. With false, root only contributes layout
    // params.
    return ViewDataBinding.<ActionBarHotleListBinding>inflateInternal(inflater, R.layout.action_bar_hotle_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarHotleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarHotleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view unattached and drops the layout_ attributes on its root
    // element.
    return ViewDataBinding.<ActionBarHotleListBinding>inflateInternal(inflater, R.layout.action_bar_hotle_list, null, false, component);
  }

  public static ActionBarHotleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarHotleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (ActionBarHotleListBinding)bind(component, view, R.layout.action_bar_hotle_list);
  }
}
