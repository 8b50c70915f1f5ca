/*
 * Connects one layout's root LinearLayout, its included action bar and a FrameLayout to the fields
 * of ActivityMonthlySelectBinding. mapBindings fills a 3-slot array in the public constructor, and
 * the private constructor casts slots 1 and 2 into the parent. After that the only state is
 * mDirtyFlags: invalidateAll and onChangeActionBarView set it, and executeBindings clears it and
 * then runs the included binding.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.BR;
import com.selnefen.stayhopper.R;

public class ActivityMonthlySelectBindingImpl extends ActivityMonthlySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the action_bar_details include and 2 is
        // R.id.framelayout from the id table. mapBindings must be called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_details"},
            new int[] {1},
            new int[] {R.layout.action_bar_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMonthlySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMonthlySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 covers the action bar, observed as id 0. The argument order
        // must match the parent constructor.
        super(bindingComponent, root, 1
            , (com.selnefen.stayhopper.databinding.ActionBarDetailsBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags, which are assigned only after super returns, with
        // 0x2, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with mDirtyFlags at 0, this binding reports pending work while the include has
        // some.
        if (actionBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts no variables: nothing is stored, yet the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarView((com.selnefen.stayhopper.databinding.ActionBarDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarView(com.selnefen.stayhopper.databinding.ActionBarDetailsBinding ActionBarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A full change of the include sets 0x1, so after construction the flags read
                    // 0x3 until executeBindings resets them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the include runs, so a change raised during that run is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
