/*
 * Wraps the row_time_text layout so callers reach its views as typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, which finds the time
 * label and returns an instance; bind can also be used on a tree inflated elsewhere.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class RowTimeTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rvContainer;

    @NonNull
    public final TextView tvTime;

    private RowTimeTextBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rvContainer,
                               @NonNull TextView tvTime) {
        this.rootView = rootView;
        // rvContainer is the root itself, so both fields point at the same RelativeLayout.
        this.rvContainer = rvContainer;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTimeTextBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept off so the inflater returns the layout's root rather than the parent;
        // attaching happens separately below when asked.
        View root = inflater.inflate(R.layout.row_time_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTimeTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        RelativeLayout rvContainer = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.tv_time;
            // findViewById searches the whole subtree, so the label may sit at any depth under the
            // root.
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new RowTimeTextBinding((RelativeLayout) rootView, rvContainer, tvTime);
        }
        // Reached only when the label is absent; the message gives the missing id's resource name
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
