/*
 * Binds the content_sign_in layout, a LinearLayout with email and password inputs, a sign-in
 * button, a forgot-password label and LinearLayouts for Facebook sign-up and sign-up. The inflate
 * overloads create the view tree and pass it to bind. bind requires all six child views and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selnefen.stayhopper.R;

public final class ContentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout facebookSignUp;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button signIn;

  @NonNull
  public final LinearLayout signUp;

  private ContentSignInBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull LinearLayout facebookSignUp,
      @NonNull TextView forgotPassword, @NonNull Button signIn, @NonNull LinearLayout signUp) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.facebookSignUp = facebookSignUp;
    this.forgotPassword = forgotPassword;
    this.signIn = signIn;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the returned View is this layout's root; a true
    // attachToParent adds it afterward and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSignInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view: the break skips the remaining steps and leaves id on
    // that view's ID, which the error message below reports.
    missingId: {
      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.facebookSignUp;
      LinearLayout facebookSignUp = rootView.findViewById(id);
      if (facebookSignUp == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.signIn;
      // The view under R.id.signIn must be a Button here; a different widget type with that ID
      // fails the assignment with ClassCastException rather than the missing-view error.
      Button signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signUp;
      LinearLayout signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding cannot wrap a layout whose top view is
      // another type.
      return new ContentSignInBinding((LinearLayout) rootView, etEmail, etPassword, facebookSignUp,
          forgotPassword, signIn, signUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
