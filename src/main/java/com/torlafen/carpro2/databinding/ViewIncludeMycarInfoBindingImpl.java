/*
 * Binds a layout whose root is a LinearLayoutCompat and hands twelve id-mapped children to the
 * parent binding class: two ConstraintLayouts, one image view and nine text views. mapBindings
 * fills a thirteen-slot array from the static id table. The private constructor casts slots 1 to
 * 12 into the parent constructor's parameters in slot order, then stores and untags the root,
 * registers this binding on it and invalidates. The class has no variables and observes nothing,
 * so the dirty flag is its only state. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class ViewIncludeMycarInfoBindingImpl extends ViewIncludeMycarInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot shown. Slot 0 is reserved for the root, so the ids run from 1 to
        // 12.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the two ConstraintLayouts. They must stay in these slots, because the
        // constructor casts them to that type.
        sViewsWithIds.put(R.id.cl3, 1);
        sViewsWithIds.put(R.id.cl4, 2);
        // Slot 3 is the only image view. Slots 4 to 12 are all text views.
        sViewsWithIds.put(R.id.ivMaker, 3);
        sViewsWithIds.put(R.id.tvAverage, 4);
        sViewsWithIds.put(R.id.tvAverageDate, 5);
        sViewsWithIds.put(R.id.tvAverageTitle, 6);
        sViewsWithIds.put(R.id.tvCarGrade, 7);
        sViewsWithIds.put(R.id.tvCarName, 8);
        sViewsWithIds.put(R.id.tvEditInfo, 9);
        sViewsWithIds.put(R.id.tvMileage, 10);
        sViewsWithIds.put(R.id.tvTitleOil, 11);
        sViewsWithIds.put(R.id.tvTotalMileage, 12);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ViewIncludeMycarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one root slot plus the twelve mapped ids. Adding an id to the table needs
        // this size and the constructor's casts to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewIncludeMycarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match both the widget type at that slot and the parent's parameter
        // order. For example, bindings[3] goes to the image-view parameter and bindings[4] to the
        // first text view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root in slot 0 is held here rather than passed to the parent.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Checked under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered, this callback has nothing to track and always
        // declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No view in the layout is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding is dirty before the constructor's invalidateAll
     * narrows the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
