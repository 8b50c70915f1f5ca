/*
 * Declares the views of the row_search_hotel layout as final fields of an abstract data-binding
 * class, leaving rebinding logic to a subclass. The static inflate and bind methods resolve the
 * layout through ViewDataBinding, which creates the concrete instance and returns it typed as this
 * class. Overloads without a component pass DataBindingUtil's default component, while the
 * deprecated ones take one from the caller. The constructor forwards component, root and
 * observed-field count to ViewDataBinding and stores each child view.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

/**
 * Being abstract, this class is never constructed directly; RowSearchHotelBindingImpl supplies the
 * instances and its constructor fills every field below.
 */
public abstract class RowSearchHotelBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSaved;

  @NonNull
  public final LinearLayout containerDiscount;

  @NonNull
  public final CardView cvHotel;

  @NonNull
  public final LinearLayout footerInfo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lvCell;

  @NonNull
  public final LinearLayout lvSavings;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvHotelStarValue;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvSavings;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Several parameters share the type TextView, so a swapped argument in the subclass
   * would still compile but wire the wrong view to a field.
   */
  protected RowSearchHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSaved, LinearLayout containerDiscount, CardView cvHotel, LinearLayout footerInfo,
      ImageView ivImage, LinearLayout lvCell, LinearLayout lvSavings,
      AppCompatRatingBar rbRating, TextView tvDiscountPrice, TextView tvDistance,
      TextView tvFeatured, TextView tvHotelStarValue, TextView tvHr, TextView tvLocation,
      TextView tvName, TextView tvPrice, TextView tvRatingText, TextView tvRatingValue,
      TextView tvSavings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSaved = cbSaved;
    this.containerDiscount = containerDiscount;
    this.cvHotel = cvHotel;
    this.footerInfo = footerInfo;
    this.ivImage = ivImage;
    this.lvCell = lvCell;
    this.lvSavings = lvSavings;
    this.rbRating = rbRating;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDistance = tvDistance;
    this.tvFeatured = tvFeatured;
    this.tvHotelStarValue = tvHotelStarValue;
    this.tvHr = tvHr;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRatingText = tvRatingText;
    this.tvRatingValue = tvRatingValue;
    this.tvSavings = tvSavings;
  }

  /**
   * The layout is fixed to row_search_hotel; root is attached to only when attachToRoot is true,
   * as with LayoutInflater.
   */
  @NonNull
  public static RowSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one step, returning the subclass
    // instance already cast to this type.
    return ViewDataBinding.<RowSearchHotelBinding>inflateInternal(inflater, R.layout.row_search_hotel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static RowSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSearchHotelBinding>inflateInternal(inflater, R.layout.row_search_hotel, null, false, component);
  }

  /**
   * Binds a view already inflated from row_search_hotel, using the default component.
   */
  public static RowSearchHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding class by layout id, which is why the
    // result can be cast to this type.
    return (RowSearchHotelBinding)bind(component, view, R.layout.row_search_hotel);
  }
}
