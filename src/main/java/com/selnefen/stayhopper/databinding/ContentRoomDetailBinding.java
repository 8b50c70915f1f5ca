/*
 * Gives typed access to the views of the content_room_detail layout: a RelativeLayout holding a
 * checkbox, a count row, a services RecyclerView and several text labels. Both inflate overloads
 * end in bind. bind resolves each of the twelve child views by ID and only then calls the private
 * constructor, so every public field of a returned binding is non-null. A missing view stops
 * binding with a NullPointerException naming that ID. Callers keep the binding and use getRoot to
 * add or return the layout's top view.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ContentRoomDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRoomSelect;

  @NonNull
  public final LinearLayout lvRoomCount;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvBedType;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvNoOfGuest;

  @NonNull
  public final TextView tvNoOfRooms;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomSize;

  private ContentRoomDetailBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbRoomSelect,
      @NonNull LinearLayout lvRoomCount, @NonNull RecyclerView rvServices,
      @NonNull TextView tvBedType, @NonNull TextView tvCurrency, @NonNull TextView tvHr,
      @NonNull TextView tvNoOfGuest, @NonNull TextView tvNoOfRooms, @NonNull TextView tvPrice,
      @NonNull TextView tvRoomCount, @NonNull TextView tvRoomName, @NonNull TextView tvRoomSize) {
    this.rootView = rootView;
    this.cbRoomSelect = cbRoomSelect;
    this.lvRoomCount = lvRoomCount;
    this.rvServices = rvServices;
    this.tvBedType = tvBedType;
    this.tvCurrency = tvCurrency;
    this.tvHr = tvHr;
    this.tvNoOfGuest = tvNoOfGuest;
    this.tvNoOfRooms = tvNoOfRooms;
    this.tvPrice = tvPrice;
    this.tvRoomCount = tvRoomCount;
    this.tvRoomName = tvRoomName;
    this.tvRoomSize = tvRoomSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view detached, with no container to resolve the root's XML
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because inflate would otherwise return the parent rather
    // than this layout's root; attaching is done by hand below so bind still gets the layout root.
    View root = inflater.inflate(R.layout.content_room_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRoomDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it was
    // looking for; for example, if tvPrice is absent, id equals R.id.tvPrice when control reaches
    // the error path.
    missingId: {
      id = R.id.cbRoomSelect;
      CheckBox cbRoomSelect = rootView.findViewById(id);
      if (cbRoomSelect == null) {
        break missingId;
      }

      id = R.id.lv_room_count;
      LinearLayout lvRoomCount = rootView.findViewById(id);
      if (lvRoomCount == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvBedType;
      TextView tvBedType = rootView.findViewById(id);
      if (tvBedType == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvHr;
      TextView tvHr = rootView.findViewById(id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tvNoOfGuest;
      TextView tvNoOfGuest = rootView.findViewById(id);
      if (tvNoOfGuest == null) {
        break missingId;
      }

      id = R.id.tvNoOfRooms;
      TextView tvNoOfRooms = rootView.findViewById(id);
      if (tvNoOfRooms == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_room_count;
      TextView tvRoomCount = rootView.findViewById(id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomSize;
      TextView tvRoomSize = rootView.findViewById(id);
      if (tvRoomSize == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ContentRoomDetailBinding((RelativeLayout) rootView, cbRoomSelect, lvRoomCount,
          rvServices, tvBedType, tvCurrency, tvHr, tvNoOfGuest, tvNoOfRooms, tvPrice, tvRoomCount,
          tvRoomName, tvRoomSize);
    }
    // Turns the numeric ID into its full resource name for the message; lookups run in a fixed
    // order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
