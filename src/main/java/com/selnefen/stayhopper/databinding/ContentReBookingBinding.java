/*
 * Binds the content_re_booking layout to final fields: a NestedScrollView root holding text
 * inputs, check boxes, a radio group and text views. inflate creates the layout and passes the
 * root to bind. bind finds each child by id in field order and throws a NullPointerException
 * naming the first missing id. svBooking is not looked up: it is the root cast to
 * NestedScrollView, so it and getRoot return the same object.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selnefen.stayhopper.R;

/**
 * Instances come only from bind, because the constructor is private; once bind returns, every
 * field is set and never changes.
 */
public final class ContentReBookingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final CheckBox cbAcceptTerms;

  @NonNull
  public final CheckBox cbDeals;

  @NonNull
  public final TextInputEditText etCity;

  /**
   * etCoupon is declared as a plain EditText, while the other text inputs are TextInputEditText.
   * If the widget type in the layout changes, the field type must change to match, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etNationality;

  @NonNull
  public final TextInputEditText etTitle;

  /**
   * The field name and R.id.rbBussiness must match the id in the layout exactly, since the lookup
   * uses that id.
   */
  @NonNull
  public final RadioButton rbBussiness;

  @NonNull
  public final RadioButton rbLeisure;

  @NonNull
  public final RadioGroup rgPurpose;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final NestedScrollView svBooking;

  @NonNull
  public final TextView tvAtTheHotel;

  @NonNull
  public final TextView tvBookingFee;

  @NonNull
  public final TextView tvInvalidCode;

  @NonNull
  public final TextView tvNowYouWill;

  @NonNull
  public final TextView tvPackOfHours;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTotal;

  /**
   * This is the only field whose name differs from its id: it is bound from R.id.vat_fees_charges.
   */
  @NonNull
  public final TextView vatFeesCharges;

  /**
   * Stores each argument unchanged. bind has already checked every looked-up view for null before
   * calling here.
   */
  private ContentReBookingBinding(@NonNull NestedScrollView rootView, @NonNull Button btApply,
      @NonNull CheckBox cbAcceptTerms, @NonNull CheckBox cbDeals, @NonNull TextInputEditText etCity,
      @NonNull EditText etCoupon, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etNationality,
      @NonNull TextInputEditText etTitle, @NonNull RadioButton rbBussiness,
      @NonNull RadioButton rbLeisure, @NonNull RadioGroup rgPurpose,
      @NonNull NestedScrollView svBooking, @NonNull TextView tvAtTheHotel,
      @NonNull TextView tvBookingFee, @NonNull TextView tvInvalidCode,
      @NonNull TextView tvNowYouWill, @NonNull TextView tvPackOfHours, @NonNull TextView tvPrice,
      @NonNull TextView tvRoomType, @NonNull TextView tvRules, @NonNull TextView tvTotal,
      @NonNull TextView vatFeesCharges) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.cbAcceptTerms = cbAcceptTerms;
    this.cbDeals = cbDeals;
    this.etCity = etCity;
    this.etCoupon = etCoupon;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etNationality = etNationality;
    this.etTitle = etTitle;
    this.rbBussiness = rbBussiness;
    this.rbLeisure = rbLeisure;
    this.rgPurpose = rgPurpose;
    this.svBooking = svBooking;
    this.tvAtTheHotel = tvAtTheHotel;
    this.tvBookingFee = tvBookingFee;
    this.tvInvalidCode = tvInvalidCode;
    this.tvNowYouWill = tvNowYouWill;
    this.tvPackOfHours = tvPackOfHours;
    this.tvPrice = tvPrice;
    this.tvRoomType = tvRoomType;
    this.tvRules = tvRules;
    this.tvTotal = tvTotal;
    this.vatFeesCharges = vatFeesCharges;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates content_re_booking, optionally under parent, and binds it. When attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ContentReBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the new root instead of the parent. The parent
    // still supplies the root's layout parameters, and the root is attached afterwards by addView.
    View root = inflater.inflate(R.layout.content_re_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches with findViewById, which covers the root and its descendants, in field order. For
   * example, if etEmail and tvTotal are both absent, only etEmail is named in the exception.
   */
  @NonNull
  public static ContentReBookingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break happens it holds the id that was just
      // missed.
      id = R.id.btApply;
      Button btApply = rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.cbAcceptTerms;
      CheckBox cbAcceptTerms = rootView.findViewById(id);
      if (cbAcceptTerms == null) {
        break missingId;
      }

      id = R.id.cbDeals;
      CheckBox cbDeals = rootView.findViewById(id);
      if (cbDeals == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = rootView.findViewById(id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etNationality;
      TextInputEditText etNationality = rootView.findViewById(id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextInputEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rbBussiness;
      RadioButton rbBussiness = rootView.findViewById(id);
      if (rbBussiness == null) {
        break missingId;
      }

      id = R.id.rbLeisure;
      RadioButton rbLeisure = rootView.findViewById(id);
      if (rbLeisure == null) {
        break missingId;
      }

      id = R.id.rgPurpose;
      RadioGroup rgPurpose = rootView.findViewById(id);
      if (rgPurpose == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A root of the wrong type throws a
      // ClassCastException before tvAtTheHotel and the later ids are checked, even if one of those
      // views is missing.
      NestedScrollView svBooking = (NestedScrollView) rootView;

      id = R.id.tvAtTheHotel;
      TextView tvAtTheHotel = rootView.findViewById(id);
      if (tvAtTheHotel == null) {
        break missingId;
      }

      id = R.id.tvBookingFee;
      TextView tvBookingFee = rootView.findViewById(id);
      if (tvBookingFee == null) {
        break missingId;
      }

      id = R.id.tvInvalidCode;
      TextView tvInvalidCode = rootView.findViewById(id);
      if (tvInvalidCode == null) {
        break missingId;
      }

      id = R.id.tvNowYouWill;
      TextView tvNowYouWill = rootView.findViewById(id);
      if (tvNowYouWill == null) {
        break missingId;
      }

      id = R.id.tvPackOfHours;
      TextView tvPackOfHours = rootView.findViewById(id);
      if (tvPackOfHours == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The exception would report this id in its underscore form, as package:id/vat_fees_charges.
      id = R.id.vat_fees_charges;
      TextView vatFeesCharges = rootView.findViewById(id);
      if (vatFeesCharges == null) {
        break missingId;
      }

      // This cast repeats the one made for svBooking, so it cannot fail once that one has passed.
      return new ContentReBookingBinding((NestedScrollView) rootView, btApply, cbAcceptTerms,
          cbDeals, etCity, etCoupon, etEmail, etFirstName, etLastName, etMobileNumber, etNationality,
          etTitle, rbBussiness, rbLeisure, rgPurpose, svBooking, tvAtTheHotel, tvBookingFee,
          tvInvalidCode, tvNowYouWill, tvPackOfHours, tvPrice, tvRoomType, tvRules, tvTotal,
          vatFeesCharges);
    }
    // getResourceName converts the numeric id to its package:id/entry name, so the message
    // identifies the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
