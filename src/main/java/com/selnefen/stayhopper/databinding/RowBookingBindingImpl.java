/*
 * Concrete binding for row_booking. At class load, a static table maps each view id to a slot in
 * the array that mapBindings fills. The constructor maps the tree into ten slots and passes each
 * slot to the matching field of the parent class. It then tags the root and marks the binding
 * dirty. With no variables, one dirty bit guarded by the instance lock is the only state, and
 * executeBindings just clears it.
 */
package com.selnefen.stayhopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public class RowBookingBindingImpl extends RowBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is never listed here, because the
        // root is found through its layout tag rather than an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_cell, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.lv_content_top, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvLocation, 5);
        sViewsWithIds.put(R.id.lv_dtl_bottom, 6);
        sViewsWithIds.put(R.id.tv_guest, 7);
        sViewsWithIds.put(R.id.tv_time_price, 8);
        sViewsWithIds.put(R.id.tv_booking_id, 9);
    }

    private long mDirtyFlags = -1L;

    public RowBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine ids in sViewsWithIds. It must be at least one more than the
        // highest slot, 9, or mapping would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the slot indexes jump
        // around. For example, ivImage comes second but reads slot 2, and lvCell comes third but
        // reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The card is the root, from slot 0. Its layout tag is cleared once it has been mapped.
        this.cvHotel.setTag(null);
        // Stores this binding on the root, so a repeat bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so bit 0 is the only dirty flag.
                mDirtyFlags = 0x1L;
        }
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
            // No expressions exist, so executing only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
