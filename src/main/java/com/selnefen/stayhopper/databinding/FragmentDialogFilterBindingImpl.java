/*
 * Concrete binding for fragment_dialog_filter. It holds no observed fields and no binding
 * expressions. A static table maps 22 view ids to slots 1 through 22. The constructor asks
 * mapBindings to fill 23 slots, with slot 0 being the root, and casts each slot into the
 * superclass constructor's parameters. A dirty-flag long guarded by synchronized(this) only ever
 * records a full invalidation. executeBindings clears that flag and binds nothing, so a rebind
 * leaves the views as they are.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnefen.stayhopper.R;

public class FragmentDialogFilterBindingImpl extends FragmentDialogFilterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings handles every slot by id or by tag.
        sIncludes = null;
        // Each put gives the binding slot of a view found by id. For example, filter_txt goes to
        // slot 3 and ivClose to slot 2. The constructor casts must use these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_btn_bottom, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.filter_txt, 3);
        sViewsWithIds.put(R.id.tvReset, 4);
        sViewsWithIds.put(R.id.tvDone, 5);
        sViewsWithIds.put(R.id.sort_views, 6);
        sViewsWithIds.put(R.id.radio_sort_by, 7);
        sViewsWithIds.put(R.id.radio_price, 8);
        sViewsWithIds.put(R.id.radio_distance, 9);
        sViewsWithIds.put(R.id.radio_relevance, 10);
        sViewsWithIds.put(R.id.tvPricePreview, 11);
        sViewsWithIds.put(R.id.rsbPrice, 12);
        sViewsWithIds.put(R.id.rcv_property_type, 13);
        sViewsWithIds.put(R.id.tv_more_property_type, 14);
        sViewsWithIds.put(R.id.rcv_star_rating, 15);
        sViewsWithIds.put(R.id.tv_more_star_rating, 16);
        sViewsWithIds.put(R.id.rcv_room_types, 17);
        sViewsWithIds.put(R.id.tv_more_room_types, 18);
        sViewsWithIds.put(R.id.rcv_bed_types, 19);
        sViewsWithIds.put(R.id.tv_more_bed_types, 20);
        sViewsWithIds.put(R.id.rcv_amenities, 21);
        sViewsWithIds.put(R.id.tv_more_amenities, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest index in the table, so slot 22 (tv_more_amenities) fits,
        // with slot 0 left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, so no observers are registered. The casts follow parameter order,
        // not slot order: filterTxt is slot 3, ivClose is slot 2, and rcvAmenities is slot 21.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.jaygoo.widget.RangeSeekBar) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks the binding as needing its first pass and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, the full-invalidation bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Until it runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever observed, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this method does, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
