/*
 * Concrete binding for activity_add_guest that maps the root LinearLayout, the embedded action bar
 * details binding and nineteen views with ids into a 21-slot array. It hands them to the parent
 * constructor and keeps the embedded binding in step. None of the mapped views gets values here;
 * the only binding work is forwarding invalidation, pending checks, the lifecycle owner and
 * rebinds to actionBarView. mDirtyFlags uses 0x1 for a change reported by the action bar and 0x2
 * for a full invalidation, and executeBindings clears both before rerunning the child.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public class ActivityAddGuestBindingImpl extends ActivityAddGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 1 the included action_bar_details binding, and 2 to 20 the
        // nineteen views with ids. The size must equal the mapBindings count below and cover every
        // slot index used.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_details"},
            new int[] {1},
            new int[] {R.layout.action_bar_details});
        // Slot numbers, not ids, decide which array entry each constructor argument reads; for
        // example, R.id.img_adult_minus maps to 5, and bindings[5] becomes imgAdultMinus.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_adults, 2);
        sViewsWithIds.put(R.id.lv_adult_text, 3);
        sViewsWithIds.put(R.id.lv_adult_controls, 4);
        sViewsWithIds.put(R.id.img_adult_minus, 5);
        sViewsWithIds.put(R.id.tv_adult_count, 6);
        sViewsWithIds.put(R.id.img_adut_plus, 7);
        sViewsWithIds.put(R.id.rv_children, 8);
        sViewsWithIds.put(R.id.lv_children_text, 9);
        sViewsWithIds.put(R.id.lv_children_controls, 10);
        sViewsWithIds.put(R.id.img_children_minus, 11);
        sViewsWithIds.put(R.id.tv_children_count, 12);
        sViewsWithIds.put(R.id.img_children_plus, 13);
        sViewsWithIds.put(R.id.rv_rooms, 14);
        sViewsWithIds.put(R.id.lv_rooms_text, 15);
        sViewsWithIds.put(R.id.lv_rooms_controls, 16);
        sViewsWithIds.put(R.id.img_rooms_minus, 17);
        sViewsWithIds.put(R.id.tv_rooms_count, 18);
        sViewsWithIds.put(R.id.img_rooms_plus, 19);
        sViewsWithIds.put(R.id.searchHotel, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // order: lvAdultControls takes bindings[4] while lvAdultText takes bindings[3]. The 1
        // reserves the single local field, the embedded binding.
        super(bindingComponent, root, 1
            , (com.selnefen.stayhopper.databinding.ActionBarDetailsBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, invalidates the child and
        // schedules the first rebind, after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, so any pending 0x1 bit is dropped; the full-invalidation bit already
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps the action bar from holding stale values after a
        // full refresh.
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
        // Read after the lock is released because it checks the child's state; pending work on
        // either side means a rebind is due.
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
        // Passes the same owner down, so the embedded binding observes with the same lifecycle
        // owner as this one.
        actionBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the embedded binding; no other local ids are tracked, so they
                // report false.
                return onChangeActionBarView((com.selnefen.stayhopper.databinding.ActionBarDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarView(com.selnefen.stayhopper.databinding.ActionBarDetailsBinding ActionBarView, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object; returning true makes
        // the caller schedule a rebind, which reruns the child.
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
            // Clearing under the lock first means a change reported while the child rebinds sets a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Only the embedded action bar is bound; the nineteen views of this layout are given
        // nothing.
        executeBindingsOn(actionBarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarView
    flag mapping end*/
}
