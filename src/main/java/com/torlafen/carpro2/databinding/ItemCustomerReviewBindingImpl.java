/*
 * Binds the customer-review item layout. The constructor maps the inflated view tree into an
 * 11-slot array, hands the typed views to the parent binding, tags the root and marks the binding
 * dirty. The dirty flags are the only state the methods share: invalidateAll sets them,
 * hasPendingBindings reads them and executeBindings clears them, each under the instance lock. No
 * variable or observable field is held, so a rebind writes nothing to the views and only clears
 * the pending state.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class ItemCustomerReviewBindingImpl extends ItemCustomerReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array so mapBindings can place views that
        // carry an id; for example, R.id.ratingbar lands in slot 4 and reaches the parent as the
        // rating bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvBadge, 5);
        sViewsWithIds.put(R.id.tvMaker, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.ratingbar, 4);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvHitCount, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemCustomerReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, so slot indices run from 0 to 10, and every index in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCustomerReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which agrees with onFieldChange never tracking a field.
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.calvoza.carsuri.ui.custom.common.RadiusImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so the first pass runs executeBindings.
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
    /**
     * Starts with every bit set, but instance initializers run before the constructor body, so the
     * invalidateAll call there replaces this value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
