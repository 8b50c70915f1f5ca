/*
 * Binds fragment_progress_dialog: a FrameLayout root holding one ProgressBar, which bind finds by
 * id and stores as ivProgress.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar ivProgress;

  /**
   * Private, so bind is the only caller and it runs only once the ProgressBar is found.
   */
  private FragmentProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar ivProgress) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root; addView attaches it
    // when asked.
    View root = inflater.inflate(R.layout.fragment_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is set only on failure, because there is just one view that could
      // be missing.
      ProgressBar ivProgress = rootView.findViewById(R.id.ivProgress);
      if (ivProgress == null) {
        id = R.id.ivProgress;
        break missingId;
      }
      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentProgressDialogBinding((FrameLayout) rootView, ivProgress);
    }
    // getResourceName turns the failing id into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
