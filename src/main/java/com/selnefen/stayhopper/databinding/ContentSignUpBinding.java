/*
 * Binds the content_sign_up form: name, email, phone and country inputs, a gender radio group,
 * birth-date and nationality labels, calendar and flag images, a sign-up button and a sign-in row.
 * Both inflate overloads hand the inflated tree to bind. bind looks up sixteen required child
 * views in a fixed order, stops at the first one absent and throws a NullPointerException with its
 * resource name. Only a complete lookup reaches the private constructor, so every public field is
 * set and non-null for the binding's lifetime. The root must be a LinearLayout, which getRoot then
 * returns.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selnefen.stayhopper.R;

public final class ContentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSignUp;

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
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout lvCountry;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioGroup radiogender;

  @NonNull
  public final LinearLayout signIn;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvNationality;

  /**
   * Private so that instances come only from bind, after each view has been checked.
   */
  private ContentSignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btSignUp,
      @NonNull TextInputEditText etCountry, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPhone, @NonNull ImageView imgCalendar, @NonNull ImageView imgFlag,
      @NonNull LinearLayout lvCountry, @NonNull RadioButton radioFemale,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioOther,
      @NonNull RadioGroup radiogender, @NonNull LinearLayout signIn,
      @NonNull TextView tvBirthDate, @NonNull TextView tvNationality) {
    this.rootView = rootView;
    this.btSignUp = btSignUp;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.imgCalendar = imgCalendar;
    this.imgFlag = imgFlag;
    this.lvCountry = lvCountry;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.radiogender = radiogender;
    this.signIn = signIn;
    this.tvBirthDate = tvBirthDate;
    this.tvNationality = tvNationality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root of content_sign_up is what bind receives;
    // attaching is done separately when requested.
    View root = inflater.inflate(R.layout.content_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures: every null check breaks to the error
    // code below with id holding the lookup that failed.
    missingId: {
      id = R.id.btSignUp;
      Button btSignUp = rootView.findViewById(id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.etCountry;
      TextInputEditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // This resource ID uses underscores while the field is camel-cased, so renaming the ID in
      // the layout means changing this constant, not the field.
      id = R.id.et_first_name;
      TextInputEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = rootView.findViewById(id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.lvCountry;
      LinearLayout lvCountry = rootView.findViewById(id);
      if (lvCountry == null) {
        break missingId;
      }

      // The three radio buttons are looked up from the root, not through radiogender, since
      // findViewById searches the whole subtree; they only need to exist somewhere under the root.
      id = R.id.radio_female;
      RadioButton radioFemale = rootView.findViewById(id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = rootView.findViewById(id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = rootView.findViewById(id);
      if (radioOther == null) {
        break missingId;
      }

      // Checked after its buttons, so if both a button and the group are missing the error names
      // the button.
      id = R.id.radiogender;
      RadioGroup radiogender = rootView.findViewById(id);
      if (radiogender == null) {
        break missingId;
      }

      id = R.id.signIn;
      LinearLayout signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      TextView tvBirthDate = rootView.findViewById(id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = rootView.findViewById(id);
      if (tvNationality == null) {
        break missingId;
      }

      // All sixteen views were found; the root cast throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      return new ContentSignUpBinding((LinearLayout) rootView, btSignUp, etCountry, etEmail,
          etFirstName, etLastName, etPhone, imgCalendar, imgFlag, lvCountry, radioFemale,
          radioMale, radioOther, radiogender, signIn, tvBirthDate, tvNationality);
    }
    // For example, if tv_birth_date were removed from the layout, id is R.id.tv_birth_date here
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
