/*
 * Connects the nine id-bearing views of the item_coupon layout to ItemCouponBinding. The public
 * constructor collects them into a 10-slot array with mapBindings. The private constructor casts
 * the slots in the parent's parameter order and keeps the FrameLayout root as mboundView0.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * There are no bound variables, so a rebind only clears the flag.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are independent of insertion order: tvTitle is put first but takes slot 7,
        // and ivDelete is put eighth but takes slot 1. Slot 0 holds the root.
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.tvDisplayApplied, 3);
        sViewsWithIds.put(R.id.tvPeriod, 5);
        sViewsWithIds.put(R.id.tvExpireDays, 4);
        sViewsWithIds.put(R.id.tvUseOther, 8);
        sViewsWithIds.put(R.id.ivDelete, 1);
        sViewsWithIds.put(R.id.disableView, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the highest slot (9, disableView) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: bindings[9] is passed first as
        // disableView, then bindings[1] to [8] in turn. Swapping entries casts the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Unlike most sibling items, this root is a FrameLayout; a different root type in the
        // layout would fail this cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used the tree, then setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one unit of work; hasPendingBindings only tests for
                // nonzero.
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
            // No expressions are evaluated, so executing the bindings only clears the pending
            // flag, under the same lock.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones once super(...) returns, narrowed to 0x1L by the constructor's invalidateAll;
     * nonzero until the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
