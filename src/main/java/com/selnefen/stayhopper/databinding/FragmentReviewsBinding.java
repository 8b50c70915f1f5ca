/*
 * Binds fragment_reviews, exposing a RecyclerView and a TextView named tvHolder on a LinearLayout
 * root. bind checks both ids in order and throws a NullPointerException naming the first one that
 * is absent, so a built instance always holds both views.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvHolder;

  /**
   * Private; only bind calls it, and only after both lookups pass.
   */
  private FragmentReviewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvReviews,
      @NonNull TextView tvHolder) {
    this.rootView = rootView;
    this.rvReviews = rvReviews;
    this.tvHolder = tvHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the throw below names rvReviews if it is missing. If it is found,
      // the next assignment moves id on to tvHolder.
      id = R.id.rvReviews;
      RecyclerView rvReviews = rootView.findViewById(R.id.rvReviews);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.tvHolder;
      TextView tvHolder = rootView.findViewById(R.id.tvHolder);
      if (tvHolder == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new FragmentReviewsBinding((LinearLayout) rootView, rvReviews, tvHolder);
    }
    // Resolves the failing id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
