/*
 * Exposes the fourteen views of the profile layout as final fields on a LinearLayout root. These
 * are four card views, an edit icon, a circular profile image, four row layouts, a shadow view and
 * the email, logout and name texts. inflate always routes through bind, which looks up each id in
 * a fixed order and builds the binding only when all fourteen are found. The first missing view
 * aborts with a NullPointerException carrying its resource name, so every field of an instance is
 * non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContact;

  @NonNull
  public final CardView cvFaq;

  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final CardView cvTerms;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The id must resolve to a CircleImageView; a plain ImageView there would fail the cast implied
   * by the typed assignment in bind.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout lvGetHelp;

  @NonNull
  public final LinearLayout lvHowShWorks;

  @NonNull
  public final LinearLayout lvListYourProperties;

  @NonNull
  public final LinearLayout lvSettings;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build one, and only after all fourteen lookups succeed.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContact,
      @NonNull CardView cvFaq, @NonNull CardView cvNotification, @NonNull CardView cvTerms,
      @NonNull ImageView ivEdit, @NonNull CircleImageView ivImage, @NonNull LinearLayout lvGetHelp,
      @NonNull LinearLayout lvHowShWorks, @NonNull LinearLayout lvListYourProperties,
      @NonNull LinearLayout lvSettings, @NonNull View shadowView, @NonNull TextView tvEmail,
      @NonNull TextView tvLogout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvContact = cvContact;
    this.cvFaq = cvFaq;
    this.cvNotification = cvNotification;
    this.cvTerms = cvTerms;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.lvGetHelp = lvGetHelp;
    this.lvHowShWorks = lvHowShWorks;
    this.lvListYourProperties = lvListYourProperties;
    this.lvSettings = lvSettings;
    this.shadowView = shadowView;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent; when
    // attachToParent is set, addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break past the constructor straight to the throw.
    missingId: {
      // id is reassigned just before every lookup, so the throw reports the exact view that
      // failed. For example, with no lv_settings in the layout, ten ids are tried and the message
      // names lv_settings.
      id = R.id.cvContact;
      CardView cvContact = rootView.findViewById(R.id.cvContact);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.cvFaq;
      CardView cvFaq = rootView.findViewById(R.id.cvFaq);
      if (cvFaq == null) {
        break missingId;
      }

      id = R.id.cvNotification;
      CardView cvNotification = rootView.findViewById(R.id.cvNotification);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.cvTerms;
      CardView cvTerms = rootView.findViewById(R.id.cvTerms);
      if (cvTerms == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(R.id.ivEdit);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CircleImageView ivImage = rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      // From here the ids are snake_case while the fields keep camelCase names, so a renamed id
      // must be changed in both places.
      id = R.id.lv_get_help;
      LinearLayout lvGetHelp = rootView.findViewById(R.id.lv_get_help);
      if (lvGetHelp == null) {
        break missingId;
      }

      id = R.id.lv_how_sh_works;
      LinearLayout lvHowShWorks = rootView.findViewById(R.id.lv_how_sh_works);
      if (lvHowShWorks == null) {
        break missingId;
      }

      id = R.id.lv_list_your_properties;
      LinearLayout lvListYourProperties = rootView.findViewById(R.id.lv_list_your_properties);
      if (lvListYourProperties == null) {
        break missingId;
      }

      id = R.id.lv_settings;
      LinearLayout lvSettings = rootView.findViewById(R.id.lv_settings);
      if (lvSettings == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = rootView.findViewById(R.id.shadow_view);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(R.id.tvLogout);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The arguments must match the constructor order, and the root cast needs a LinearLayout
      // root.
      return new FragmentProfileBinding((LinearLayout) rootView, cvContact, cvFaq, cvNotification,
          cvTerms, ivEdit, ivImage, lvGetHelp, lvHowShWorks, lvListYourProperties, lvSettings,
          shadowView, tvEmail, tvLogout, tvName);
    }
    // Reached only through a break. getResourceName gives a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
