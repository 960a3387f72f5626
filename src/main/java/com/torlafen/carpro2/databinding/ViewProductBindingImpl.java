/*
 * Collects fifteen child views of a LinearLayoutCompat root. They include a ConstraintLayout, a
 * FrameLayout, two Space views, a RadiusImageView, two AppCompatImageView and seven
 * AppCompatTextView. Each is found by id through the static table and cast into the superclass
 * constructor in slot order. The public constructor builds a sixteen-slot array with mapBindings
 * and delegates to the private one. The private constructor casts the slots, clears the tag on
 * slot 0, attaches the binding to root and marks it dirty. A dirty flag under the instance lock
 * tracks pending binding passes, but executeBindings only resets it and sets no view property.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class ViewProductBindingImpl extends ViewProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 15 in the same order as the superclass arguments below. For example,
        // R.id.blockView is slot 1 and the first view argument, and R.id.tvTitle is slot 15 and
        // the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockView, 1);
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.flImg, 3);
        sViewsWithIds.put(R.id.ivImg, 4);
        sViewsWithIds.put(R.id.ivSelect, 5);
        sViewsWithIds.put(R.id.ivSelectImg, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.space1, 8);
        sViewsWithIds.put(R.id.tvBrand, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
        sViewsWithIds.put(R.id.tvDiscountPrice, 11);
        sViewsWithIds.put(R.id.tvOriginPrice, 12);
        sViewsWithIds.put(R.id.tvPercent, 13);
        sViewsWithIds.put(R.id.tvSavingPoint, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ViewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots = 15 mapped ids + root slot 0. Adding an id to the table also means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class. Changing a view type in the layout without
        // changing the matching cast here makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.calvoza.carsuri.ui.custom.common.RadiusImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.legacy.widget.Space) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the slot 0 view after mapBindings has finished with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout tracks no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read inside the lock so a pass that is clearing it on another thread
            // cannot be half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing. There is no variable for a value to reach.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass. No view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones before the constructor body runs and replaced with 1 by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
