/*
 * Binds the monthly-select layout's views to typed fields and keeps the dirty-flag state for a
 * binding that declares no variables. The static table maps fifteen view ids to slots 1 to 15.
 * mapBindings fills an array with the root in slot 0, and the private constructor casts each slot
 * and passes it to the superclass. executeBindings only clears the flag, so a rebind writes no
 * value into any view. invalidateAll and hasPendingBindings just set and read that flag under the
 * object's lock.
 */
package com.selnefen.stayhopper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public class FragmentMonthlySelectBindingImpl extends FragmentMonthlySelectBinding {

    /**
     * Stays null and is handed to mapBindings as it is, so the layout is mapped with no include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings places that view, so
        // every index must stay below the size of 16 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_arrow, 1);
        sViewsWithIds.put(R.id.rv_checkin, 2);
        sViewsWithIds.put(R.id.tv_check_in_no_value, 3);
        sViewsWithIds.put(R.id.lv_check_in_value, 4);
        sViewsWithIds.put(R.id.tv_checkin_date_dtl, 5);
        sViewsWithIds.put(R.id.tv_check_in_time_dtl, 6);
        sViewsWithIds.put(R.id.rv_checkout, 7);
        sViewsWithIds.put(R.id.tv_check_out_no_value, 8);
        sViewsWithIds.put(R.id.lv_check_out_value, 9);
        sViewsWithIds.put(R.id.tv_check_out_date_dtl, 10);
        sViewsWithIds.put(R.id.tv_check_out_time_dtl, 11);
        sViewsWithIds.put(R.id.v_checkin, 12);
        sViewsWithIds.put(R.id.v_checkout, 13);
        sViewsWithIds.put(R.id.month_calendar, 14);
        sViewsWithIds.put(R.id.searchHotel, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMonthlySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root at index 0 plus the fifteen mapped ids at indices 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: slot 4 goes
        // second and slot 14 fourth. The 0 is the count of observed local fields, which is why
        // onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.kizitonwose.calendarview.CalendarView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root to this binding.
        // invalidateAll runs last, so the first pass is requested only once every field is
        // assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there is nothing else to track. requestRebind is
                // called after the synchronized block, so the lock is not held while the pass is
                // scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed. The field starts with all bits set, so
            // this returns true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored while the method still
        // reports success.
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
            // Only the flag is cleared here and no view is written, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
