/*
 * Wraps the inflated activity_book_now layout in a holder that keeps its root CoordinatorLayout
 * and fourteen child views as final fields, so callers reach them without their own lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind finds each child by id and
 * then passes them all to the private constructor in one call. Apart from these fields the holder
 * keeps no state, and each field is set once and never reassigned.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.selnefen.stayhopper.R;

public final class ActivityBookNowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CoordinatorLayout only after every child
   * lookup has succeeded, so a root of another type fails with ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btPayNow;

  @NonNull
  public final CheckBox cbSaved;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckInDate;

  @NonNull
  public final TextView tvCustomerCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvRatingValue;

  private ActivityBookNowBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btPayNow, @NonNull CheckBox cbSaved, @NonNull ViewPager pager,
      @NonNull AppCompatRatingBar rbRating, @NonNull Toolbar toolbar,
      @NonNull TextView tvCheckInDate, @NonNull TextView tvCustomerCount,
      @NonNull TextView tvDistance, @NonNull TextView tvHotelName, @NonNull TextView tvImageCount,
      @NonNull TextView tvPlace, @NonNull TextView tvRatingText, @NonNull TextView tvRatingValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btPayNow = btPayNow;
    this.cbSaved = cbSaved;
    this.pager = pager;
    this.rbRating = rbRating;
    this.toolbar = toolbar;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCustomerCount = tvCustomerCount;
    this.tvDistance = tvDistance;
    this.tvHotelName = tvHotelName;
    this.tvImageCount = tvImageCount;
    this.tvPlace = tvPlace;
    this.tvRatingText = tvRatingText;
    this.tvRatingValue = tvRatingValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the parent only supplies layout params
    // during inflation. Attaching is then done by hand, because inflating with attach set to true
    // would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_book_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The label gives all fourteen lookups one shared error path after the block. The only way out
    // without a break is the return at its end.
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

      id = R.id.cbSaved;
      CheckBox cbSaved = rootView.findViewById(id);
      if (cbSaved == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rbRating;
      AppCompatRatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCheckInDate;
      TextView tvCheckInDate = rootView.findViewById(id);
      if (tvCheckInDate == null) {
        break missingId;
      }

      id = R.id.tvCustomerCount;
      TextView tvCustomerCount = rootView.findViewById(id);
      if (tvCustomerCount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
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

      id = R.id.tvPlace;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvRatingText;
      TextView tvRatingText = rootView.findViewById(id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tvRatingValue;
      TextView tvRatingValue = rootView.findViewById(id);
      if (tvRatingValue == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, so each constructor argument is non-null.
      return new ActivityBookNowBinding((CoordinatorLayout) rootView, appBar, btPayNow, cbSaved,
          pager, rbRating, toolbar, tvCheckInDate, tvCustomerCount, tvDistance, tvHotelName,
          tvImageCount, tvPlace, tvRatingText, tvRatingValue);
    }
    // Turns the numeric id into its full resource name (package:type/entry) so the message names
    // the view. The order of the lookups above decides which view is reported when several are
    // absent: with both toolbar and tvPlace gone, the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
