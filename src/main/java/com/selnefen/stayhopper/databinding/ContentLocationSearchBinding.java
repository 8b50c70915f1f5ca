/*
 * Binds the views of the content_location_search layout to final fields, so callers can reach each
 * widget without repeated lookups. The inflate overloads create the layout from its resource and
 * pass the root to bind. bind finds all twenty-six child views by id under a RelativeLayout root
 * and hands them to the private constructor. bind throws a NullPointerException naming the first
 * id it cannot find, so a returned binding always holds every view, and its fields never change
 * afterwards.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

/**
 * Instances come only from bind, because the constructor is private; callers reach the widgets
 * through the public final fields and reach the root through getRoot.
 */
public final class ContentLocationSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The add, count and minus views for adults, children and rooms are separate lookups. Nothing in
   * this class updates a count when an add or minus view is tapped; the binding only stores the
   * references.
   */
  @NonNull
  public final TextView adultsAdd;

  @NonNull
  public final TextView adultsCount;

  @NonNull
  public final TextView adultsMinus;

  @NonNull
  public final LinearLayout checkInTimeParent;

  @NonNull
  public final TextView childrenAdd;

  @NonNull
  public final TextView childrenCount;

  @NonNull
  public final TextView childrenMinus;

  @NonNull
  public final LinearLayout containerCheckInTime;

  @NonNull
  public final LinearLayout containerRoom;

  /**
   * The four RadioButton fields and rgHours are looked up independently by id, so a binding does
   * not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbSix;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwelve;

  @NonNull
  public final RadioButton rbTwentyFour;

  @NonNull
  public final RadioGroup rgHours;

  @NonNull
  public final TextView roomAdd;

  @NonNull
  public final TextView roomCount;

  @NonNull
  public final TextView roomMinus;

  @NonNull
  public final LinearLayout roomParent;

  @NonNull
  public final TextView rooms;

  /**
   * Nothing in this class sets an adapter or a layout manager on rvDays or rvTime; they stay empty
   * until the code using the binding attaches both.
   */
  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final Button searchHotel;

  @NonNull
  public final TextView seeOtherDates;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each argument unchanged. It runs only after bind has checked every looked-up view for
   * null, which is what makes the non-null field contract hold.
   */
  private ContentLocationSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView adultsAdd,
      @NonNull TextView adultsCount, @NonNull TextView adultsMinus,
      @NonNull LinearLayout checkInTimeParent, @NonNull TextView childrenAdd,
      @NonNull TextView childrenCount, @NonNull TextView childrenMinus,
      @NonNull LinearLayout containerCheckInTime, @NonNull LinearLayout containerRoom,
      @NonNull RadioButton rbSix, @NonNull RadioButton rbThree, @NonNull RadioButton rbTwelve,
      @NonNull RadioButton rbTwentyFour, @NonNull RadioGroup rgHours, @NonNull TextView roomAdd,
      @NonNull TextView roomCount, @NonNull TextView roomMinus, @NonNull LinearLayout roomParent,
      @NonNull TextView rooms, @NonNull RecyclerView rvDays, @NonNull RecyclerView rvTime,
      @NonNull Button searchHotel, @NonNull TextView seeOtherDates, @NonNull TextView tvAmPm,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adultsAdd = adultsAdd;
    this.adultsCount = adultsCount;
    this.adultsMinus = adultsMinus;
    this.checkInTimeParent = checkInTimeParent;
    this.childrenAdd = childrenAdd;
    this.childrenCount = childrenCount;
    this.childrenMinus = childrenMinus;
    this.containerCheckInTime = containerCheckInTime;
    this.containerRoom = containerRoom;
    this.rbSix = rbSix;
    this.rbThree = rbThree;
    this.rbTwelve = rbTwelve;
    this.rbTwentyFour = rbTwentyFour;
    this.rgHours = rgHours;
    this.roomAdd = roomAdd;
    this.roomCount = roomCount;
    this.roomMinus = roomMinus;
    this.roomParent = roomParent;
    this.rooms = rooms;
    this.rvDays = rvDays;
    this.rvTime = rvTime;
    this.searchHotel = searchHotel;
    this.seeOtherDates = seeOtherDates;
    this.tvAmPm = tvAmPm;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, so the view shown on screen and the
   * fields refer to one view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the layout attributes on the root are not turned
   * into layout parameters and the caller must place the root itself.
   */
  @NonNull
  public static ContentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates content_location_search, optionally under parent, and binds it. When attachToParent
   * is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ContentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // new view when it attaches, and bind needs the layout's own root. The parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.content_location_search, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same view tree as attaching during inflate,
      // while keeping the reference to the root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view with findViewById, which searches the root and its descendants, in field
   * order, and stops at the first null. For example, if rbSix and tvTime are both absent, the
   * exception names only rbSix.
   */
  @NonNull
  public static ContentLocationSearchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at the moment of a break it holds the id whose
      // lookup just failed.
      id = R.id.adultsAdd;
      TextView adultsAdd = rootView.findViewById(id);
      if (adultsAdd == null) {
        break missingId;
      }

      id = R.id.adultsCount;
      TextView adultsCount = rootView.findViewById(id);
      if (adultsCount == null) {
        break missingId;
      }

      id = R.id.adultsMinus;
      TextView adultsMinus = rootView.findViewById(id);
      if (adultsMinus == null) {
        break missingId;
      }

      id = R.id.checkInTimeParent;
      LinearLayout checkInTimeParent = rootView.findViewById(id);
      if (checkInTimeParent == null) {
        break missingId;
      }

      id = R.id.childrenAdd;
      TextView childrenAdd = rootView.findViewById(id);
      if (childrenAdd == null) {
        break missingId;
      }

      id = R.id.childrenCount;
      TextView childrenCount = rootView.findViewById(id);
      if (childrenCount == null) {
        break missingId;
      }

      id = R.id.childrenMinus;
      TextView childrenMinus = rootView.findViewById(id);
      if (childrenMinus == null) {
        break missingId;
      }

      id = R.id.containerCheckInTime;
      LinearLayout containerCheckInTime = rootView.findViewById(id);
      if (containerCheckInTime == null) {
        break missingId;
      }

      id = R.id.containerRoom;
      LinearLayout containerRoom = rootView.findViewById(id);
      if (containerRoom == null) {
        break missingId;
      }

      id = R.id.rbSix;
      RadioButton rbSix = rootView.findViewById(id);
      if (rbSix == null) {
        break missingId;
      }

      id = R.id.rbThree;
      RadioButton rbThree = rootView.findViewById(id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rbTwelve;
      RadioButton rbTwelve = rootView.findViewById(id);
      if (rbTwelve == null) {
        break missingId;
      }

      id = R.id.rbTwentyFour;
      RadioButton rbTwentyFour = rootView.findViewById(id);
      if (rbTwentyFour == null) {
        break missingId;
      }

      id = R.id.rgHours;
      RadioGroup rgHours = rootView.findViewById(id);
      if (rgHours == null) {
        break missingId;
      }

      id = R.id.roomAdd;
      TextView roomAdd = rootView.findViewById(id);
      if (roomAdd == null) {
        break missingId;
      }

      id = R.id.roomCount;
      TextView roomCount = rootView.findViewById(id);
      if (roomCount == null) {
        break missingId;
      }

      id = R.id.roomMinus;
      TextView roomMinus = rootView.findViewById(id);
      if (roomMinus == null) {
        break missingId;
      }

      id = R.id.roomParent;
      LinearLayout roomParent = rootView.findViewById(id);
      if (roomParent == null) {
        break missingId;
      }

      id = R.id.rooms;
      TextView rooms = rootView.findViewById(id);
      if (rooms == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = rootView.findViewById(id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.searchHotel;
      Button searchHotel = rootView.findViewById(id);
      if (searchHotel == null) {
        break missingId;
      }

      id = R.id.seeOtherDates;
      TextView seeOtherDates = rootView.findViewById(id);
      if (seeOtherDates == null) {
        break missingId;
      }

      id = R.id.tvAmPm;
      TextView tvAmPm = rootView.findViewById(id);
      if (tvAmPm == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RelativeLayout, even when every
      // child view was found.
      return new ContentLocationSearchBinding((RelativeLayout) rootView, adultsAdd, adultsCount,
          adultsMinus, checkInTimeParent, childrenAdd, childrenCount, childrenMinus,
          containerCheckInTime, containerRoom, rbSix, rbThree, rbTwelve, rbTwentyFour, rgHours,
          roomAdd, roomCount, roomMinus, roomParent, rooms, rvDays, rvTime, searchHotel,
          seeOtherDates, tvAmPm, tvSelectedDate, tvTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as com.selnefen.stayhopper:id/rbSix, so the message points at the layout entry rather than
    // at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
