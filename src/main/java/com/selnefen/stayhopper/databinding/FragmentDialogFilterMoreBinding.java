/*
 * Typed handle for the fragment_dialog_filter_more layout under data binding. It exposes a
 * CardView, a close ImageView, one RecyclerView and two TextViews through public final fields. The
 * static inflate and bind factories pass R.layout.fragment_dialog_filter_more to ViewDataBinding,
 * which builds the concrete binding. That binding then calls this constructor with the views it
 * found.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;

public abstract class FragmentDialogFilterMoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBtnBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field order. The concrete subclass must cast each binding slot into the
   * matching position, so changing the view set means editing both classes.
   */
  protected FragmentDialogFilterMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBtnBottom, ImageView ivClose, RecyclerView rcvFilter,
      TextView tvDone, TextView tvTitle) {
    // The superclass allocates _localFieldCount observable slots. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBtnBottom = cvBtnBottom;
    this.ivClose = ivClose;
    this.rcvFilter = rcvFilter;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches the view only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentDialogFilterMoreBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view, and no parent layout params are applied.
    return ViewDataBinding.<FragmentDialogFilterMoreBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter_more, null, false, component);
  }

  public static FragmentDialogFilterMoreBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogFilterMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind finds the binding from the layout id and the view. The result is cast to
    // this abstract type.
    return (FragmentDialogFilterMoreBinding)bind(component, view, R.layout.fragment_dialog_filter_more);
  }
}
