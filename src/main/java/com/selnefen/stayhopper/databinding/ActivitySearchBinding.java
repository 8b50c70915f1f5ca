/*
 * Declares the included search bar and the RecyclerView of the activity_search layout, with static
 * inflate and bind methods that all resolve to R.layout.activity_search. The non-deprecated
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones. Those
 * return the concrete subclass, which fills the two fields once through the protected constructor.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;

/**
 * Binding for the place search screen: search bar and the list of places found.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarSearchBinding actionBarView;

  @NonNull
  public final RecyclerView placesRecyclerView;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarSearchBinding actionBarView, RecyclerView placesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    // Links the search-bar binding to this one, so its pending work is run and reported through
    // this binding.
    setContainedBinding(this.actionBarView);
    this.placesRecyclerView = placesRecyclerView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and the view is left
    // detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_search; the cast relies on that.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
