/*
 * Binds the item_event_type layout: a LinearLayout row with a TextView for the event type name and
 * an ImageView under the flag ID. Callers use inflate, or call bind on an existing row view. bind
 * looks up the text first and the image second, so when both are missing the error names
 * event_type_name.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class ItemEventTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventTypeName;

  @NonNull
  public final ImageView flag;

  private ItemEventTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView eventTypeName,
      @NonNull ImageView flag) {
    this.rootView = rootView;
    this.eventTypeName = eventTypeName;
    this.flag = flag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the row for that parent. The
    // addView below then attaches the row itself, only when asked.
    View root = inflater.inflate(R.layout.item_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_type_name;
      TextView eventTypeName = rootView.findViewById(id);
      if (eventTypeName == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // The cast assumes the row's top element is a LinearLayout; anything else throws
      // ClassCastException.
      return new ItemEventTypeBinding((LinearLayout) rootView, eventTypeName, flag);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
