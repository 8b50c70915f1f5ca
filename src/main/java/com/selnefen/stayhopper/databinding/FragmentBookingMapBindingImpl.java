/*
 * Concrete binding for fragment_booking_map. The constructor asks mapBindings to fill three slots:
 * the outer layout, an inner layout, and the included hotel-row binding. It then hands the row to
 * the superclass and schedules a first rebind. A long of dirty flags, guarded by
 * synchronized(this), records what needs rebinding: bit 0x1 marks a change reported by the row and
 * bit 0x2 marks a full invalidation. invalidateAll, setLifecycleOwner and hasPendingBindings each
 * pass the call on to the row or consult it. executeBindings clears the flags and then runs the
 * row's bindings.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnefen.stayhopper.R;

public class FragmentBookingMapBindingImpl extends FragmentBookingMapBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all. Slot 1 (the inner layout) contains one include of
        // row_hotel_booking, and its binding is stored in slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"row_hotel_booking"},
            new int[] {2},
            new int[] {R.layout.row_hotel_booking});
        // No views are captured by id alone, so every slot is filled through tags or the include
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentBookingMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an Object[3]: index 0 is the root layout,
        // index 1 the inner layout, and index 2 the RowHotelBookingBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBookingMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 1 gives the superclass one observable slot, local field 0, which
        // onFieldChange maps to rowHotel.
        super(bindingComponent, root, 1
            , (com.selnefen.stayhopper.databinding.RowHotelBookingBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups by view return it.
        setRootTag(root);
        // This must run last, after rowHotel is assigned, because invalidateAll calls
        // rowHotel.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by the
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included row as well, so both levels rebind together.
        rowHotel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row's pending state counts too. The answer is true if either this binding's flags
        // are nonzero or the row still has work.
        if (rowHotel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData expressions in the included row observe the same
        // lifecycle.
        rowHotel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. Every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included row. Any other id falls through and reports no
                // change.
                return onChangeRowHotel((com.selnefen.stayhopper.databinding.RowHotelBookingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowHotel(RowHotelBookingBinding RowHotel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the row marks bit 0x1. Other ids return false and leave the
            // flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the row is bound, so a change that arrives
            // during binding sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so binding amounts to running the contained
        // row's pending bindings.
        executeBindingsOn(rowHotel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowHotel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
