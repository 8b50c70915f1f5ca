/*
 * Supplies the concrete binding state for the monthly calendar header. The layout has no variables
 * or expressions, so a single dirty bit is tracked, behind the binding's own lock. The constructor
 * maps the view tree and tags the root, then marks the binding dirty. The first frame's
 * executeBindings then only clears that flag.
 */
package com.selnefen.stayhopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MonthlyCalendarHeaderBindingImpl extends MonthlyCalendarHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so the binding counts as dirty from the moment it exists. invalidateAll
     * in the constructor then narrows this to bit 0.
     */
    private long mDirtyFlags = -1L;

    public MonthlyCalendarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 1 because only the root TextView is bound: there are no includes and
        // no id-only views. It lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MonthlyCalendarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag that mapBindings used to find this view, so the view carries no
        // leftover binding marker.
        this.exFourHeaderText.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 is the only flag there is to raise.
                mDirtyFlags = 0x1L;
        }
        // Done outside the lock. It schedules executeBindings for a later frame rather than
        // running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs to be pushed to the views, so executing only marks the binding clean,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
