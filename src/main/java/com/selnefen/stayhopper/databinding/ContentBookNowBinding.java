/*
 * Binds the content_book_now layout, a booking form whose NestedScrollView root holds guest
 * fields, a coupon field with its apply button, purpose radio buttons, consent checkboxes and
 * price text views. bind looks up 27 views by ID in a fixed order and stops at the first that is
 * absent, reporting its resource name in a NullPointerException. The root scroll view needs no
 * lookup; it is cast and stored twice, as rootView and as svBooking. Every field is final and set
 * once by the private constructor, so a binding always refers to one consistent view tree.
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

public final class ContentBookNowBinding implements ViewBinding {
  /**
   * The same object as svBooking; getRoot returns it.
   */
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

  @NonNull
  public final TextInputEditText etCountry;

  /**
   * Declared as a plain EditText while the other form fields are TextInputEditText. Because
   * TextInputEditText extends EditText, this field accepts either widget in the layout.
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

  @NonNull
  public final RadioButton rbBussiness;

  @NonNull
  public final RadioButton rbLeisure;

  /**
   * Bound as a separate field from the two radio buttons, so callers can read the checked ID from
   * the group or work on each button directly.
   */
  @NonNull
  public final RadioGroup rgPurpose;

  /**
   * Filled from the root itself rather than by lookup, so it is always identical to rootView.
   */
  @NonNull
  public final NestedScrollView svBooking;

  @NonNull
  public final TextView tvAtTheHotel;

  @NonNull
  public final TextView tvBookingFee;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvDay;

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
   * Bound from R.id.vat_fees_charges.
   */
  @NonNull
  public final TextView vatFeesCharges;

  /**
   * Many parameters share a type, such as the twelve TextViews and seven TextInputEditTexts.
   * Swapping two arguments in a call still compiles but binds the wrong widgets, so call order
   * must follow this signature exactly.
   */
  private ContentBookNowBinding(@NonNull NestedScrollView rootView, @NonNull Button btApply,
      @NonNull CheckBox cbAcceptTerms, @NonNull CheckBox cbDeals,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCountry,
      @NonNull EditText etCoupon, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etNationality,
      @NonNull TextInputEditText etTitle, @NonNull RadioButton rbBussiness,
      @NonNull RadioButton rbLeisure, @NonNull RadioGroup rgPurpose,
      @NonNull NestedScrollView svBooking, @NonNull TextView tvAtTheHotel,
      @NonNull TextView tvBookingFee, @NonNull TextView tvCheckInTime, @NonNull TextView tvDay,
      @NonNull TextView tvInvalidCode, @NonNull TextView tvNowYouWill,
      @NonNull TextView tvPackOfHours, @NonNull TextView tvPrice, @NonNull TextView tvRoomType,
      @NonNull TextView tvRules, @NonNull TextView tvTotal, @NonNull TextView vatFeesCharges) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.cbAcceptTerms = cbAcceptTerms;
    this.cbDeals = cbDeals;
    this.etCity = etCity;
    this.etCountry = etCountry;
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
    this.tvCheckInTime = tvCheckInTime;
    this.tvDay = tvDay;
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
  public static ContentBookNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only lends layout parameters. attachToParent true requires
   * a non-null parent for the addView call.
   */
  @NonNull
  public static ContentBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_book_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookNowBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; breaks out with the ID of the first missing one.
        int id;
        missingId:
        {
            // The lookup order decides which ID is reported. For example, if both btApply and
            // tvTotal are absent, btApply is found missing first and the exception names it.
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
            // findViewById is generic, so the cast to TextInputEditText happens at this
            // assignment. A view of the wrong class under this ID throws ClassCastException, not
            // the missing-ID message.
            TextInputEditText etCity = rootView.findViewById(id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.etCountry;
            TextInputEditText etCountry = rootView.findViewById(id);
            if (etCountry == null) {
                break missingId;
            }

            id = R.id.etCoupon;
            // Each assignment to id comes just before its lookup. After a break, id therefore
            // always names the view that was not found.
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
            // rgPurpose is the last lookup before the root cast. Absent views among the first 15
            // are reported before a root-type mismatch can surface.
            RadioGroup rgPurpose = rootView.findViewById(id);
            if (rgPurpose == null) {
                break missingId;
            }

            // The cast sits mid-sequence. A root that is not a NestedScrollView throws
            // ClassCastException here, but only after the 15 earlier lookups have succeeded.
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

            id = R.id.tvCheckInTime;
            TextView tvCheckInTime = rootView.findViewById(id);
            if (tvCheckInTime == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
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

            // Last of the 27 lookups. Passing it means every required view is present.
            id = R.id.vat_fees_charges;
            TextView vatFeesCharges = rootView.findViewById(id);
            if (vatFeesCharges == null) {
                break missingId;
            }

            // Arguments follow the constructor order. svBooking and the cast rootView are the same
            // object passed twice.
            return new ContentBookNowBinding((NestedScrollView) rootView, btApply, cbAcceptTerms, cbDeals,
                    etCity, etCountry, etCoupon, etEmail, etFirstName, etLastName, etMobileNumber,
                    etNationality, etTitle, rbBussiness, rbLeisure, rgPurpose, svBooking, tvAtTheHotel,
                    tvBookingFee, tvCheckInTime, tvDay, tvInvalidCode, tvNowYouWill, tvPackOfHours,
                    tvPrice, tvRoomType, tvRules, tvTotal, vatFeesCharges);
        }
        // Built only when a break left the block. id then holds the failed ID, and getResourceName
        // turns it into a readable name, such as com.selnefen.stayhopper:id/tvPrice.
        String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
