/*
 * Holds typed references to the sort dialog's views: four check boxes, the four LinearLayout rows
 * beside them, a close ImageView and two TextViews, all under a LinearLayout root. Both inflate
 * overloads inflate R.layout.fragment_dialog_sort without attaching it, add it to the parent if
 * asked, and pass it to bind, which finds each child by id. bind either returns a fully filled
 * instance or throws, so every public field is non-null once a binding exists. Callers read the
 * fields directly; the class keeps no other state.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class FragmentDialogSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDistance;

  @NonNull
  public final CheckBox cbPopularity;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final CheckBox cbRating;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llPopularity;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all eleven
   * lookups have succeeded.
   */
  private FragmentDialogSortBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDistance,
      @NonNull CheckBox cbPopularity, @NonNull CheckBox cbPrice, @NonNull CheckBox cbRating,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llPopularity, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRating, @NonNull TextView tvDone, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cbDistance = cbDistance;
    this.cbPopularity = cbPopularity;
    this.cbPrice = cbPrice;
    this.cbRating = cbRating;
    this.ivClose = ivClose;
    this.llDistance = llDistance;
    this.llPopularity = llPopularity;
    this.llPrice = llPrice;
    this.llRating = llRating;
    this.tvDone = tvDone;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachment is off, so the root gets the parent's
    // layout params, and inflate returns the layout's own root rather than the parent; that lets
    // bind always receive the root. A true attachToParent calls addView on parent, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSortBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. For
    // example, if cbPrice is absent, id is R.id.cbPrice and the exception names that entry, even
    // though cbDistance and cbPopularity were already found.
    missingId: {
      id = R.id.cbDistance;
      CheckBox cbDistance = rootView.findViewById(id);
      if (cbDistance == null) {
        break missingId;
      }

      id = R.id.cbPopularity;
      CheckBox cbPopularity = rootView.findViewById(id);
      if (cbPopularity == null) {
        break missingId;
      }

      id = R.id.cbPrice;
      CheckBox cbPrice = rootView.findViewById(id);
      if (cbPrice == null) {
        break missingId;
      }

      id = R.id.cbRating;
      CheckBox cbRating = rootView.findViewById(id);
      if (cbRating == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llPopularity;
      LinearLayout llPopularity = rootView.findViewById(id);
      if (llPopularity == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = rootView.findViewById(id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentDialogSortBinding((LinearLayout) rootView, cbDistance, cbPopularity,
          cbPrice, cbRating, ivClose, llDistance, llPopularity, llPrice, llRating, tvDone, tvReset);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
