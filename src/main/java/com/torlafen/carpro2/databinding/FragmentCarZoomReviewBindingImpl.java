/*
 * Maps the car zoom review fragment layout onto twelve typed references, which run from an app bar
 * with a collapsing toolbar and a horizontal filter strip down to a RecyclerView, an empty-state
 * text and two image views. The constructor lets mapBindings fill a thirteen-slot array from
 * sViewsWithIds, passes slots 1 to 12 to the parent constructor in the parent's parameter order,
 * and keeps slot 0 as the CoordinatorLayout root. The layout has no variables, so the dirty flag
 * is the only state. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentCarZoomReviewBindingImpl extends FragmentCarZoomReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.hsvFilter, 3);
        // The order of the put calls does not matter, and only the slot number counts. Each slot
        // must match the cast at the same index in the constructor below. For example, rvReview at
        // slot 8 becomes the RecyclerView argument, and tvEmpty at slot 10 becomes the
        // AppCompatTextView.
        sViewsWithIds.put(R.id.llFilter, 6);
        sViewsWithIds.put(R.id.toggleLayout, 9);
        sViewsWithIds.put(R.id.nshFilter, 7);
        sViewsWithIds.put(R.id.viewSearchDividerTop, 12);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.viewSearchDividerBottom, 11);
        sViewsWithIds.put(R.id.rvReview, 8);
        sViewsWithIds.put(R.id.tvEmpty, 10);
        sViewsWithIds.put(R.id.ivTop, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCarZoomReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root at slot 0 plus slots 1 to 12, which is one more than the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCarZoomReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares at that id. If it does not,
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.calvoza.carsuri.ui.custom.common.NestedScrollableHost) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.calvoza.carsuri.ui.custom.common.ToggleLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first binding pass already sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a full refresh, because no variable or field claims a bit of
                // its own.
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
        // Any variable id is accepted and reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at creation means pending until the constructor narrows the value to 0x1 and
     * the first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
