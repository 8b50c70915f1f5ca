/*
 * Concrete binding for row_search_hotel_booking_botton. It maps the view tree into four slots once
 * and passes them to the parent constructor. It binds no variables and observes no fields, so its
 * single dirty flag is set at construction and cleared by executeBindings, with every access made
 * under this object's lock.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public class RowSearchHotelBookingBottonBindingImpl extends RowSearchHotelBookingBottonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the text views. Slot 0 is not listed, and the LinearLayout stored as
        // lvRowBookingFooter comes from it.
        sViewsWithIds.put(R.id.tv_room_adult, 1);
        sViewsWithIds.put(R.id.tv_book_date, 2);
        sViewsWithIds.put(R.id.tv_checkout, 3);
    }

    public RowSearchHotelBookingBottonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSearchHotelBookingBottonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indexes follow the map: tvBookDate reads slot 2, tvCheckout slot 3 and tvRoomAdult
        // slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.lvRowBookingFooter.setTag(null);
        setRootTag(root);
        // Marks the binding stale, so hasPendingBindings returns true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
