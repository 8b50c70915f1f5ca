/*
 * Declares the typed view references and entry points for the review-and-pay layout under data
 * binding. The references include text inputs, check boxes, a radio group with radio buttons, a
 * rating bar, a progress ring, many text views and an included action bar binding. The class is
 * abstract: inflate and bind pass the layout id to the data binding library, which resolves it to
 * the concrete binding whose constructor supplies every view to the protected constructor here.
 * Overloads without a component use DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads that take one.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.textfield.TextInputEditText;
import com.selnefen.stayhopper.R;

public abstract class ActivityReviewAndPayBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a plain view. The constructor registers it as
   * contained in this binding.
   */
  @NonNull
  public final ActionBarDetailsBinding actionBarView;

  @NonNull
  public final CheckBox cbSaved;

  @NonNull
  public final CheckBox chkAccept;

  @NonNull
  public final CheckBox chkSendBestDeals;

  /**
   * Progress ring view from the circleprogress library.
   */
  @NonNull
  public final DonutProgress circularProgressv;

  @NonNull
  public final LinearLayout containerDiscount;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPromocode;

  @NonNull
  public final LinearLayout footerInfo;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lvBtnLayout;

  @NonNull
  public final LinearLayout lvCell;

  @NonNull
  public final LinearLayout lvCountry;

  @NonNull
  public final LinearLayout lvPayInfo;

  @NonNull
  public final LinearLayout lvPayLaterInfo;

  @NonNull
  public final LinearLayout lvSavings;

  @NonNull
  public final LinearLayout lvSuccess;

  @NonNull
  public final CardView mediaCardView;

  @NonNull
  public final TextView plusTaxes;

  @NonNull
  public final RadioGroup radioPay;

  @NonNull
  public final RadioButton radioPayLater;

  @NonNull
  public final RadioButton radioPayNow;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final RelativeLayout rvArrow;

  @NonNull
  public final RelativeLayout rvAtHotelPay;

  @NonNull
  public final RelativeLayout rvBottomContinue;

  @NonNull
  public final RelativeLayout rvPayInfoDiscount;

  @NonNull
  public final RelativeLayout rvPayInfoTransparent;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvContinue;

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
  public final TextView tvMr;

  @NonNull
  public final TextView tvMrs;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPayInfoAtHotelPay;

  @NonNull
  public final TextView tvPayInfoConvinienceFee;

  @NonNull
  public final TextView tvPayInfoDiscount;

  @NonNull
  public final TextView tvPayInfoHours;

  @NonNull
  public final TextView tvPayInfoHoursHeader;

  @NonNull
  public final TextView tvPayInfoNowYouPay;

  @NonNull
  public final TextView tvPayInfoPrice;

  @NonNull
  public final TextView tvPayInfoRooms;

  @NonNull
  public final TextView tvPayInfoTotal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvSummaryAmount;

  @NonNull
  public final TextView tvSummeryLabel;

  @NonNull
  public final TextView tvTaxInfo;

  /**
   * Typed only as View, so any caller that needs a more specific type must cast it.
   */
  @NonNull
  public final View vLinePayInfoDiscount;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks, and
   * ViewDataBinding sizes its listener array from it. The view parameters must arrive in exactly
   * this order. Many of them share a type, so a swapped argument would still compile but point a
   * field at the wrong view.
   */
  protected ActivityReviewAndPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarDetailsBinding actionBarView, CheckBox cbSaved, CheckBox chkAccept,
      CheckBox chkSendBestDeals, DonutProgress circularProgressv,
      LinearLayout containerDiscount, TextInputEditText etCity, TextInputEditText etCountry,
      TextInputEditText etEmail, TextInputEditText etFirstName, TextInputEditText etLastName,
      TextInputEditText etPhone, TextInputEditText etPromocode, LinearLayout footerInfo,
      ImageView imgArrow, ImageView imgFlag, ImageView ivImage, LinearLayout lvBtnLayout,
      LinearLayout lvCell, LinearLayout lvCountry, LinearLayout lvPayInfo,
      LinearLayout lvPayLaterInfo, LinearLayout lvSavings, LinearLayout lvSuccess,
      CardView mediaCardView, TextView plusTaxes, RadioGroup radioPay, RadioButton radioPayLater,
      RadioButton radioPayNow, AppCompatRatingBar rbRating, RelativeLayout rvArrow,
      RelativeLayout rvAtHotelPay, RelativeLayout rvBottomContinue,
      RelativeLayout rvPayInfoDiscount, RelativeLayout rvPayInfoTransparent, TextView tvApply,
      TextView tvContinue, TextView tvDiscountPrice, TextView tvDistance, TextView tvFeatured,
      TextView tvHotelStarValue, TextView tvHr, TextView tvLocation, TextView tvMr, TextView tvMrs,
      TextView tvMs, TextView tvName, TextView tvNationality, TextView tvPayInfoAtHotelPay,
      TextView tvPayInfoConvinienceFee, TextView tvPayInfoDiscount, TextView tvPayInfoHours,
      TextView tvPayInfoHoursHeader, TextView tvPayInfoNowYouPay, TextView tvPayInfoPrice,
      TextView tvPayInfoRooms, TextView tvPayInfoTotal, TextView tvPrice, TextView tvRatingText,
      TextView tvRatingValue, TextView tvRules, TextView tvSavings, TextView tvSummaryAmount,
      TextView tvSummeryLabel, TextView tvTaxInfo, View vLinePayInfoDiscount) {
    // The superclass must be set up first, so that setContainedBinding below has a parent binding
    // to attach to.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    // Makes this binding the container of the included one, so a rebind request from the included
    // binding is forwarded here instead of being scheduled on its own.
    setContainedBinding(this.actionBarView);
    // The remaining views are stored as passed with no null check here, so the @NonNull on each
    // field depends on the caller supplying every view.
    this.cbSaved = cbSaved;
    this.chkAccept = chkAccept;
    this.chkSendBestDeals = chkSendBestDeals;
    this.circularProgressv = circularProgressv;
    this.containerDiscount = containerDiscount;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etPromocode = etPromocode;
    this.footerInfo = footerInfo;
    this.imgArrow = imgArrow;
    this.imgFlag = imgFlag;
    this.ivImage = ivImage;
    this.lvBtnLayout = lvBtnLayout;
    this.lvCell = lvCell;
    this.lvCountry = lvCountry;
    this.lvPayInfo = lvPayInfo;
    this.lvPayLaterInfo = lvPayLaterInfo;
    this.lvSavings = lvSavings;
    this.lvSuccess = lvSuccess;
    this.mediaCardView = mediaCardView;
    this.plusTaxes = plusTaxes;
    this.radioPay = radioPay;
    this.radioPayLater = radioPayLater;
    this.radioPayNow = radioPayNow;
    this.rbRating = rbRating;
    this.rvArrow = rvArrow;
    this.rvAtHotelPay = rvAtHotelPay;
    this.rvBottomContinue = rvBottomContinue;
    this.rvPayInfoDiscount = rvPayInfoDiscount;
    this.rvPayInfoTransparent = rvPayInfoTransparent;
    this.tvApply = tvApply;
    this.tvContinue = tvContinue;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDistance = tvDistance;
    this.tvFeatured = tvFeatured;
    this.tvHotelStarValue = tvHotelStarValue;
    this.tvHr = tvHr;
    this.tvLocation = tvLocation;
    this.tvMr = tvMr;
    this.tvMrs = tvMrs;
    this.tvMs = tvMs;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvPayInfoAtHotelPay = tvPayInfoAtHotelPay;
    this.tvPayInfoConvinienceFee = tvPayInfoConvinienceFee;
    this.tvPayInfoDiscount = tvPayInfoDiscount;
    this.tvPayInfoHours = tvPayInfoHours;
    this.tvPayInfoHoursHeader = tvPayInfoHoursHeader;
    this.tvPayInfoNowYouPay = tvPayInfoNowYouPay;
    this.tvPayInfoPrice = tvPayInfoPrice;
    this.tvPayInfoRooms = tvPayInfoRooms;
    this.tvPayInfoTotal = tvPayInfoTotal;
    this.tvPrice = tvPrice;
    this.tvRatingText = tvRatingText;
    this.tvRatingValue = tvRatingValue;
    this.tvRules = tvRules;
    this.tvSavings = tvSavings;
    this.tvSummaryAmount = tvSummaryAmount;
    this.tvSummeryLabel = tvSummeryLabel;
    this.tvTaxInfo = tvTaxInfo;
    this.vLinePayInfoDiscount = vLinePayInfoDiscount;
  }

  @NonNull
  public static ActivityReviewAndPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component installed through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated three-argument overload above reaches this one with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityReviewAndPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with this layout id, and adds the root to
    // parent when attachToParent is true. It returns the binding the library maps to the layout,
    // typed here as this class.
    return ViewDataBinding.<ActivityReviewAndPayBinding>inflateInternal(inflater, R.layout.activity_review_and_pay, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReviewAndPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewAndPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<ActivityReviewAndPayBinding>inflateInternal(inflater, R.layout.activity_review_and_pay, null, false, component);
  }

  @NonNull
  public static ActivityReviewAndPayBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view must come from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewAndPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to DataBindingUtil with this layout id. The cast relies on the library returning
    // the binding it maps to activity_review_and_pay.
    return (ActivityReviewAndPayBinding)bind(component, view, R.layout.activity_review_and_pay);
  }
}
