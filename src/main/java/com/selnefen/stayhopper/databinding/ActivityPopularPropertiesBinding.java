/*
 * Wraps the popular-properties layout in a view binding that keeps a typed reference to each
 * required view, plus bindings for two included action bar layouts. Callers either call inflate,
 * which inflates the layout and then calls bind, or pass an existing root straight to bind. bind
 * looks up every id in a fixed order and throws NullPointerException naming the first one it
 * cannot find, so a returned instance has all its fields set.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ActivityPopularPropertiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMapBottom;

  @NonNull
  public final ActionBarDetailsBinding layoutActionBarDetails;

  @NonNull
  public final ActionBarMapBinding layoutActionBarMap;

  @NonNull
  public final LinearLayout lvActionBarList;

  @NonNull
  public final LinearLayout lvActionBarMap;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout lvMapView;

  private ActivityPopularPropertiesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMapBottom, @NonNull ActionBarDetailsBinding layoutActionBarDetails,
      @NonNull ActionBarMapBinding layoutActionBarMap, @NonNull LinearLayout lvActionBarList,
      @NonNull LinearLayout lvActionBarMap, @NonNull LinearLayout lvHeader,
      @NonNull LinearLayout lvMapView) {
    this.rootView = rootView;
    this.ivMapBottom = ivMapBottom;
    this.layoutActionBarDetails = layoutActionBarDetails;
    this.layoutActionBarMap = layoutActionBarMap;
    this.lvActionBarList = lvActionBarList;
    this.lvActionBarMap = lvActionBarMap;
    this.lvHeader = lvHeader;
    this.lvMapView = lvMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityPopularPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is not given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params against it, while false
    // delays attaching until the check below. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_popular_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularPropertiesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivMap_bottom;
      ImageView ivMapBottom = rootView.findViewById(id);
      if (ivMapBottom == null) {
        break missingId;
      }

      id = R.id.layout_action_bar_details;
      View layoutActionBarDetails = rootView.findViewById(id);
      if (layoutActionBarDetails == null) {
        break missingId;
      }
      // The included layout is bound through its own bind, which checks that layout's views in
      // turn.
      ActionBarDetailsBinding binding_layoutActionBarDetails = ActionBarDetailsBinding.bind(layoutActionBarDetails);

      id = R.id.layout_action_bar_map;
      View layoutActionBarMap = rootView.findViewById(id);
      if (layoutActionBarMap == null) {
        break missingId;
      }
      ActionBarMapBinding binding_layoutActionBarMap = ActionBarMapBinding.bind(layoutActionBarMap);

      id = R.id.lv_action_bar_list;
      LinearLayout lvActionBarList = rootView.findViewById(id);
      if (lvActionBarList == null) {
        break missingId;
      }

      id = R.id.lv_action_bar_map;
      LinearLayout lvActionBarMap = rootView.findViewById(id);
      if (lvActionBarMap == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = rootView.findViewById(id);
      if (lvHeader == null) {
        break missingId;
      }

      id = R.id.lv_map_view;
      LinearLayout lvMapView = rootView.findViewById(id);
      if (lvMapView == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityPopularPropertiesBinding((RelativeLayout) rootView, ivMapBottom,
          binding_layoutActionBarDetails, binding_layoutActionBarMap, lvActionBarList,
          lvActionBarMap, lvHeader, lvMapView);
    }
    // id still holds the id set just before the failed lookup. For example, if ivMap_bottom
    // through lv_action_bar_map were found but lv_header was not, id is R.id.lv_header.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
