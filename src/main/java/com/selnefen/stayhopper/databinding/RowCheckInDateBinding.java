/*
 * Looks up and holds the views of the row_check_in_date layout, a LinearLayout root with a
 * RadioButton and a TextView, with the plain view binding library. Every inflate path ends in
 * bind. bind resolves each child by id in a fixed order and fails on the first one missing.
 * Nothing is cached across calls, and each bind builds a fresh holder.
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

public final class RowCheckInDateBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, because the root is the view a caller attaches or
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton date;

  @NonNull
  public final TextView day;

  private RowCheckInDateBinding(@NonNull LinearLayout rootView, @NonNull RadioButton date,
      @NonNull TextView day) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckInDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckInDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. When attachToParent is
    // true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.row_check_in_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckInDateBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id last looked up.
    int id;
    // The labelled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.date;
      RadioButton date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new RowCheckInDateBinding((LinearLayout) rootView, date, day);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form, so the message names the exact view
    // that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
