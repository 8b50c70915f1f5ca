/*
 * Binds the grid_popular_city layout, a LinearLayout holding a city image and two TextViews.
 * inflate creates the view and passes it to bind. bind finds the three children by ID and returns
 * a binding that holds all of them, or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class GridPopularCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final TextView tvHotelCount;

  @NonNull
  public final TextView tvName;

  private GridPopularCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCity,
      @NonNull TextView tvHotelCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.tvHotelCount = tvHotelCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPopularCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPopularCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, and addView is called afterwards instead.
    // With true, the inflater would return the parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.grid_popular_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPopularCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure a single exit: any null lookup breaks out with id
    // still set to that lookup's ID.
    missingId: {
      id = R.id.ivCity;
      ImageView ivCity = rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.tvHotelCount;
      TextView tvHotelCount = rootView.findViewById(id);
      if (tvHotelCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every @NonNull field gets a real view.
      return new GridPopularCityBinding((LinearLayout) rootView, ivCity, tvHotelCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
