/*
 * Holds typed references to the three views of the action_bar_search layout and offers static ways
 * to get a binding, either by inflating that layout or by attaching to a view already inflated
 * from it. Every inflate and bind overload passes R.layout.action_bar_search to the
 * ViewDataBinding helpers. Those helpers build the concrete subclass, which finds the views and
 * fills these fields through the protected constructor.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public abstract class ActionBarSearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBtnBottom;

  @NonNull
  public final ImageView leftActionIcon;

  @NonNull
  public final EditText placeSearch;

  /**
   * Called by the subclass once it has found the views; the fields are final, so they are set only
   * here and never change for the life of the binding.
   */
  protected ActionBarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBtnBottom, ImageView leftActionIcon, EditText placeSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBtnBottom = cvBtnBottom;
    this.leftActionIcon = leftActionIcon;
    this.placeSearch = placeSearch;
  }

  @NonNull
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers need not pass one to the four-argument
    // overload, which is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionBarSearchBinding>inflateInternal(inflater, R.layout.action_bar_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionBarSearchBinding>inflateInternal(inflater, R.layout.action_bar_search, null, false, component);
  }

  public static ActionBarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from action_bar_search, because the library picks
    // the binding class by that layout id.
    return (ActionBarSearchBinding)bind(component, view, R.layout.action_bar_search);
  }
}
