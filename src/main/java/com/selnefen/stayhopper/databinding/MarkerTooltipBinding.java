/*
 * Binds the marker_tooltip layout: a LinearLayout holding a title TextView and an ImageView under
 * img_down. The one-argument inflate creates the layout unattached and passes it to bind. bind
 * looks up img_down before tooltips_title and returns a binding only when both are present.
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

public final class MarkerTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final TextView tooltipsTitle;

  private MarkerTooltipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDown,
      @NonNull TextView tooltipsTitle) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.tooltipsTitle = tooltipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root. With true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.marker_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_down;
      ImageView imgDown = rootView.findViewById(id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.tooltips_title;
      TextView tooltipsTitle = rootView.findViewById(id);
      if (tooltipsTitle == null) {
        break missingId;
      }

      return new MarkerTooltipBinding((LinearLayout) rootView, imgDown, tooltipsTitle);
    }
    // For example, if only tooltips_title were absent, id would still hold R.id.tooltips_title
    // here, and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
