/*
 * Holds typed references to the views of the row_room_item layout, whose root is a CardView. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each required child by
 * id and then either returns a fully populated instance through the private constructor, or throws
 * an exception naming the first id it could not find. Once construction succeeds no field is null,
 * and the binding keeps no other state, so one instance can serve its row view for as long as that
 * view lives.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

/**
 * Every public field is final and set once in the private constructor, so callers get an instance
 * only through inflate or bind.
 */
public final class RowRoomItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbRoomSelect;

  /**
   * Holds the same object as the private root, because bind casts the root itself into this field
   * instead of looking it up.
   */
  @NonNull
  public final CardView cvHotel;

  @NonNull
  public final ImageView ivBedImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lvBg;

  @NonNull
  public final LinearLayout lvDetails;

  @NonNull
  public final LinearLayout lvRoomCount;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView selRooms;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBedType;

  @NonNull
  public final TextView tvCurrencey;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNoOfGuest;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvRoomCount1;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomSize;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaches
   * it as null.
   */
  private RowRoomItemBinding(@NonNull CardView rootView, @NonNull CheckBox cbRoomSelect,
      @NonNull CardView cvHotel, @NonNull ImageView ivBedImage, @NonNull ImageView ivImage,
      @NonNull LinearLayout lvBg, @NonNull LinearLayout lvDetails,
      @NonNull LinearLayout lvRoomCount, @NonNull RecyclerView rvServices, @NonNull TextView selRooms,
      @NonNull TextView tvAdd, @NonNull TextView tvBedType, @NonNull TextView tvCurrencey,
      @NonNull TextView tvHr, @NonNull TextView tvMinus, @NonNull TextView tvNoOfGuest,
      @NonNull TextView tvPrice, @NonNull TextView tvRoomCount, @NonNull TextView tvRoomCount1,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomSize) {
    this.rootView = rootView;
    this.cbRoomSelect = cbRoomSelect;
    this.cvHotel = cvHotel;
    this.ivBedImage = ivBedImage;
    this.ivImage = ivImage;
    this.lvBg = lvBg;
    this.lvDetails = lvDetails;
    this.lvRoomCount = lvRoomCount;
    this.rvServices = rvServices;
    this.selRooms = selRooms;
    this.tvAdd = tvAdd;
    this.tvBedType = tvBedType;
    this.tvCurrencey = tvCurrencey;
    this.tvHr = tvHr;
    this.tvMinus = tvMinus;
    this.tvNoOfGuest = tvNoOfGuest;
    this.tvPrice = tvPrice;
    this.tvRoomCount = tvRoomCount;
    this.tvRoomCount1 = tvRoomCount1;
    this.tvRoomName = tvRoomName;
    this.tvRoomSize = tvRoomSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's own layout attributes get no parent to
   * resolve against, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static RowRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets the inflater build layout params from parent
    // without attaching, so the view is attached at most once, by the check below.
    View root = inflater.inflate(R.layout.row_room_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the whole subtree under rootView, so children may sit at any depth.
   * The id variable always holds the last id tried, which is the id the message after the labelled
   * block reports.
   */
  @NonNull
  public static RowRoomItemBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.cbRoomSelect;
      CheckBox cbRoomSelect = rootView.findViewById(id);
      if (cbRoomSelect == null) {
        break missingId;
      }

      // No lookup is done here, so a root that is not a CardView fails with ClassCastException
      // rather than with the missing-id message.
      CardView cvHotel = (CardView) rootView;

      id = R.id.ivBedImage;
      ImageView ivBedImage = rootView.findViewById(id);
      if (ivBedImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lv_bg;
      LinearLayout lvBg = rootView.findViewById(id);
      if (lvBg == null) {
        break missingId;
      }

      id = R.id.lv_details;
      LinearLayout lvDetails = rootView.findViewById(id);
      if (lvDetails == null) {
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

      id = R.id.sel_rooms;
      TextView selRooms = rootView.findViewById(id);
      if (selRooms == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBedType;
      TextView tvBedType = rootView.findViewById(id);
      if (tvBedType == null) {
        break missingId;
      }

      id = R.id.tv_currencey;
      TextView tvCurrencey = rootView.findViewById(id);
      if (tvCurrencey == null) {
        break missingId;
      }

      id = R.id.tvHr;
      TextView tvHr = rootView.findViewById(id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvNoOfGuest;
      TextView tvNoOfGuest = rootView.findViewById(id);
      if (tvNoOfGuest == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_room_count and tvRoomCount are two different ids: this one fills the field tvRoomCount,
      // and the next lookup fills tvRoomCount1.
      id = R.id.tv_room_count;
      TextView tvRoomCount = rootView.findViewById(id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tvRoomCount;
      TextView tvRoomCount1 = rootView.findViewById(id);
      if (tvRoomCount1 == null) {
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

      // This line runs only when all lookups succeeded; rootView is cast again for the private
      // root field, so it ends up as the same object as cvHotel.
      return new RowRoomItemBinding((CardView) rootView, cbRoomSelect, cvHotel, ivBedImage, ivImage,
          lvBg, lvDetails, lvRoomCount, rvServices, selRooms, tvAdd, tvBedType, tvCurrencey, tvHr,
          tvMinus, tvNoOfGuest, tvPrice, tvRoomCount, tvRoomCount1, tvRoomName, tvRoomSize);
    }
    // This line is reached only through a break, so id is the first missing child's id.
    // getResourceName turns it into the full package:id/entry form, for example
    // com.selnefen.stayhopper:id/tvPrice when tvPrice is absent, and that text ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
