/*
 * Binds the dialog_logout layout: a RelativeLayout root with two Buttons, btNo and btYes, and two
 * TextViews, tvAlaertTitle and tvMessage. Both inflate overloads create the tree and pass it to
 * bind. bind resolves the four children in order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNo;

  @NonNull
  public final Button btYes;

  /**
   * The field name tvAlaertTitle differs from the layout id tv_alaert_title that bind looks up;
   * renaming either side means updating the lookup in bind.
   */
  @NonNull
  public final TextView tvAlaertTitle;

  @NonNull
  public final TextView tvMessage;

  private DialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btNo,
      @NonNull Button btYes, @NonNull TextView tvAlaertTitle, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.tvAlaertTitle = tvAlaertTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.btNo;
      Button btNo = rootView.findViewById(id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btYes;
      Button btYes = rootView.findViewById(id);
      if (btYes == null) {
        break missingId;
      }

      // Unlike the two button ids, these ids are snake_case, so the error message for a missing
      // title would end in id/tv_alaert_title rather than the field name.
      id = R.id.tv_alaert_title;
      TextView tvAlaertTitle = rootView.findViewById(id);
      if (tvAlaertTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout.
      return new DialogLogoutBinding((RelativeLayout) rootView, btNo, btYes, tvAlaertTitle,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
