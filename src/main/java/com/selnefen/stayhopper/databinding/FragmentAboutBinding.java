/*
 * Holds the views of the fragment_about layout, whose root is a NestedScrollView with one
 * RecyclerView rvService and six TextViews somewhere beneath it. Callers either inflate the layout
 * through one of the two inflate overloads or bind an existing root. Every path ends in bind,
 * which finds each child by id in a fixed order and throws a NullPointerException naming the first
 * one missing. Once built, the binding holds every view as a final, non-null field, so later code
 * can use them without further lookups.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * NestedScrollView root returned by getRoot; bind casts the passed view to this type, so a root
   * of any other class fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPolicy;

  /**
   * The three tvReadAll TextViews are separate required views, each looked up by its own id.
   */
  @NonNull
  public final TextView tvReadAllDesc;

  @NonNull
  public final TextView tvReadAllFacility;

  @NonNull
  public final TextView tvReadAllPolicy;

  private FragmentAboutBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvService,
      @NonNull TextView tvDescription, @NonNull TextView tvLocation, @NonNull TextView tvPolicy,
      @NonNull TextView tvReadAllDesc, @NonNull TextView tvReadAllFacility,
      @NonNull TextView tvReadAllPolicy) {
    this.rootView = rootView;
    this.rvService = rvService;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvPolicy = tvPolicy;
    this.tvReadAllDesc = tvReadAllDesc;
    this.tvReadAllFacility = tvReadAllFacility;
    this.tvReadAllPolicy = tvReadAllPolicy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the NestedScrollView root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The method returns the inflated root instead of parent because attachToParent is false here;
    // the manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // rvService is checked first; if both it and tvPolicy are absent, id still holds
      // R.id.rvService at the break, and the message names it.
      id = R.id.rvService;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvReadAllDesc;
      TextView tvReadAllDesc = rootView.findViewById(id);
      if (tvReadAllDesc == null) {
        break missingId;
      }

      id = R.id.tvReadAllFacility;
      TextView tvReadAllFacility = rootView.findViewById(id);
      if (tvReadAllFacility == null) {
        break missingId;
      }

      id = R.id.tvReadAllPolicy;
      TextView tvReadAllPolicy = rootView.findViewById(id);
      if (tvReadAllPolicy == null) {
        break missingId;
      }

      return new FragmentAboutBinding((NestedScrollView) rootView, rvService, tvDescription,
          tvLocation, tvPolicy, tvReadAllDesc, tvReadAllFacility, tvReadAllPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
