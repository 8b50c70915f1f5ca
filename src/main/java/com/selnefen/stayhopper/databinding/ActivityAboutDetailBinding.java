/*
 * Wraps the activity_about_detail layout, whose root is a CoordinatorLayout, and exposes its app
 * bar, tab strip and toolbar as typed fields. Both inflate overloads end in bind, which looks up
 * each child by id. bind either builds the binding or throws, naming the first view it could not
 * find. Unlike the data-binding classes beside it, it keeps no dirty state and never rebinds.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selnefen.stayhopper.R;

public final class ActivityAboutDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAboutDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TabLayout tab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the root element are not resolved against any
    // container; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater would return the
    // parent and bind would cast the wrong view; passing parent still lets the root's layout
    // parameters be built for it.
    View root = inflater.inflate(R.layout.activity_about_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported: app_bar before tab, and tab before toolbar.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for example a
      // view that was not inflated from this layout.
      return new ActivityAboutDetailBinding((CoordinatorLayout) rootView, appBar, tab, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the full resource name of the failing id, so a layout that lacks the tab view yields a
    // message naming the tab id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
