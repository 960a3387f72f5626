/*
 * Builds the search-address row binding from one pass of mapBindings over the inflated tree, which
 * yields a nine-slot array. sViewsWithIds puts the eight identified views in slots 1 to 8, and the
 * LinearLayoutCompat root sits in slot 0. The constructor casts each slot to its widget type,
 * passing cgServiceArea as a plain View, and hands the views to the superclass in slot order.
 * Nothing is bound from data, so mDirtyFlags is the only state that changes after construction:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class ItemSearchAddressBindingImpl extends ItemSearchAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cgServiceArea, 1);
        sViewsWithIds.put(R.id.chipBattery, 2);
        sViewsWithIds.put(R.id.chipEngineOil, 3);
        sViewsWithIds.put(R.id.chipEvInspection, 4);
        sViewsWithIds.put(R.id.chipInspection, 5);
        sViewsWithIds.put(R.id.clLayout, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        // Slots 1 to 8 follow the superclass parameter order, so slot n feeds the nth view
        // argument.
        sViewsWithIds.put(R.id.tvStreetAddress, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemSearchAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the requested rebind sees a fully built binding.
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
     * All ones at initialization; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings later clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
