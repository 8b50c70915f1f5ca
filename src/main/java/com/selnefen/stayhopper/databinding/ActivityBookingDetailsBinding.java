/*
 * Declares the typed view fields and factory methods for the activity_booking_details data-binding
 * layout and leaves the binding work to a concrete subclass. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id. The library then supplies
 * the concrete binding, returned cast to this type. The included action bar is held as a binding
 * of its own and is linked to this one in the constructor.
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

import com.selnefen.stayhopper.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarDetailsMapBinding actionBarView;

  @NonNull
  public final CardView cvBtnBottom;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout lvBtnBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvViewOnMap;

  @NonNull
  public final View vSpace;

  /**
   * The concrete subclass calls this with views it has already located. _localFieldCount tells the
   * base class how many observed fields it must track.
   */
  protected ActivityBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarDetailsMapBinding actionBarView, CardView cvBtnBottom, FrameLayout framelayout,
      LinearLayout lvBtnBottom, TextView tvCancel, TextView tvViewOnMap, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    // Marks the included binding as contained by this one, so a rebind it requests is routed
    // through this parent instead of being scheduled on its own.
    setContainedBinding(this.actionBarView);
    this.cvBtnBottom = cvBtnBottom;
    this.framelayout = framelayout;
    this.lvBtnBottom = lvBtnBottom;
    this.tvCancel = tvCancel;
    this.tvViewOnMap = tvViewOnMap;
    this.vSpace = vSpace;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_booking_details and returns the binding the
    // library maps to that layout id.
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_booking_details, null, false, component);
  }

  public static ActivityBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookingDetailsBinding)bind(component, view, R.layout.activity_booking_details);
  }
}
