/*
 * Concrete binding for activity_about_detail_new that maps the root RelativeLayout, the embedded
 * action bar binding and the FrameLayout, then keeps the embedded binding in step with this one.
 * Invalidation, pending-binding checks, lifecycle owner changes and rebinds all forward to
 * actionBarView, so the pair acts as one unit. mDirtyFlags uses bit 0x1 for a change reported by
 * the action bar and bit 0x2 for a full invalidation. executeBindings clears both bits and reruns
 * the action bar's bindings.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public class ActivityAboutDetailNewBindingImpl extends ActivityAboutDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the included action_bar and 2 for framelayout.
        // setIncludes(0, ...) says the include sits under the view in slot 0, and that its
        // binding, of layout R.layout.action_bar, goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar"},
            new int[] {1},
            new int[] {R.layout.action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAboutDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field, the embedded binding, which onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (com.selnefen.stayhopper.databinding.ActionBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 action-bar bit is replaced by the
                // full-invalidation bit; both bits mean a rebind is due.
                mDirtyFlags = 0x2L;
        }
        // The embedded binding is invalidated too, otherwise its own views would keep stale values
        // after a full refresh.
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
        // Checked after the lock is released because this reads the child's own state; pending
        // work on either side makes the answer true.
        if (actionBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
                // The cast matches what sits in slot 1 of the bindings array; any other local id
                // falls through to false.
                return onChangeActionBarView((com.selnefen.stayhopper.databinding.ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarView(com.selnefen.stayhopper.databinding.ActionBarBinding ActionBarView, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, so other field changes
        // in the action bar are ignored here; returning true tells the caller to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change reported during
            // the rebind sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings in this same pass; none of this layout's own
        // views are given values.
        executeBindingsOn(actionBarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarView
    flag mapping end*/
}
