/*
 * Holds the back icon, title and subtitle views of the action_bar layout. Its static methods give
 * an instance in two ways: by inflating that layout, or by wrapping a view already inflated from
 * it. Every overload ends in inflateInternal or bind with R.layout.action_bar, and those build the
 * concrete subclass. The three view fields are set once, in the constructor.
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
 * Binding for the main action bar: back icon, title and subtitle.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftActionIcon;

  @NonNull
  public final TextView pageSubTitle;

  @NonNull
  public final TextView pageTitle;

  /**
   * Called only by the concrete subclass with the views it found. _localFieldCount is the number
   * of observable fields that subclass tracks, and the action_bar subclass passes zero.
   */
  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftActionIcon, TextView pageSubTitle, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftActionIcon = leftActionIcon;
    this.pageSubTitle = pageSubTitle;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root at once. With false, root only
    // supplies the layout params for the view.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and the layout_ attributes
    // on the root element are ignored until a parent is given.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, null, false, component);
  }

  public static ActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind is cast to this type.
    return (ActionBarBinding)bind(component, view, R.layout.action_bar);
  }
}
