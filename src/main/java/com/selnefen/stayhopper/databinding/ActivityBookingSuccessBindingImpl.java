/*
 * Runs the activity_booking_success binding with the same scheme as the details screen, but over
 * nine slots and an included action_bar_map binding. The constructor maps the tree, passes the
 * typed views up, tags the root and schedules a first pass. Each pass clears the two-bit dirty
 * mask and forwards to the included binding, since no variables are bound here. Whole-object
 * changes in that child arrive through onFieldChange under local id 0 and set bit 0x1.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnefen.stayhopper.BR;
import com.selnefen.stayhopper.R;

public class ActivityBookingSuccessBindingImpl extends ActivityBookingSuccessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 is the included action bar, and 2 to 8 are
        // the id-mapped views listed below.
        sIncludes = new IncludedLayouts(9);
        // Slot 0's view includes action_bar_map, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_map"},
            new int[] {1},
            new int[] {R.layout.action_bar_map});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_success, 2);
        sViewsWithIds.put(R.id.circular_progressv, 3);
        sViewsWithIds.put(R.id.framelayout, 4);
        sViewsWithIds.put(R.id.cv_btn_bottom, 5);
        sViewsWithIds.put(R.id.lv_btn_bottom, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_view_on_map, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookingSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-entry array in one walk of the tree, using sIncludes for the
        // included layout and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBookingSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here follow sViewsWithIds: for example lv_success is 2 and
        // circular_progressv is 3, so the casts must stay in step with that table.
        super(bindingComponent, root, 1
            , (com.selnefen.stayhopper.databinding.ActionBarMapBinding) bindings[1]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The mapping tag on the root view is cleared, and setRootTag then stores this binding on
        // the root. invalidateAll marks the binding dirty and requests the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole mask with 0x2. The child's own state is reset by its
                // invalidateAll on the next line rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        actionBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any own bit is set; the child is consulted only when the mask is
        // 0.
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
        // Both arguments are ignored, and the method returns true whatever the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        actionBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarView(((com.selnefen.stayhopper.databinding.ActionBarMapBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarView(com.selnefen.stayhopper.databinding.ActionBarMapBinding ActionBarView, int fieldId) {
        // For example, a child change reported with BR._all makes the mask 0x1 and returns true; a
        // specific field id leaves the mask untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before forwarding means a change raised during the child's
            // pass marks the mask again instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarView);
    }
    /**
     * The all-ones start value is replaced with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
