/*
 * Holds three views of the activity_on_boarding layout: an indicator LinearLayout, a skip TextView
 * and a ViewPager. It also offers static inflate and bind methods that all resolve to
 * R.layout.activity_on_boarding. The non-deprecated methods add DataBindingUtil's default
 * component and delegate to the deprecated ones, which call the base inflateInternal or bind. The
 * concrete subclass returned sets the fields once through the protected constructor.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selnefen.stayhopper.R;

/**
 * Binding for the on-boarding screen: page pager, dot indicator and skip.
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvIndicator;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lvIndicator, TextView tvSkip, ViewPager viewPager) {
    // No included binding is linked here, so the three fields are plain view references fixed for
    // the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvIndicator = lvIndicator;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view stays
    // detached.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_on_boarding.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
