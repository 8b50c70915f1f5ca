/*
 * Declares the typed view fields and factory methods for the activity_booking_success data-binding
 * layout and leaves binding behaviour to a concrete subclass. Each factory forwards to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_booking_success. The library
 * creates the matching binding, and the factory returns it cast to this type. The included
 * action_bar_map layout is exposed as a nested binding that the constructor ties to this one.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.selnefen.stayhopper.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBookingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMapBinding actionBarView;

  /**
   * Typed as the circleprogress library's DonutProgress, so callers can use its progress API
   * without a cast.
   */
  @NonNull
  public final DonutProgress circularProgressv;

  @NonNull
  public final CardView cvBtnBottom;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout lvBtnBottom;

  @NonNull
  public final LinearLayout lvSuccess;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvViewOnMap;

  /**
   * The concrete subclass supplies already-located views. _localFieldCount is the number of
   * observed fields the base class will track.
   */
  protected ActivityBookingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarMapBinding actionBarView, DonutProgress circularProgressv,
      CardView cvBtnBottom, FrameLayout framelayout, LinearLayout lvBtnBottom,
      LinearLayout lvSuccess, TextView tvCancel, TextView tvViewOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    // Registers the included binding as a child of this one, so its rebind requests are routed
    // through this parent.
    setContainedBinding(this.actionBarView);
    this.circularProgressv = circularProgressv;
    this.cvBtnBottom = cvBtnBottom;
    this.framelayout = framelayout;
    this.lvBtnBottom = lvBtnBottom;
    this.lvSuccess = lvSuccess;
    this.tvCancel = tvCancel;
    this.tvViewOnMap = tvViewOnMap;
  }

  @NonNull
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for its id; callers get
    // it cast to this abstract type.
    return ViewDataBinding.<ActivityBookingSuccessBinding>inflateInternal(inflater, R.layout.activity_booking_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return ViewDataBinding.<ActivityBookingSuccessBinding>inflateInternal(inflater, R.layout.activity_booking_success, null, false, component);
  }

  public static ActivityBookingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookingSuccessBinding)bind(component, view, R.layout.activity_booking_success);
  }
}
