/*
 * Drives the activity_booking_details binding. It maps the inflated tree into fixed slots, hands
 * those views to the parent class, and tracks pending work in a two-bit dirty mask. No variables
 * are bound here, so each binding pass only clears the mask and forwards to the included action
 * bar binding. Changes in that child reach this binding through onFieldChange as local field 0.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the child as well.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnefen.stayhopper.BR;
import com.selnefen.stayhopper.R;

public class ActivityBookingDetailsBindingImpl extends ActivityBookingDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 is the included action bar, and 2 to 7 are
        // the views looked up by id below.
        sIncludes = new IncludedLayouts(8);
        // Declares that the view in slot 0 includes action_bar_details_map and that its binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_details_map"},
            new int[] {1},
            new int[] {R.layout.action_bar_details_map});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 2);
        sViewsWithIds.put(R.id.cv_btn_bottom, 3);
        sViewsWithIds.put(R.id.lv_btn_bottom, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.v_space, 6);
        sViewsWithIds.put(R.id.tv_view_on_map, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an 8-entry Object array from the two static
        // tables before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included action bar binding is the only observed
        // field, with local id 0.
        super(bindingComponent, root, 1
            , (com.selnefen.stayhopper.databinding.ActionBarDetailsMapBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during mapping, then setRootTag records this binding on the root so
        // the library can return it for that view later. invalidateAll then schedules the first
        // binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits. The child's bit 0x1 is left
                // clear because the child is invalidated directly on the next line.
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
        // Own flags are checked first, under the lock, and the child is asked only when they are
        // all clear.
        if (actionBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: both arguments are ignored and the result is true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle.
        actionBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarView(((com.selnefen.stayhopper.databinding.ActionBarDetailsMapBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarView(com.selnefen.stayhopper.databinding.ActionBarDetailsMapBinding ActionBarView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true. Any other fieldId
        // returns false and leaves the mask alone.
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
            // Flags are cleared before the child runs, so a change that arrives while the child is
            // binding sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarView);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
