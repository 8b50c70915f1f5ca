/*
 * Wraps the welcome_slider4 layout's RelativeLayout root, with no child fields. Both inflate paths
 * inflate the root unattached, add it to a non-null parent when attachToParent is true, and pass
 * it to bind to build the instance.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnefen.stayhopper.R;

public final class WelcomeSlider4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private WelcomeSlider4Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeSlider4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeSlider4Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachment off, the inflater returns the root of this layout rather than the
        // parent, which bind expects.
        View root = inflater.inflate(R.layout.welcome_slider4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeSlider4Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RelativeLayout; any other view type throws ClassCastException on this
        // cast.
        return new WelcomeSlider4Binding((RelativeLayout) rootView);
    }
}
