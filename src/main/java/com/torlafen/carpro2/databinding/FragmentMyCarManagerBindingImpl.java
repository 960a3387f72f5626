/*
 * Wires the views of a layout holding a toolbar include and a RecyclerView into a binding object
 * and tracks whether it needs to rebind. The constructor maps the view tree into three slots,
 * hands them to the superclass, links the included toolbar binding and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings then forward to the
 * toolbar binding as well. The only state is one dirty-flag word, guarded by locking on this: bit
 * 0 tracks the toolbar binding and bit 1 means a full rebind.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.BR;
import com.torlafen.carpro2.R;

public class FragmentMyCarManagerBindingImpl extends FragmentMyCarManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots in all; the include named layout_toolbar sits inside the
        // view in slot 0, and its binding, inflated from R.layout.layout_toolbar, goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id rvCar is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.rvCar, 2);
    }

    public FragmentMyCarManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 3-entry array from the two tables
        // above, and the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyCarManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, matching case 0 in onFieldChange. Arguments
        // must follow the superclass constructor's order, so slot 0 (root layout) comes first,
        // then slot 2 (list), then slot 1 (toolbar binding).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Clears the marker tag that mapping used to find this view.
        this.coordinator.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.title);
        // Stores this binding on the root view so that later lookups for that view return it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR: bit 1 (0x2) alone stands for a full
                // rebind and drops any bit 0, because the toolbar is invalidated directly on the
                // next line.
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
        // Own flags are read under the lock and the toolbar's state outside it; either one pending
        // makes the answer true.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so both arguments are ignored and every call returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; any other id returns false and sets
        // no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only a change of BR._all, meaning the whole toolbar binding, sets bit 0 (0x1); a change
        // of a single field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // while the toolbar is being bound sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is running the toolbar
        // binding's pending bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag mapping end*/
}
