/*
 * Holds the views of the row_filters layout: a LinearLayout root with a service icon and a title.
 * The same root is also exposed as the content container. The inflate overloads inflate the layout
 * and then call bind. bind resolves the icon and the title by id and reuses the root for
 * lvContent, so only the two children can be reported as missing.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class RowFiltersBinding implements ViewBinding {
  /**
   * The same object as lvContent. getRoot and lvContent return one view under two names.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  /**
   * Never looked up by id. bind sets it to the root itself, so changes through this field affect
   * the whole row.
   */
  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final TextView tvTitle;

  private RowFiltersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivService,
      @NonNull LinearLayout lvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.lvContent = lvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFiltersBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id last looked up.
    int id;
    missingId: {
      // Looked up first, so if both the icon and the title are missing, the error names ivService.
      id = R.id.ivService;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      // The root layout itself serves as the content container.
      LinearLayout lvContent = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and lvContent are the same LinearLayout, so the holder's first two view arguments
      // refer to one object.
      return new RowFiltersBinding((LinearLayout) rootView, ivService, lvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever lookup failed last, either ivService or tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
