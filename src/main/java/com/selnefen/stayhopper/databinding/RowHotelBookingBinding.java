/*
 * Gives typed access to the row_hotel_booking layout on top of the AndroidX data binding base
 * class. The layout is a card with an image, a rating bar and several text fields, plus an
 * included guest-and-room row that has its own nested binding. The inflate overloads build the
 * layout, and bind wraps a view already inflated from it. The overloads without a component pass
 * the default component to the deprecated ones, which delegate to ViewDataBinding. The constructor
 * stores the resolved views and links the nested binding to this one, so the two rebind together.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public abstract class RowHotelBookingBinding extends ViewDataBinding {
  /**
   * The card view that the row_hotel_booking layout is built around.
   */
  @NonNull
  public final CardView cvHotel;

  /**
   * A binding object rather than a view. It covers an included layout, and its own views are
   * reached through this field.
   */
  @NonNull
  public final RowSearchHotelBookingBottonBinding guestRoomRow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lvCell;

  /**
   * An AppCompat rating bar in the row.
   */
  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvBookingConfirmation;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters run in alphabetical order of field name, and the nested binding is passed in
   * already built. Any caller must keep the positions in step with the fields.
   */
  protected RowHotelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHotel, RowSearchHotelBookingBottonBinding guestRoomRow, ImageView ivImage,
      LinearLayout lvCell, AppCompatRatingBar rbRating, TextView tvBookingConfirmation,
      TextView tvBookingId, TextView tvDistance, TextView tvHr, TextView tvLocation,
      TextView tvName) {
    // Must run before any field is set. _localFieldCount counts the observable fields this binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHotel = cvHotel;
    this.guestRoomRow = guestRoomRow;
    // Links the included row's binding to this one. Rebind requests from the child then go through
    // this binding instead of being scheduled on their own. It must come after the field is set,
    // because the call reads this.guestRoomRow.
    setContainedBinding(this.guestRoomRow);
    this.ivImage = ivImage;
    this.lvCell = lvCell;
    this.rbRating = rbRating;
    this.tvBookingConfirmation = tvBookingConfirmation;
    this.tvBookingId = tvBookingId;
    this.tvDistance = tvDistance;
    this.tvHr = tvHr;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @NonNull
  public static RowHotelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHotelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_hotel_booking. With attachToRoot false, a non-null root only supplies layout
    // params.
    return ViewDataBinding.<RowHotelBookingBinding>inflateInternal(inflater, R.layout.row_hotel_booking, root, attachToRoot, component);
  }

  @NonNull
  public static RowHotelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, for a detached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHotelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no container layout params are applied.
    return ViewDataBinding.<RowHotelBookingBinding>inflateInternal(inflater, R.layout.row_hotel_booking, null, false, component);
  }

  public static RowHotelBookingBinding bind(@NonNull View view) {
    // Wraps an already-inflated row_hotel_booking view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHotelBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view. The result is cast
    // down to this type.
    return (RowHotelBookingBinding)bind(component, view, R.layout.row_hotel_booking);
  }
}
