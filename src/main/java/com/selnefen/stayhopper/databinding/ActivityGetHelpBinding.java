/*
 * Declares the typed views of the get-help data-binding layout, plus static factories that inflate
 * or bind that layout through the data binding runtime. The runtime creates the concrete subclass
 * that supplies the views. The overloads without a component pass the default binding component to
 * the deprecated overloads that take an explicit one.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public abstract class ActivityGetHelpBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarDetailsBinding actionBarView;
    @NonNull
    public final LinearLayout lvFaq;
    @NonNull
    public final LinearLayout lvSupportEmail;
    @NonNull
    public final LinearLayout lvWhatsapp;

    protected ActivityGetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarDetailsBinding actionBarView, LinearLayout lvFaq,
            LinearLayout lvSupportEmail, LinearLayout lvWhatsapp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarView = actionBarView;
        // The action bar is an included layout with its own binding. Registering it as contained
        // links it to this binding, so rebind requests from it are handed up here.
        setContainedBinding(this.actionBarView);
        this.lvFaq = lvFaq;
        this.lvSupportEmail = lvSupportEmail;
        this.lvWhatsapp = lvWhatsapp;
    }

    @NonNull
    public static ActivityGetHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGetHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_get_help and returns the binding the runtime
        // builds for it. root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityGetHelpBinding>inflateInternal(inflater, R.layout.activity_get_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGetHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root itself.
        return ViewDataBinding.<ActivityGetHelpBinding>inflateInternal(inflater, R.layout.activity_get_help, null, false, component);
    }

    public static ActivityGetHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGetHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind picks the binding class registered for this layout id.
        // The cast assumes that class is this type or a subclass.
        return (ActivityGetHelpBinding)bind(component, view, R.layout.activity_get_help);
    }
}
