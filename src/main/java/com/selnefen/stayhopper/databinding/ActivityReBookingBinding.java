/*
 * Wraps the re-booking layout in a view binding with typed references to an app bar, a toolbar, a
 * pager, a button and three text views. inflate inflates the layout and then calls bind. bind
 * looks each id up in a fixed order and throws NullPointerException with the resource name of the
 * first one that is absent. The root CoordinatorLayout is exposed twice, through getRoot and as
 * container.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.selnefen.stayhopper.R;

public final class ActivityReBookingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btPayNow;

  /**
   * Same object as the private rootView, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomerCount;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvImageCount;

  private ActivityReBookingBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btPayNow, @NonNull CoordinatorLayout container, @NonNull ViewPager pager,
      @NonNull Toolbar toolbar, @NonNull TextView tvCustomerCount, @NonNull TextView tvHotelName,
      @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btPayNow = btPayNow;
    this.container = container;
    this.pager = pager;
    this.toolbar = toolbar;
    this.tvCustomerCount = tvCustomerCount;
    this.tvHotelName = tvHotelName;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_re_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReBookingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btPayNow;
      Button btPayNow = rootView.findViewById(id);
      if (btPayNow == null) {
        break missingId;
      }

      // container needs no lookup because it is the root view itself. Both this cast and the one
      // in the constructor call throw ClassCastException if the root is another type.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCustomerCount;
      TextView tvCustomerCount = rootView.findViewById(id);
      if (tvCustomerCount == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = rootView.findViewById(id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityReBookingBinding((CoordinatorLayout) rootView, appBar, btPayNow, container,
          pager, toolbar, tvCustomerCount, tvHotelName, tvImageCount);
    }
    // For example, if app_bar and btPayNow exist but pager does not, id is still R.id.pager and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
