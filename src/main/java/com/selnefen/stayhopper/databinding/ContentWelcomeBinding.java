/*
 * Binds the content_welcome screen: a ViewPager with a dots row, a Facebook SDK LoginButton,
 * sign-in, sign-up and Facebook-connect rows and a guest label inside a root RelativeLayout. The
 * inflate overloads pass the tree to bind. bind resolves seven required child views by ID and
 * throws a NullPointerException naming the first missing one, so a returned binding always has
 * every field set.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.login.widget.LoginButton;
import com.selnefen.stayhopper.R;

public final class ContentWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fbConnect;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final LinearLayout signIn;

  @NonNull
  public final LinearLayout signUp;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final ViewPager viewPager;

  private ContentWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout fbConnect,
      @NonNull LinearLayout layoutDots, @NonNull LoginButton loginButton,
      @NonNull LinearLayout signIn, @NonNull LinearLayout signUp, @NonNull TextView tvGuest,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fbConnect = fbConnect;
    this.layoutDots = layoutDots;
    this.loginButton = loginButton;
    this.signIn = signIn;
    this.signUp = signUp;
    this.tvGuest = tvGuest;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the returned View is this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.content_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks here with id still set, which lets the code after the block name the
    // absent view.
    missingId: {
      id = R.id.fbConnect;
      LinearLayout fbConnect = rootView.findViewById(id);
      if (fbConnect == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      // Declared as LoginButton, so the view under login_button must be that class or a subclass,
      // otherwise the assignment fails with ClassCastException.
      id = R.id.login_button;
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.signIn;
      LinearLayout signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signUp;
      LinearLayout signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.tvGuest;
      TextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      // Last in the lookup order, so it is reported only if all six earlier views were found.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the top view of content_welcome is not a
      // RelativeLayout.
      return new ContentWelcomeBinding((RelativeLayout) rootView, fbConnect, layoutDots,
          loginButton, signIn, signUp, tvGuest, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
