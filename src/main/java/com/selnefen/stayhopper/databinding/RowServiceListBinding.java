/*
 * Gives typed access to the ivService image and tvService text of the row_service_list layout,
 * whose root is a LinearLayout. Both inflate overloads create the tree and pass it to bind. bind
 * finds the two children by id and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class RowServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvService;

  private RowServiceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivService,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached only by the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceListBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      // ivService is looked up first, so it is the id reported when both children are absent.
      id = R.id.ivService;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new RowServiceListBinding((LinearLayout) rootView, ivService, tvService);
    }
    // Only a break reaches this line, so id is the missing child's id, for example tvService when
    // only the text view is absent, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
