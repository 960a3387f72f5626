/*
 * Concrete binding for photo_popup that finds the views, tracks whether a rebind is pending and
 * holds no variables. The public constructor runs mapBindings over the view tree into a six-slot
 * array, and the private constructor casts those slots into the parent's fields. Pending state
 * lives in mDirtyFlags under synchronized(this): invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class PhotoPopupBindingImpl extends PhotoPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 5 and the array size is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPopupArea, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnDeletePhoto, 3);
        sViewsWithIds.put(R.id.btnSelectPhoto, 4);
        sViewsWithIds.put(R.id.btnShot, 5);
    }
    /**
     * Starts at -1, so a new binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PhotoPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotoPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the parent's parameter order. For example,
        // btnDeletePhoto comes from slot 3, btnShot from slot 5, and root slot 0 becomes rlRoot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout tag on the root view, then setRootTag stores this binding on the view
        // so it can be found from that view later.
        this.rlRoot.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending: -1 after construction, 1 after invalidateAll.
            // Only 0, set by executeBindings, makes this return false.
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
            // No view property is written here; the pass only resets the flags so
            // hasPendingBindings reports false afterward.
            mDirtyFlags = 0;
        }
    }
}
