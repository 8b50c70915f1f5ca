/*
 * Binds the content_notification layout, whose FrameLayout root holds a single RecyclerView found
 * by id. inflate builds the layout and calls bind, which throws a NullPointerException naming the
 * id if the RecyclerView is absent. A returned binding therefore always has both references set.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ContentNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvNotification;

  private ContentNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so that the new root comes back instead of the parent. addView then
   * attaches the root, which requires a non-null parent.
   */
  @NonNull
  public static ContentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNotificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvNotification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root passed in is not a FrameLayout.
      return new ContentNotificationBinding((FrameLayout) rootView, rvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
