/*
 * Binds the content_terms_and_condition layout, whose single view is a root WebView; webView and
 * getRoot refer to that one object. Both inflate overloads defer to bind, which only checks for
 * null and casts.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ContentTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private ContentTermsAndConditionBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the WebView root itself is returned; when attachToParent is true it is
    // added to a parent that must then be non-null.
    View root = inflater.inflate(R.layout.content_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTermsAndConditionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a lookup: if the layout's root is not a WebView this throws ClassCastException.
    WebView webView = (WebView) rootView;

    return new ContentTermsAndConditionBinding((WebView) rootView, webView);
  }
}
