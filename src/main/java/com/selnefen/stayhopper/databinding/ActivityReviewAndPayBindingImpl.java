/*
 * Binds a large form-style layout to ActivityReviewAndPayBinding. The layout has 65 id-bearing
 * views (check boxes, text inputs, radio buttons, a rating bar, a donut progress view, cards and
 * many text views) plus an included action bar. A static id table assigns every view a slot,
 * mapBindings fills a 67-slot array in the public constructor, and the private constructor casts
 * each slot into the parent's fields in parameter order. No variables are bound, so the remaining
 * logic only tracks, through mDirtyFlags, whether the included action bar needs to run.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.BR;
import com.selnefen.stayhopper.R;

public class ActivityReviewAndPayBindingImpl extends ActivityReviewAndPayBinding {

    /**
     * Describes the one include: the action_bar_details layout sits under slot 0 and receives slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 67 is one slot for the root, one for the include and 65 for the ids below. It must match
        // the count in the constructor's mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_details"},
            new int[] {1},
            new int[] {R.layout.action_bar_details});
        // Slots 2 to 66 follow the id names in alphabetical order. Adding an id means renumbering
        // every slot after it, plus the cast list and the parent's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_saved, 2);
        sViewsWithIds.put(R.id.chk_accept, 3);
        sViewsWithIds.put(R.id.chk_send_best_deals, 4);
        // Slot 5 holds the third-party DonutProgress view. The constructor casts to that exact
        // class, so the layout must use it.
        sViewsWithIds.put(R.id.circular_progressv, 5);
        sViewsWithIds.put(R.id.container_discount, 6);
        sViewsWithIds.put(R.id.et_city, 7);
        sViewsWithIds.put(R.id.et_country, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.et_first_name, 10);
        sViewsWithIds.put(R.id.et_last_name, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.et_promocode, 13);
        sViewsWithIds.put(R.id.footer_info, 14);
        sViewsWithIds.put(R.id.img_arrow, 15);
        sViewsWithIds.put(R.id.img_flag, 16);
        sViewsWithIds.put(R.id.iv_image, 17);
        sViewsWithIds.put(R.id.lv_btn_layout, 18);
        sViewsWithIds.put(R.id.lv_cell, 19);
        sViewsWithIds.put(R.id.lv_country, 20);
        sViewsWithIds.put(R.id.lv_pay_info, 21);
        sViewsWithIds.put(R.id.lv_pay_later_info, 22);
        sViewsWithIds.put(R.id.lv_savings, 23);
        sViewsWithIds.put(R.id.lv_success, 24);
        sViewsWithIds.put(R.id.media_card_view, 25);
        sViewsWithIds.put(R.id.plus_taxes, 26);
        // Slot 27 is the RadioGroup, and slots 28 and 29 are its pay-later and pay-now
        // RadioButtons, passed in that order.
        sViewsWithIds.put(R.id.radio_pay, 27);
        sViewsWithIds.put(R.id.radio_pay_later, 28);
        sViewsWithIds.put(R.id.radio_pay_now, 29);
        sViewsWithIds.put(R.id.rb_rating, 30);
        sViewsWithIds.put(R.id.rv_arrow, 31);
        sViewsWithIds.put(R.id.rv_at_hotel_pay, 32);
        sViewsWithIds.put(R.id.rv_bottom_continue, 33);
        sViewsWithIds.put(R.id.rv_pay_info_discount, 34);
        sViewsWithIds.put(R.id.rv_pay_info_transparent, 35);
        sViewsWithIds.put(R.id.tv_apply, 36);
        sViewsWithIds.put(R.id.tv_continue, 37);
        sViewsWithIds.put(R.id.tv_discount_price, 38);
        sViewsWithIds.put(R.id.tv_distance, 39);
        sViewsWithIds.put(R.id.tv_featured, 40);
        sViewsWithIds.put(R.id.tv_hotel_star_value, 41);
        sViewsWithIds.put(R.id.tv_hr, 42);
        sViewsWithIds.put(R.id.tv_location, 43);
        sViewsWithIds.put(R.id.tv_mr, 44);
        sViewsWithIds.put(R.id.tv_mrs, 45);
        sViewsWithIds.put(R.id.tv_ms, 46);
        sViewsWithIds.put(R.id.tv_name, 47);
        sViewsWithIds.put(R.id.tv_nationality, 48);
        sViewsWithIds.put(R.id.tv_pay_info_at_hotel_pay, 49);
        sViewsWithIds.put(R.id.tv_pay_info_convinience_fee, 50);
        sViewsWithIds.put(R.id.tv_pay_info_discount, 51);
        sViewsWithIds.put(R.id.tv_pay_info_hours, 52);
        sViewsWithIds.put(R.id.tv_pay_info_hours_header, 53);
        sViewsWithIds.put(R.id.tv_pay_info_now_you_pay, 54);
        sViewsWithIds.put(R.id.tv_pay_info_price, 55);
        sViewsWithIds.put(R.id.tv_pay_info_rooms, 56);
        sViewsWithIds.put(R.id.tv_pay_info_total, 57);
        sViewsWithIds.put(R.id.tv_price, 58);
        sViewsWithIds.put(R.id.tv_rating_text, 59);
        sViewsWithIds.put(R.id.tv_rating_value, 60);
        sViewsWithIds.put(R.id.tv_rules, 61);
        sViewsWithIds.put(R.id.tv_savings, 62);
        sViewsWithIds.put(R.id.tv_summary_amount, 63);
        sViewsWithIds.put(R.id.tv_summery_label, 64);
        sViewsWithIds.put(R.id.tv_tax_info, 65);
        // The last slot is 66, so the array holds 67 entries and index 66 is the parent's final
        // View argument.
        sViewsWithIds.put(R.id.v_line_pay_info_discount, 66);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReviewAndPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and puts each view in its slot. The array is built in the
        // argument list because nothing may run before the this call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ActivityReviewAndPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the action bar, seen as id 0. Each of the
        // 66 casts must match both the view type in the layout and the parent's parameter at that
        // position, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.selnefen.stayhopper.databinding.ActionBarDetailsBinding) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[66]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used on the root view once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so looking up the binding from the same view
        // returns this object.
        setRootTag(root);
        // At this point mDirtyFlags holds its all-ones initializer, set after super returned.
        // invalidateAll replaces it with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, discards a pending 0x1 bit, and executeBindings does the
                // same work for either bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps separate flags, so it is invalidated too; otherwise it would
        // skip its own first pass.
        actionBarView.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. Reading inside the lock keeps this consistent
            // with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag set still reports pending work when the include has some.
        if (actionBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle owner as this binding.
        actionBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is tracked. Any other id returns false, and a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarView((com.selnefen.stayhopper.databinding.ActionBarDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarView(com.selnefen.stayhopper.databinding.ActionBarDetailsBinding ActionBarView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1: 0x2 becomes 0x3, or 0 becomes 0x1. A
        // named-property change returns false.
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
        // Cleared before the include runs, so a change that arrives during that run sets new bits
        // for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expression in this layout needs evaluating. The only work is running the included
        // binding's pending bindings.
        executeBindingsOn(actionBarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
