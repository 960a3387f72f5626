/*
 * Holds the views of the select_product_option_popup layout, including three custom views, with no
 * data expressions to run. One mapBindings pass fills a fourteen-slot array. The private
 * constructor passes slots 1 to 13 to the parent in its parameter order and keeps slot 0, the
 * outer LinearLayoutCompat. mDirtyFlags under this object's lock marks only whether a rebind is
 * pending.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class SelectProductOptionPopupBindingImpl extends SelectProductOptionPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.bubbleView, 2);
        sViewsWithIds.put(R.id.buyProductView, 3);
        sViewsWithIds.put(R.id.clPopupArea, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.llWaring, 6);
        sViewsWithIds.put(R.id.rlRoot, 7);
        sViewsWithIds.put(R.id.toggleLayout, 8);
        sViewsWithIds.put(R.id.tvBuyEnginOil1, 9);
        sViewsWithIds.put(R.id.tvEnginOilDesc2, 10);
        sViewsWithIds.put(R.id.tvEnginOilDesc3, 11);
        sViewsWithIds.put(R.id.tvSubTitle, 12);
        // The thirteen ids fill slots 1 to 13 in the order the parent's constructor takes its
        // views; slot 0 is the root.
        sViewsWithIds.put(R.id.tvTitle, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SelectProductOptionPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus thirteen id slots. Adding a view with an id needs a new map
        // entry, a larger count and a new cast at the matching slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SelectProductOptionPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 8 must hold a BubbleView, a BuyProductView and a ToggleLayout; a view of
        // another type at those ids fails the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.calvoza.carsuri.ui.custom.common.BubbleView) bindings[2]
            , (com.calvoza.carsuri.ui.custom.common.BuyProductView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.calvoza.carsuri.ui.custom.common.ToggleLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the inflated root carried before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind.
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
        // No variables are declared, so every id is reported as set and the value is discarded.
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
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
