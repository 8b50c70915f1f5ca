/*
 * Gives typed access to the activity_add_guest screen. It holds an embedded
 * ActionBarDetailsBinding, three rows for adults, children and rooms, and a searchHotel button.
 * Each row has minus and plus ImageViews and a TextView named for its count. The static inflate
 * and bind overloads all pass R.layout.activity_add_guest to the ViewDataBinding helpers, which
 * build the concrete subclass and feed the views they find into the protected constructor. Only
 * view references are held here; no count values are stored.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public abstract class ActivityAddGuestBinding extends ViewDataBinding {
  /**
   * Not a plain view: the embedded layout has its own binding, reached through this field, and the
   * constructor links that binding to this one.
   */
  @NonNull
  public final ActionBarDetailsBinding actionBarView;

  @NonNull
  public final ImageView imgAdultMinus;

  /**
   * The name follows the view id img_adut_plus, which is the id the subclass uses to find it; the
   * matching minus view in the adult row is imgAdultMinus.
   */
  @NonNull
  public final ImageView imgAdutPlus;

  @NonNull
  public final ImageView imgChildrenMinus;

  @NonNull
  public final ImageView imgChildrenPlus;

  @NonNull
  public final ImageView imgRoomsMinus;

  @NonNull
  public final ImageView imgRoomsPlus;

  /**
   * The LinearLayouts come in pairs per row, one for controls and one for text, for adults,
   * children and rooms.
   */
  @NonNull
  public final LinearLayout lvAdultControls;

  @NonNull
  public final LinearLayout lvAdultText;

  @NonNull
  public final LinearLayout lvChildrenControls;

  @NonNull
  public final LinearLayout lvChildrenText;

  @NonNull
  public final LinearLayout lvRoomsControls;

  @NonNull
  public final LinearLayout lvRoomsText;

  /**
   * One RelativeLayout per row kind: adults, children and rooms.
   */
  @NonNull
  public final RelativeLayout rvAdults;

  @NonNull
  public final RelativeLayout rvChildren;

  @NonNull
  public final RelativeLayout rvRooms;

  /**
   * Its id is searchHotel in camel case, unlike the snake_case ids of the other views.
   */
  @NonNull
  public final Button searchHotel;

  @NonNull
  public final TextView tvAdultCount;

  @NonNull
  public final TextView tvChildrenCount;

  @NonNull
  public final TextView tvRoomsCount;

  /**
   * Parameters are in alphabetical name order, not slot order; the subclass reads each one from
   * its own slot and must pass it in exactly this position.
   */
  protected ActivityAddGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarDetailsBinding actionBarView, ImageView imgAdultMinus, ImageView imgAdutPlus,
      ImageView imgChildrenMinus, ImageView imgChildrenPlus, ImageView imgRoomsMinus,
      ImageView imgRoomsPlus, LinearLayout lvAdultControls, LinearLayout lvAdultText,
      LinearLayout lvChildrenControls, LinearLayout lvChildrenText, LinearLayout lvRoomsControls,
      LinearLayout lvRoomsText, RelativeLayout rvAdults, RelativeLayout rvChildren,
      RelativeLayout rvRooms, Button searchHotel, TextView tvAdultCount, TextView tvChildrenCount,
      TextView tvRoomsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    // Links the embedded binding so its rebind requests run as part of this binding's cycle.
    setContainedBinding(this.actionBarView);
    this.imgAdultMinus = imgAdultMinus;
    this.imgAdutPlus = imgAdutPlus;
    this.imgChildrenMinus = imgChildrenMinus;
    this.imgChildrenPlus = imgChildrenPlus;
    this.imgRoomsMinus = imgRoomsMinus;
    this.imgRoomsPlus = imgRoomsPlus;
    this.lvAdultControls = lvAdultControls;
    this.lvAdultText = lvAdultText;
    this.lvChildrenControls = lvChildrenControls;
    this.lvChildrenText = lvChildrenText;
    this.lvRoomsControls = lvRoomsControls;
    this.lvRoomsText = lvRoomsText;
    this.rvAdults = rvAdults;
    this.rvChildren = rvChildren;
    this.rvRooms = rvRooms;
    this.searchHotel = searchHotel;
    this.tvAdultCount = tvAdultCount;
    this.tvChildrenCount = tvChildrenCount;
    this.tvRoomsCount = tvRoomsCount;
  }

  @NonNull
  public static ActivityAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent for callers who have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGuestBinding>inflateInternal(inflater, R.layout.activity_add_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGuestBinding>inflateInternal(inflater, R.layout.activity_add_guest, null, false, component);
  }

  public static ActivityAddGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_add_guest for the cast to succeed.
    return (ActivityAddGuestBinding)bind(component, view, R.layout.activity_add_guest);
  }
}
