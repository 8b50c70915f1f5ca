/*
 * Holds the edit-profile layout, a RelativeLayout root with nine TextInputEditText fields, two
 * Buttons and a CircleImageView, as final fields. inflate reads R.layout.content_edit_profile and
 * passes the tree to bind, which looks up twelve children by id in a fixed order. The first id
 * that findViewById cannot resolve ends the lookups and is thrown as a NullPointerException naming
 * that id, so a binding exists only when the whole form is present.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selnefen.stayhopper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btUpdatePassword;

  @NonNull
  public final Button btUpdateProfile;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCountry;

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
  public final TextInputEditText etNewPassword;

  @NonNull
  public final CircleImageView ivProfileImage;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private ContentEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btUpdatePassword, @NonNull Button btUpdateProfile,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etCountry, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etNationality,
      @NonNull TextInputEditText etNewPassword, @NonNull CircleImageView ivProfileImage) {
    this.rootView = rootView;
    this.btUpdatePassword = btUpdatePassword;
    this.btUpdateProfile = btUpdateProfile;
    this.etCity = etCity;
    this.etConfirmPassword = etConfirmPassword;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etNationality = etNationality;
    this.etNewPassword = etNewPassword;
    this.ivProfileImage = ivProfileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
   * attached.
   */
  @NonNull
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added afterwards only when attachToParent is
   * true, which then requires a non-null parent. A non-null parent with attachToParent false still
   * shapes the root's layout params without adding it.
   */
  @NonNull
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id naming the view that was
      // missing; e.g. if etCity and etNewPassword were both absent, etCity is reported because it
      // comes third of twelve.
      id = R.id.btUpdatePassword;
      Button btUpdatePassword = rootView.findViewById(id);
      if (btUpdatePassword == null) {
        break missingId;
      }

      id = R.id.btUpdateProfile;
      Button btUpdateProfile = rootView.findViewById(id);
      if (btUpdateProfile == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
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

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      // findViewById is generic, so if the view with this id is not a CircleImageView the
      // assignment throws ClassCastException rather than yielding null.
      id = R.id.ivProfileImage;
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded; the root cast requires a RelativeLayout.
      return new ContentEditProfileBinding((RelativeLayout) rootView, btUpdatePassword,
          btUpdateProfile, etCity, etConfirmPassword, etCountry, etEmail, etFirstName, etLastName,
          etMobileNumber, etNationality, etNewPassword, ivProfileImage);
    }
    // getResourceName gives the id's full resource name, which reads more clearly in the message
    // than the raw integer; an id with no resource would make it throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
