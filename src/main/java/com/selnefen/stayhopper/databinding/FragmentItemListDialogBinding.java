/*
 * Binds the item-list dialog layout, whose RelativeLayout root holds a RelativeLayout button row,
 * two Buttons, a ProgressBar, a TextView and a WheelView. inflate inflates
 * R.layout.fragment_item_list_dialog detached, adds it to the parent if asked, and passes it to
 * bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing. The root is exposed twice, through getRoot() and through the dialogview field.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

import kankan.wheel.widget.WheelView;

public final class FragmentItemListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout dialogview;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPopInfo;

  @NonNull
  public final WheelView wheelView;

  private FragmentItemListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnLayout, @NonNull Button cancelBtn,
      @NonNull RelativeLayout dialogview, @NonNull Button doneBtn,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPopInfo,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.dialogview = dialogview;
    this.doneBtn = doneBtn;
    this.progressBar = progressBar;
    this.tvPopInfo = tvPopInfo;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating keeps the layout root as the value passed to bind. A true
    // attachToParent calls addView on parent, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup leaves id at the view that was not found. For example, a missing
    // progress_bar stops the search after btnLayout, cancel_btn and done_btn have been found, and
    // the message names progress_bar.
    missingId: {
      id = R.id.btnLayout;
      RelativeLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // dialogview is the root itself, not a child lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, after two lookups have already succeeded.
      RelativeLayout dialogview = (RelativeLayout) rootView;

      id = R.id.done_btn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPopInfo;
      TextView tvPopInfo = rootView.findViewById(id);
      if (tvPopInfo == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // rootView and dialogview are the same object here.
      return new FragmentItemListDialogBinding((RelativeLayout) rootView, btnLayout, cancelBtn,
          dialogview, doneBtn, progressBar, tvPopInfo, wheelView);
    }
    // Converts the failed id to its resource name; an id the resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
