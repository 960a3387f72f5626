/*
 * Binds the book screen layout. The constructor maps the inflated view tree into a ten-slot array,
 * passes the slots to the superclass fields, attaches the included toolbar binding and marks
 * everything dirty. Bits in mDirtyFlags record what needs rebinding: invalidateAll sets bit 0x2,
 * and executeBindings reads and clears the flags under the lock. When 0x2 was set, executeBindings
 * fills the three section labels of costView from string resources. The toolbar binding is
 * invalidated, queried and executed alongside this one, so callers only deal with this object.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBookBindingImpl extends FragmentBookBinding {

    /**
     * Slot 2 of the mapped array is filled by inflating the toolbar layout included under the root
     * in slot 0, not by a plain view lookup.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots for views found by ID, for example R.id.rvAll to slot 9. Slots
     * 0 and 1 are not listed, so the root and costView are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ll, 3);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvLicense, 4);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWriteCarBook, 5);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tabLayout, 6);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWritBook2, 7);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWriteComment, 8);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvAll, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBookBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot used (9) plus one; a smaller size would make the casts
        // in the private constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single toolbar case in
        // onFieldChange. Each cast takes a slot from the mapped array in the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (com.calvoza.carsuri.ui.custom.car.CarBookCostView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the layout tag that was needed only to locate costView during mapping.
        this.costView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Starts the first bind with bit 0x2 set, so the section labels are written on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings tests
                // only 0x2 for its own views and always runs the toolbar binding.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the toolbar binding keeps its own flags.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A toolbar change alone (bit 0x1) does not rewrite these labels; it only leads to
        // executeBindingsOn below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.costView.setSection1(this.costView.getResources().getString(com.torlafen.carpro2.R.string.refueling));
            this.costView.setSection2(this.costView.getResources().getString(com.torlafen.carpro2.R.string.car_maintenance));
            this.costView.setSection3(this.costView.getResources().getString(com.torlafen.carpro2.R.string.holding_cost));
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
    flag mapping end*/
}
