/*
 * Concrete get-help binding. It collects the inflated views into an index-based array, passes them
 * to the abstract parent, and tracks pending work in a dirty-flag bitmask guarded by the instance
 * lock. The only observed child is the included action bar binding. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to it.
 */
package com.selnefen.stayhopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnefen.stayhopper.R;

public class ActivityGetHelpBindingImpl extends ActivityGetHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, index 1 the included action_bar_details layout under
        // the root, and 2 to 4 the id-mapped rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_details"},
            new int[] {1},
            new int[] {R.layout.action_bar_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_faq, 2);
        sViewsWithIds.put(R.id.lv_support_email, 3);
        sViewsWithIds.put(R.id.lv_whatsapp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-slot array from these tables, so the
        // indexes used below must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGetHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, as local field 0.
        super(bindingComponent, root, 1
            , (com.selnefen.stayhopper.databinding.ActionBarDetailsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 outright rather than OR-ing it in, so a rebind is pending even if
                // the action bar itself is unchanged. Run from the constructor, this also replaces
                // the all-ones starting value.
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
        if (actionBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id and value yield true.
        return true;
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
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 marks the action bar dirty. Returning true tells the runtime to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding executes. A change it reports during
            // execution therefore sets a fresh bit instead of being wiped.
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
