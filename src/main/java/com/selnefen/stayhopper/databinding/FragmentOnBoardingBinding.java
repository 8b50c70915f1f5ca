/*
 * Declares the on-boarding screen's binding type with four view fields and the static entry points
 * that create it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to its deprecated twin. That twin calls
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_on_boarding and returns the
 * result as this type. Because the class is abstract, every object these return is an instance of
 * a concrete subclass.
 */
package com.selnefen.stayhopper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTitle;
    /**
     * The views arrive in alphabetical field order (imgBg, tvDescription, tvNext, tvTitle), which
     * a subclass must follow when it casts its slots. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBg
        , TextView tvDescription
        , TextView tvNext
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBg = imgBg;
        this.tvDescription = tvDescription;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, while root and attachToRoot are passed
        // through unchanged.
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, like the three-argument form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null root and no attachment, so the view
        // comes back detached.
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentOnBoardingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding, hence the cast to this type, which works
        // only for a view of this layout.
        return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
    }
}
