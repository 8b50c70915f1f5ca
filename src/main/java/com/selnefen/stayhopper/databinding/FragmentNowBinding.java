/*
 * Exposes the nine views of the fragment_now layout as final fields on a LinearLayout root: a
 * FrameLayout container, list and map icons, filter and sort rows with their texts, and the when
 * and where texts. Every inflate path ends in bind, which looks each id up in a fixed order and
 * builds the instance only when all nine are found. The first null stops the search and is
 * reported as a NullPointerException naming that resource, so a returned binding never holds a
 * null field.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvFilterText;

  @NonNull
  public final TextView tvSortText;

  @NonNull
  public final TextView tvWhen;

  @NonNull
  public final TextView tvWhere;

  /**
   * Private, so bind is the only caller and it calls this only after every lookup has succeeded.
   */
  private FragmentNowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivList, @NonNull ImageView ivMap,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSort, @NonNull TextView tvFilterText,
      @NonNull TextView tvSortText, @NonNull TextView tvWhen, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivList = ivList;
    this.ivMap = ivMap;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.tvFilterText = tvFilterText;
    this.tvSortText = tvSortText;
    this.tvWhen = tvWhen;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so root is the layout's own root;
    // addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight past the constructor call to the
    // throw below.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. For example,
      // if tvSortText is absent, the first six lookups succeed and the message names tvSortText.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivList;
      ImageView ivList = rootView.findViewById(R.id.ivList);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = rootView.findViewById(R.id.ivMap);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(R.id.llFilter);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(R.id.llSort);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tvFilterText;
      TextView tvFilterText = rootView.findViewById(R.id.tvFilterText);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tvSortText;
      TextView tvSortText = rootView.findViewById(R.id.tvSortText);
      if (tvSortText == null) {
        break missingId;
      }

      id = R.id.tvWhen;
      TextView tvWhen = rootView.findViewById(R.id.tvWhen);
      if (tvWhen == null) {
        break missingId;
      }

      id = R.id.tvWhere;
      TextView tvWhere = rootView.findViewById(R.id.tvWhere);
      if (tvWhere == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the arguments must follow the constructor's
      // parameter order.
      return new FragmentNowBinding((LinearLayout) rootView, fragmentContainer, ivList, ivMap,
          llFilter, llSort, tvFilterText, tvSortText, tvWhen, tvWhere);
    }
    // getResourceName turns the int id into its resource name for the message, and throws
    // NotFoundException itself if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
