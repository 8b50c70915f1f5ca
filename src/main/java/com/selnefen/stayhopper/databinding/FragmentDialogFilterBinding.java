/*
 * Typed handle for the fragment_dialog_filter layout under data binding. It exposes 22 child
 * views: a CardView, an ImageView, three RadioButtons in a RadioGroup, five RecyclerViews, a
 * RangeSeekBar from the com.jaygoo widget library, a LinearLayout and ten TextViews. The static
 * inflate and bind factories pass R.layout.fragment_dialog_filter to ViewDataBinding, which builds
 * the concrete binding. That binding then calls this constructor with the views it located.
 * Callers reach the children through the public final fields.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Abstract, so code outside the package never builds one directly. Instances come only from the
 * inflate and bind factories.
 */
public abstract class FragmentDialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBtnBottom;

  @NonNull
  public final TextView filterTxt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton radioDistance;

  @NonNull
  public final RadioButton radioPrice;

  @NonNull
  public final RadioButton radioRelevance;

  @NonNull
  public final RadioGroup radioSortBy;

  @NonNull
  public final RecyclerView rcvAmenities;

  @NonNull
  public final RecyclerView rcvBedTypes;

  @NonNull
  public final RecyclerView rcvPropertyType;

  @NonNull
  public final RecyclerView rcvRoomTypes;

  @NonNull
  public final RecyclerView rcvStarRating;

  /**
   * The RangeSeekBar type comes from the com.jaygoo widget library, so that library must be on the
   * classpath for this binding to load.
   */
  @NonNull
  public final RangeSeekBar rsbPrice;

  @NonNull
  public final LinearLayout sortViews;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvMoreAmenities;

  @NonNull
  public final TextView tvMoreBedTypes;

  @NonNull
  public final TextView tvMorePropertyType;

  @NonNull
  public final TextView tvMoreRoomTypes;

  @NonNull
  public final TextView tvMoreStarRating;

  @NonNull
  public final TextView tvPricePreview;

  @NonNull
  public final TextView tvReset;

  /**
   * Parameters follow the field order, which is not the order of the views in the layout. The
   * concrete subclass has to cast each binding slot into the matching position, so adding or
   * removing a view means changing both classes together.
   */
  protected FragmentDialogFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBtnBottom, TextView filterTxt, ImageView ivClose,
      RadioButton radioDistance, RadioButton radioPrice, RadioButton radioRelevance,
      RadioGroup radioSortBy, RecyclerView rcvAmenities, RecyclerView rcvBedTypes,
      RecyclerView rcvPropertyType, RecyclerView rcvRoomTypes, RecyclerView rcvStarRating,
      RangeSeekBar rsbPrice, LinearLayout sortViews, TextView tvDone, TextView tvMoreAmenities,
      TextView tvMoreBedTypes, TextView tvMorePropertyType, TextView tvMoreRoomTypes,
      TextView tvMoreStarRating, TextView tvPricePreview, TextView tvReset) {
    // The superclass keeps the component and root and allocates _localFieldCount observable slots.
    // The subclass passes 0, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores a reference. The views remain owned by the inflated hierarchy
    // rooted at _root.
    this.cvBtnBottom = cvBtnBottom;
    this.filterTxt = filterTxt;
    this.ivClose = ivClose;
    this.radioDistance = radioDistance;
    this.radioPrice = radioPrice;
    this.radioRelevance = radioRelevance;
    this.radioSortBy = radioSortBy;
    this.rcvAmenities = rcvAmenities;
    this.rcvBedTypes = rcvBedTypes;
    this.rcvPropertyType = rcvPropertyType;
    this.rcvRoomTypes = rcvRoomTypes;
    this.rcvStarRating = rcvStarRating;
    this.rsbPrice = rsbPrice;
    this.sortViews = sortViews;
    this.tvDone = tvDone;
    this.tvMoreAmenities = tvMoreAmenities;
    this.tvMoreBedTypes = tvMoreBedTypes;
    this.tvMorePropertyType = tvMorePropertyType;
    this.tvMoreRoomTypes = tvMoreRoomTypes;
    this.tvMoreStarRating = tvMoreStarRating;
    this.tvPricePreview = tvPricePreview;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component get the
    // standard adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches the view only when attachToRoot
    // is true. It returns the concrete binding as this abstract type.
    return ViewDataBinding.<FragmentDialogFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the result is a detached view, produced through the two-argument component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentDialogFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter, null, false, component);
  }

  public static FragmentDialogFilterBinding bind(@NonNull View view) {
    // Reuses an already inflated view, for example one created by a dialog. The default component
    // is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind finds the binding from the layout id and the view. The cast gives
    // callers the typed fields.
    return (FragmentDialogFilterBinding)bind(component, view, R.layout.fragment_dialog_filter);
  }
}
