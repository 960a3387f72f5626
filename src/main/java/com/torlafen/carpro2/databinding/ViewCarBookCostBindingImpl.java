/*
 * Connects the view_car_book_cost tree to the fourteen ViewCarBookCostBinding fields and keeps the
 * LinearLayoutCompat root for itself. sViewsWithIds numbers the ids in layout order from 1 to 14,
 * and mapBindings fills a fifteen-slot array with slot 0 as the root. The private constructor then
 * picks slots out of order so they line up with the superclass's alphabetical parameters. The
 * layout has no variables or observable fields, so mDirtyFlags is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class ViewCarBookCostBindingImpl extends ViewCarBookCostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order: the buttons and the date come first, then values,
        // total, titles and units, and space is last.
        sViewsWithIds.put(R.id.btn_next_month, 1);
        sViewsWithIds.put(R.id.btn_prev_month, 2);
        sViewsWithIds.put(R.id.tvPickDate, 3);
        sViewsWithIds.put(R.id.tvValue1, 4);
        sViewsWithIds.put(R.id.tvValue2, 5);
        sViewsWithIds.put(R.id.tvValue3, 6);
        sViewsWithIds.put(R.id.tvAllCost, 7);
        sViewsWithIds.put(R.id.tvTitle1, 8);
        sViewsWithIds.put(R.id.tvTitle2, 9);
        sViewsWithIds.put(R.id.tvTitle3, 10);
        sViewsWithIds.put(R.id.tvUnit1, 11);
        sViewsWithIds.put(R.id.tvUnit2, 12);
        sViewsWithIds.put(R.id.tvUnit3, 13);
        sViewsWithIds.put(R.id.space, 14);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ViewCarBookCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are the root plus fourteen ids, and the largest index read below is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewCarBookCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag after mapping has placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first requested rebind only clears mDirtyFlags, because no expression is bound.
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
        // Returns true for any id and stores nothing, as the layout has no variables.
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
     * All bits are set before invalidateAll runs, so hasPendingBindings is true from the moment
     * the object exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
