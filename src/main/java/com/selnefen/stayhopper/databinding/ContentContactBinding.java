/*
 * Holds the contact layout, a RelativeLayout root with three EditText inputs, a send Button and
 * three LinearLayout rows, as final fields. inflate reads R.layout.content_contact and passes the
 * tree to bind, which looks up the seven children by id in a fixed order and throws on the first
 * one absent. The lv_ ids are written with underscores in the layout while their fields are camel
 * case, so a field name is not its id name.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ContentContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout lvLandline;

  @NonNull
  public final LinearLayout lvMobile;

  @NonNull
  public final LinearLayout lvSupportEmail;

  private ContentContactBinding(@NonNull RelativeLayout rootView, @NonNull Button btSend,
      @NonNull EditText etEmail, @NonNull EditText etMessage, @NonNull EditText etName,
      @NonNull LinearLayout lvLandline, @NonNull LinearLayout lvMobile,
      @NonNull LinearLayout lvSupportEmail) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.lvLandline = lvLandline;
    this.lvMobile = lvMobile;
    this.lvSupportEmail = lvSupportEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, then added only when attachToParent is
   * true; with true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ContentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing: with etName and
      // lv_mobile both absent, the message names etName.
      id = R.id.btSend;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.lv_landline;
      LinearLayout lvLandline = rootView.findViewById(id);
      if (lvLandline == null) {
        break missingId;
      }

      id = R.id.lv_mobile;
      LinearLayout lvMobile = rootView.findViewById(id);
      if (lvMobile == null) {
        break missingId;
      }

      id = R.id.lv_support_email;
      LinearLayout lvSupportEmail = rootView.findViewById(id);
      if (lvSupportEmail == null) {
        break missingId;
      }

      // Runs only after all seven views were found; a root that is not a RelativeLayout fails the
      // cast.
      return new ContentContactBinding((RelativeLayout) rootView, btSend, etEmail, etMessage, etName,
          lvLandline, lvMobile, lvSupportEmail);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
