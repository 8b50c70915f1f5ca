/*
 * Holds the near-by layout's RelativeLayout root and its RecyclerView. It inflates
 * fragment_near_by and then looks the list up by id in bind, which either returns a binding with
 * both views or throws.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentNearByBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvNearBy;

  private FragmentNearByBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvNearBy) {
    this.rootView = rootView;
    this.rvNearBy = rvNearBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so inflate returns the layout's own root rather than the parent,
    // which is the view bind needs; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvNearBy = rootView.findViewById(R.id.rvNearBy);
      // A null lookup leaves the labeled block early and skips the constructor, falling through to
      // the throw that names the missing id.
      if (rvNearBy == null) {
        id = R.id.rvNearBy;
        break missingId;
      }
      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentNearByBinding((RelativeLayout) rootView, rvNearBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
