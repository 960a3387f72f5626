/*
 * Finds the checkbox, the image view and the root LinearLayoutCompat once at construction, passing
 * the first two to the parent and keeping the root privately. A dirty-flag word, read and written
 * under the instance lock, records whether a binding pass is due. With no variables or observed
 * fields, executeBindings only resets the flag. The constructor ends by calling invalidateAll so
 * the first pass is scheduled.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class LayoutCommonCheckBoxBindingImpl extends LayoutCommonCheckBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so cbTerms takes 1 and ivTermsDetail takes 2.
        sViewsWithIds.put(R.id.cbTerms, 1);
        sViewsWithIds.put(R.id.ivTermsDetail, 2);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * Set to -1L, all bits on, so a new binding reports pending work; executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;
    public LayoutCommonCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root at slot 0 and the two mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCommonCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] match the slots given to cbTerms and ivTermsDetail in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            ,(AppCompatCheckBox) bindings[1]
            ,(AppCompatImageView) bindings[2]
            );
        // The root has no public field, so it is held here. Clearing its tag comes before
        // setRootTag records this binding on the root.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all field assignments, so the requested rebind never runs against a
        // half-built object.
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
            // Any nonzero value, including the initial -1L, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
