/*
 * View binding for fragment_description, where the layout's root view is itself the only bound
 * TextView. bind therefore casts the root once and keeps it in both fields.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, exposed under the text view's name.
   */
  @NonNull
  public final TextView tvDescription;

  private FragmentDescriptionBinding(@NonNull TextView rootView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand when asked. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionBinding bind(@NonNull View rootView) {
    // The null check turns a missing root into a NullPointerException carrying the message
    // "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup here, because the root must itself be a TextView. Any other type
    // throws ClassCastException at this cast.
    TextView tvDescription = (TextView) rootView;

    return new FragmentDescriptionBinding((TextView) rootView, tvDescription);
  }
}
