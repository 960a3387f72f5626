/*
 * Connects the tire-edit layout's views to the fields of FragmentTireEditBinding and keeps its
 * included toolbar binding in step with this one. The static tables tell mapBindings which array
 * slot each view lands in. The private constructor casts those slots into the superclass fields,
 * registers the toolbar as a child binding and marks everything dirty. One long of dirty bits,
 * guarded by synchronized(this), is set by invalidateAll and by toolbar change callbacks, read by
 * hasPendingBindings, and cleared by executeBindings, whose only work is running the toolbar's
 * pending bindings.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTireEditBindingImpl extends FragmentTireEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the ConstraintLayout, 2 the toolbar include and 3 to 10
        // the views found by id; this size must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2, which
        // the constructor casts to LayoutToolbarBinding for title.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
        // Keys are view ids and values are slots in the bindings array; for example R.id.tvConfirm
        // goes to slot 10, which reaches the superclass as an AppCompatButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llTire, 3);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvTireSize, 4);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llSelf, 5);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.etTire1, 6);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.etTire2, 7);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.etTire3, 8);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvSameTire, 9);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvConfirm, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTireEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTireEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves local field 0 for the toolbar; the casts
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so it is not
        // read as a binding tag again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar route its rebind requests through this binding.
        setContainedBinding(this.title);
        // Stores this binding on the root view so later bind lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with only the
                // invalidate-all bit 0x2.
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
        // Pending work in the toolbar counts as pending here too, so callers waiting on this
        // binding also wait for the child.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and value, and stores nothing.
        return true;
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
                // Local field 0 is the toolbar, set up by the count of 1 in the constructor; any
                // other id returns false.
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 is BR._all, a change to the whole toolbar binding; setting bit 0x1 and
            // returning true lets the base class request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the rebind sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
