/*
 * Holds the views of the row_faq layout: a CardView root, a header RelativeLayout with a title and
 * an icon, and an ExpandableLayout from the cachapa library that holds the description. The
 * inflate overloads inflate the card and then call bind. bind resolves the five children by id in
 * a set order and throws on the first one missing. The holder only stores references. Expanding
 * and collapsing are left to whoever uses these views.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class RowFaqBinding implements ViewBinding {
  /**
   * The card is the top-level view, so getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The collapsible section from the cachapa expandable-layout library. Its expand and collapse
   * calls are made by the caller, not here.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private RowFaqBinding(@NonNull CardView rootView, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView ivFaq, @NonNull RelativeLayout rvHeader, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.ivFaq = ivFaq;
    this.rvHeader = rvHeader;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the card. If attachToParent is true it is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id last looked up.
    int id;
    missingId: {
      // Lookup order is expandable_layout, ivFaq, rv_header, tvDesc, tvTitle. If several views are
      // missing, the error names the first in that order.
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = rootView.findViewById(id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RelativeLayout rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other root throws
      // ClassCastException.
      return new RowFaqBinding((CardView) rootView, expandableLayout, ivFaq, rvHeader, tvDesc,
          tvTitle);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a readable
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
