/*
 * Concrete binding for row_hotel_booking: a CardView row whose inner LinearLayout includes
 * row_search_hotel_booking_botton as guestRoomRow, plus eight views found by id. Construction maps
 * the tree into an eleven-slot array, hands the slots to the superclass in a fixed order and marks
 * everything dirty. The include is the only observed field: its whole-object changes set bit 0 of
 * mDirtyFlags, while invalidateAll sets bit 1. executeBindings clears the flags and rebinds only
 * the include. Invalidation, pending checks and the lifecycle owner are all forwarded to it.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.BR;
import com.selnefen.stayhopper.R;

public class RowHotelBookingBindingImpl extends RowHotelBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the card, 1 the inner layout, 2 the included row, and 3 to 10 the
        // views with ids. The include sits inside slot 1, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"row_search_hotel_booking_botton"},
            new int[] {2},
            new int[] {R.layout.row_search_hotel_booking_botton});
        // Maps each view id to its slot, so mapBindings can place those views in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.rb_rating, 4);
        sViewsWithIds.put(R.id.tv_booking_confirmation, 5);
        sViewsWithIds.put(R.id.tv_booking_id, 6);
        sViewsWithIds.put(R.id.tv_distance, 7);
        sViewsWithIds.put(R.id.tv_hr, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
    }

    public RowHotelBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowHotelBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters. Changing a
        // slot number here without changing sIncludes and sViewsWithIds puts the wrong view in a
        // field or fails the cast.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.selnefen.stayhopper.databinding.RowSearchHotelBookingBottonBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.cvHotel.setTag(null);
        this.lvCell.setTag(null);
        // Stores this binding on the root view, so binding the row view again finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 1 alone means a full rebind and replaces a
                // pending bit 0.
                mDirtyFlags = 0x2L;
        }
        guestRoomRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending for the whole row.
        if (guestRoomRow.hasPendingBindings()) {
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
        guestRoomRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed field 0 is the included row; any other id is not watched and returns
                // false.
                return onChangeGuestRoomRow((com.selnefen.stayhopper.databinding.RowSearchHotelBookingBottonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuestRoomRow(com.selnefen.stayhopper.databinding.RowSearchHotelBookingBottonBinding GuestRoomRow, int fieldId) {
        // Only a whole-object change of the include marks this row dirty.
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
            // Cleared before binding, so a change that arrives during the pass sets a new bit.
            mDirtyFlags = 0;
        }
        // No view of this row gets values here; only the included row's pending bindings run.
        executeBindingsOn(guestRoomRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guestRoomRow
        flag 1 (0x2L): null
    flag mapping end*/
}
