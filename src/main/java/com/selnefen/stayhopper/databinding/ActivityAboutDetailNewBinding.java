/*
 * Declares typed access to activity_about_detail_new, which embeds an action_bar layout as its own
 * ActionBarBinding next to a FrameLayout, and offers static inflate and bind entry points. Each
 * entry point hands R.layout.activity_about_detail_new to the ViewDataBinding helpers, which build
 * the concrete subclass. The constructor links the embedded binding to this one so the two refresh
 * together.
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

public abstract class ActivityAboutDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarBinding actionBarView;

  @NonNull
  public final FrameLayout framelayout;

  protected ActivityAboutDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarBinding actionBarView, FrameLayout framelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    // Makes this binding the container of the embedded one, so rebind requests from the action bar
    // go through this binding's cycle instead of running on their own.
    setContainedBinding(this.actionBarView);
    this.framelayout = framelayout;
  }

  @NonNull
  public static ActivityAboutDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers need not pass one to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutDetailNewBinding>inflateInternal(inflater, R.layout.activity_about_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching: the returned root is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityAboutDetailNewBinding>inflateInternal(inflater, R.layout.activity_about_detail_new, null, false, component);
  }

  public static ActivityAboutDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that is already inflated; the view must come from activity_about_detail_new for
    // the cast to hold.
    return (ActivityAboutDetailNewBinding)bind(component, view, R.layout.activity_about_detail_new);
  }
}
