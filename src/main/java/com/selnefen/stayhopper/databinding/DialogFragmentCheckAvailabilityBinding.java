/*
 * Gives typed access to the views of the dialog_fragment_check_availability layout: a FrameLayout
 * root plus twenty-eight child views. These include three EditText fields (adultsCount,
 * childrenCount, roomCount), each with add and minus TextViews, a RadioGroup with four
 * RadioButtons, two RecyclerViews, several labels, a close icon and a search button. Instances
 * come only from bind, which both inflate overloads call after building the tree. bind resolves
 * every child by id in a fixed order and either returns a complete binding or throws, naming the
 * first id it could not find. Every field is final and set once from null-checked lookups, so a
 * binding never holds a null view.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class DialogFragmentCheckAvailabilityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is typed FrameLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adultsAdd;

  @NonNull
  public final EditText adultsCount;

  @NonNull
  public final TextView adultsMinus;

  @NonNull
  public final LinearLayout checkInTimeParent;

  @NonNull
  public final TextView childrenAdd;

  @NonNull
  public final EditText childrenCount;

  @NonNull
  public final TextView childrenMinus;

  @NonNull
  public final LinearLayout containerCheckInTime;

  @NonNull
  public final LinearLayout containerRoom;

  @NonNull
  public final ImageView ivClose;

  /**
   * rbSix, rbThree, rbTwelve and rbTwentyFour are looked up by their own ids, independently of
   * rgHours, so each must exist in the layout for bind to succeed.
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
  public final EditText roomCount;

  @NonNull
  public final TextView roomMinus;

  @NonNull
  public final LinearLayout roomParent;

  @NonNull
  public final TextView rooms;

  /**
   * rvDays and rvTime are exposed as bare RecyclerViews; nothing here attaches an adapter or
   * layout manager, so callers must set those before any items appear.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * null-checked. The parameter order must match the argument list in bind: many parameters share
   * the TextView type, so a swap would still compile but would put views in the wrong fields.
   */
  private DialogFragmentCheckAvailabilityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adultsAdd, @NonNull EditText adultsCount, @NonNull TextView adultsMinus,
      @NonNull LinearLayout checkInTimeParent, @NonNull TextView childrenAdd,
      @NonNull EditText childrenCount, @NonNull TextView childrenMinus,
      @NonNull LinearLayout containerCheckInTime, @NonNull LinearLayout containerRoom,
      @NonNull ImageView ivClose, @NonNull RadioButton rbSix, @NonNull RadioButton rbThree,
      @NonNull RadioButton rbTwelve, @NonNull RadioButton rbTwentyFour,
      @NonNull RadioGroup rgHours, @NonNull TextView roomAdd, @NonNull EditText roomCount,
      @NonNull TextView roomMinus, @NonNull LinearLayout roomParent, @NonNull TextView rooms,
      @NonNull RecyclerView rvDays, @NonNull RecyclerView rvTime, @NonNull Button searchHotel,
      @NonNull TextView seeOtherDates, @NonNull TextView tvAmPm, @NonNull TextView tvName,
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
    this.ivClose = ivClose;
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
    this.tvName = tvName;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCheckAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout parameters from
    // parent while returning the inflated FrameLayout itself. The view is added by hand
    // afterwards, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_check_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in this fixed order and stop at the first null. For example, if adultsAdd and
    // tvTime were both missing, id would still hold R.id.adultsAdd when the block is left, and
    // only that name would appear in the exception.
    missingId: {
      id = R.id.adultsAdd;
      TextView adultsAdd = rootView.findViewById(id);
      if (adultsAdd == null) {
        break missingId;
      }

      id = R.id.adultsCount;
      EditText adultsCount = rootView.findViewById(id);
      if (adultsCount == null) {
        break missingId;
      }

      id = R.id.adultsMinus;
      TextView adultsMinus = rootView.findViewById(id);
      if (adultsMinus == null) {
        break missingId;
      }

      // Container views such as checkInTimeParent are required just like the leaf views;
      // findViewById searches the whole subtree, so how deeply a view is nested under the root
      // does not matter.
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
      EditText childrenCount = rootView.findViewById(id);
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

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // rgHours is checked after its four buttons; the order only affects which id is reported
      // when several are missing.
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
      EditText roomCount = rootView.findViewById(id);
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

      // searchHotel is typed Button, so if the layout declares this id on a plain TextView, the
      // assignment throws ClassCastException instead of taking the error path.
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

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // Reached only when all twenty-eight lookups succeeded; the cast to FrameLayout throws
      // ClassCastException if the passed root is some other view type.
      return new DialogFragmentCheckAvailabilityBinding((FrameLayout) rootView, adultsAdd,
          adultsCount, adultsMinus, checkInTimeParent, childrenAdd, childrenCount, childrenMinus,
          containerCheckInTime, containerRoom, ivClose, rbSix, rbThree, rbTwelve, rbTwentyFour,
          rgHours, roomAdd, roomCount, roomMinus, roomParent, rooms, rvDays, rvTime, searchHotel,
          seeOtherDates, tvAmPm, tvName, tvSelectedDate, tvTime);
    }
    // getResourceName turns the saved int id into its package:type/name form, so the message shows
    // the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name; for example, a missing tvTime gives a
    // message ending in id/tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
