/*
 * Binds the content_teller layout, whose root is itself a WebView, so webView and getRoot return
 * the same object. bind needs no ID lookups: it rejects a null root and then casts it.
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

public final class ContentTellerBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private ContentTellerBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_teller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTellerBinding bind(@NonNull View rootView) {
    // Null is rejected here because the casts below would accept it and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root: the layout has no separate child WebView, so the field is just
    // the root seen under its own name.
    WebView webView = (WebView) rootView;

    return new ContentTellerBinding((WebView) rootView, webView);
  }
}
