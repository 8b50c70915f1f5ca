/*
 * Inflates or wraps the fragment_rooms layout and keeps typed references to its LinearLayout root,
 * a RecyclerView and a TextView, so callers find these views once. inflate builds the hierarchy
 * and hands its root to bind, and bind can also be called on an already inflated view. bind checks
 * each required child and throws at the first one that is missing.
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

public final class FragmentRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvRoomCount;

  private FragmentRoomsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRooms,
      @NonNull TextView tvRoomCount) {
    this.rootView = rootView;
    this.rvRooms = rvRooms;
    this.tvRoomCount = tvRoomCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind gets the layout root
    // and not the parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a view is missing, the break leaves
    // id holding exactly the ID that failed, and the code after the block turns it into a resource
    // name.
    missingId: {
      id = R.id.rvRooms;
      RecyclerView rvRooms = rootView.findViewById(id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tvRoomCount;
      TextView tvRoomCount = rootView.findViewById(id);
      if (tvRoomCount == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentRoomsBinding((LinearLayout) rootView, rvRooms, tvRoomCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
