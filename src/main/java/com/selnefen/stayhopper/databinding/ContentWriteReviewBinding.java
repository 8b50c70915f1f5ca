/*
 * Binds the content_write_review form: an included action bar, a rating bar with its text label, a
 * comment box and a submit button under a root RelativeLayout. bind checks each required view in
 * order. For the included action bar it wraps the found view in its own ActionBarDetailsBinding,
 * so callers reach those inner views through actionBarView. Any missing view ends binding with a
 * NullPointerException naming its ID.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ContentWriteReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, built from the action_bar_view subtree during bind.
   */
  @NonNull
  public final ActionBarDetailsBinding actionBarView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvRatingText;

  private ContentWriteReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarDetailsBinding actionBarView, @NonNull Button btSubmit,
      @NonNull EditText etComment, @NonNull AppCompatRatingBar rbRating,
      @NonNull TextView tvRatingText) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.btSubmit = btSubmit;
    this.etComment = etComment;
    this.rbRating = rbRating;
    this.tvRatingText = tvRatingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWriteReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_view;
      // Found as a plain View because it is handed to ActionBarDetailsBinding.bind rather than
      // stored directly.
      View actionBarView = rootView.findViewById(id);
      if (actionBarView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so anything it throws surfaces
      // before a missing btSubmit or later view is reported.
      ActionBarDetailsBinding binding_actionBarView = ActionBarDetailsBinding.bind(actionBarView);

      id = R.id.btSubmit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rbRating;
      AppCompatRatingBar rbRating = rootView.findViewById(id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tvRatingText;
      TextView tvRatingText = rootView.findViewById(id);
      if (tvRatingText == null) {
        break missingId;
      }

      // Reached only when the action bar and all four other views were found.
      return new ContentWriteReviewBinding((RelativeLayout) rootView, binding_actionBarView,
          btSubmit, etComment, rbRating, tvRatingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
