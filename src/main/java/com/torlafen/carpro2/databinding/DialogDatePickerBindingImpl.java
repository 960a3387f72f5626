/*
 * Builds the date-picker binding from an inflated view tree. The tree is walked once into a
 * seven-slot array, and the array entries are passed in the order the parent's constructor
 * expects. The RelativeLayout root fills slot 0 and becomes rlRoot. A single dirty flag makes up
 * all of the binding state, and with no variables or observables a rebind only clears it.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.R;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order, with slot 0 reserved for the root. For example, npDay
        // is stored at 5, so the constructor passes bindings[5] where the parent expects the day
        // picker.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPopupArea, 1);
        sViewsWithIds.put(R.id.tvMainDesc, 2);
        sViewsWithIds.put(R.id.npYear, 3);
        sViewsWithIds.put(R.id.npMonth, 4);
        sViewsWithIds.put(R.id.npDay, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }

    public DialogDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six mapped ids. No included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order into the parent's field-name order: slot 6
        // (btnConfirm) comes first and slot 5 (npDay) third. A view whose type does not match its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[5]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[4]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // rlRoot is the root view. Its mapping tag is cleared before setRootTag stores this
        // binding on it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, replacing the all-ones starting value with bit 0 only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind then schedules executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
