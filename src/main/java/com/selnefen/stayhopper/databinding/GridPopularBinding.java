/*
 * Binds the grid_popular card layout: a CardView root holding a save CheckBox, an image, an
 * AppCompatRatingBar and four TextViews. inflate creates the card, adds it to the parent if asked,
 * and hands it to bind. bind looks up all seven children in a fixed order and stops at the first
 * missing one. The returned object keeps every reference, so a caller can hold one instance per
 * card and set text, rating and checked state without further lookups.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class GridPopularBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSaved;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private GridPopularBinding(@NonNull CardView rootView, @NonNull CheckBox cbSaved,
      @NonNull ImageView ivImage, @NonNull AppCompatRatingBar rbRating, @NonNull TextView tvHr,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbSaved = cbSaved;
    this.ivImage = ivImage;
    this.rbRating = rbRating;
    this.tvHr = tvHr;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it. When attachToParent is
    // false, the card comes back detached and adding it is left to the caller.
    View root = inflater.inflate(R.layout.grid_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPopularBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cbSaved, ivImage, rbRating, tvHr, tvLocation, tvName, tvPrice. For
    // example, if both tvHr and tvPrice were absent, the exception would name only tvHr, because
    // the block is left at the first null.
    missingId: {
      id = R.id.cbSaved;
      CheckBox cbSaved = rootView.findViewById(id);
      if (cbSaved == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rbRating;
      AppCompatRatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tvHr;
      TextView tvHr = rootView.findViewById(id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast needs the layout's top
      // element to be a CardView.
      return new GridPopularBinding((CardView) rootView, cbSaved, ivImage, rbRating, tvHr,
          tvLocation, tvName, tvPrice);
    }
    // getResourceName returns the full package:type/entry form, so the message names the package,
    // the id type and the missing entry, for example tvHr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
