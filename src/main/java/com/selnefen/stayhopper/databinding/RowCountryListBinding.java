/*
 * Holds the views of the row_country_list layout, a LinearLayout with a RadioButton and a
 * TextView, with the view binding library. The inflate overloads inflate the layout and then pass
 * it to bind. bind looks the children up by id, radio first and then text, and throws naming the
 * first one not found. Each call builds a new holder. Nothing is kept in static state.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class RowCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView text;

  private RowCountryListBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.radio = radio;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at inflate time. Attaching happens
    // separately, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryListBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id last looked up.
    int id;
    missingId: {
      // The lookups run in a fixed order, radio before text. If both views are missing, the error
      // reports radio.
      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowCountryListBinding((LinearLayout) rootView, radio, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
