/*
 * Builds the single-use coupon row binding and records changes to its item variable. mapBindings
 * fills a nine-slot array in one pass, with sViewsWithIds sending the eight identified views to
 * slots 1 to 8 and the FrameLayout root to slot 0. The constructor then reorders those slots into
 * the superclass argument order. setVariable routes the BR.item id to setItem, which stores the
 * coupon and sets bit 0x2 in mDirtyFlags, while invalidateAll sets bit 0x1. executeBindings clears
 * every bit.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class ItemSingleUseCouponListBindingImpl extends ItemSingleUseCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBody, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.tvDisplayApplied, 3);
        sViewsWithIds.put(R.id.tvExpireDays, 4);
        sViewsWithIds.put(R.id.tvPeriod, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        // disableView is slot 8 but the second superclass argument, so slot numbers do not follow
        // the constructor order; the casts below must use these numbers.
        sViewsWithIds.put(R.id.disableView, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSingleUseCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSingleUseCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 from setItem is replaced by 0x1.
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
        // Only the item id is accepted; any other id leaves the binding untouched and returns
        // false, telling the caller nothing was set.
        if (com.torlafen.carpro2.BR.item == variableId) {
            // The cast throws ClassCastException if variable is not a DownloadedCouponDto; null
            // passes through.
            setItem((com.calvoza.carsuri.common.data.DownloadedCouponDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.calvoza.carsuri.common.data.DownloadedCouponDto item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps an earlier invalidateAll bit: after construction the flags are 0x1, setItem
            // makes them 0x3, and hasPendingBindings returns true until executeBindings zeroes
            // them.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the 0x1 and 0x2 bits together, so each rebind leaves the binding clean.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
