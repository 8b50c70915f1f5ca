/*
 * Wraps the dialog_fragment_countries layout, keeping its LinearLayout root and the RecyclerView
 * rvCalender inside it. Both inflate overloads build the tree and delegate to bind. bind returns a
 * binding only when rvCalender is found; otherwise it throws a NullPointerException carrying that
 * id's resource name.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class DialogFragmentCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed without an adapter or layout manager; whoever uses this binding must set those before
   * the list displays anything.
   */
  @NonNull
  public final RecyclerView rvCalender;

  private DialogFragmentCountriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCalender) {
    this.rootView = rootView;
    this.rvCalender = rvCalender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false keeps the returned view as the
    // LinearLayout root. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCountriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.rvCalender;
      RecyclerView rvCalender = rootView.findViewById(id);
      if (rvCalender == null) {
        break missingId;
      }

      return new DialogFragmentCountriesBinding((LinearLayout) rootView, rvCalender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
