/*
 * Holds the dialog_fragment_ccalender view tree, keeping its LinearLayout root and the
 * CalendarView cvCalender found inside it. Both inflate overloads build the tree and pass it to
 * bind, which looks up the CalendarView and throws if it is absent. bind can also be used on a
 * view inflated elsewhere.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class DialogFragmentCcalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView cvCalender;

  private DialogFragmentCcalenderBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView cvCalender) {
    this.rootView = rootView;
    this.cvCalender = cvCalender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCcalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCcalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_ccalender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCcalenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.cvCalender;
      CalendarView cvCalender = rootView.findViewById(id);
      if (cvCalender == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout; any other root type raises
      // ClassCastException here even when cvCalender was found.
      return new DialogFragmentCcalenderBinding((LinearLayout) rootView, cvCalender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a failed lookup, since the success path returns from inside the labelled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
