/*
 * Binds the fragment_services layout, whose root is itself a RecyclerView, so rvServices and the
 * root are the same object. bind does no child lookups; it only checks the root for null and casts
 * it.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvServices;

  private FragmentServicesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvServices) {
    this.rootView = rootView;
    this.rvServices = rvServices;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // The casts below accept null without throwing, so this check is what keeps both @NonNull
    // fields from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvServices is not searched for: the root is cast and reused. A layout whose root is not a
    // RecyclerView therefore fails here with ClassCastException, not with a missing-ID message.
    RecyclerView rvServices = (RecyclerView) rootView;

    return new FragmentServicesBinding((RecyclerView) rootView, rvServices);
  }
}
