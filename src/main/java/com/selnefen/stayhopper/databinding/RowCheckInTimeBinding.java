/*
 * Looks up and holds the views of the row_check_in_time layout: a LinearLayout root and one
 * RadioButton. Both inflate overloads end in bind. bind resolves the RadioButton by id, and if it
 * is absent bind throws with that id's resource name. Each bind returns a new holder.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class RowCheckInTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton time;

  private RowCheckInTimeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout passed to bind, so a caller can attach it to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static RowCheckInTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckInTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, and then adds the view explicitly. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_check_in_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckInTimeBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id last looked up.
    int id;
    // With only one lookup, the labelled block has a single exit. It is there so the error path is
    // shared and reports the id that failed.
    missingId: {
      id = R.id.time;
      RadioButton time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Casting the root assumes the layout root is a LinearLayout. Otherwise this throws
      // ClassCastException.
      return new RowCheckInTimeBinding((LinearLayout) rootView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
