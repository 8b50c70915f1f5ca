/*
 * Concrete binding for row_search_hotel. It walks the view tree once into an array, hands each
 * slot to the parent constructor as a typed field, and tracks pending work with a single
 * dirty-flag word. The layout binds no variables and observes no fields, so a rebind only clears
 * the flag, and hasPendingBindings stays true from construction until executeBindings runs. Every
 * read and write of the flag is done under this object's lock.
 */
package com.selnefen.stayhopper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.R;

public class RowSearchHotelBindingImpl extends RowSearchHotelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means there are no included layouts for mapBindings to expand.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_cell, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvFeatured, 3);
        sViewsWithIds.put(R.id.tvHr, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvLocation, 6);
        sViewsWithIds.put(R.id.rbRating, 7);
        sViewsWithIds.put(R.id.lv_savings, 8);
        sViewsWithIds.put(R.id.tv_savings, 9);
        sViewsWithIds.put(R.id.footer_info, 10);
        sViewsWithIds.put(R.id.tv_hotel_star_value, 11);
        sViewsWithIds.put(R.id.tvRatingValue, 12);
        sViewsWithIds.put(R.id.tvRatingText, 13);
        sViewsWithIds.put(R.id.tvDistance, 14);
        sViewsWithIds.put(R.id.tvDiscountPrice, 15);
        sViewsWithIds.put(R.id.containerDiscount, 16);
        sViewsWithIds.put(R.id.tvPrice, 17);
        sViewsWithIds.put(R.id.cbSaved, 18);
    }

    public RowSearchHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 slots: the 18 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowSearchHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, cbSaved is registered as 18, so
        // bindings[18] is the first view argument, and tvSavings, registered as 9, is the last.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[18]
            , (LinearLayout) bindings[16]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (AppCompatRatingBar) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // Clears cvHotel's tag before setRootTag stores this binding on the root view.
        this.cvHotel.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the first rebind runs even though nothing has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses, and it marks the whole binding stale.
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
