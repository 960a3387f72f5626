/*
 * Finds the item_use_state views once at construction and hands them to the parent's fields. It
 * also keeps a dirty-flag word that records whether a rebind is still pending. The layout declares
 * no variables and no observed fields, so setVariable handles no ids, onFieldChange reports
 * nothing, and executeBindings only clears the flag. Construction runs mapBindings, assigns the
 * fields, tags the root view and then calls invalidateAll to schedule the first binding pass.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.calvoza.carsuri.ui.custom.reservation.ColumnTextView;
import com.torlafen.carpro2.R;

public class ItemUseStateBindingImpl extends ItemUseStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so numbering starts at 1, and the highest slot, 14, needs an array of 15.
        sViewsWithIds.put(R.id.tvLabel, 1);
        sViewsWithIds.put(R.id.tvOrderNumber, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ctvCarInfo, 4);
        sViewsWithIds.put(R.id.clInfo, 5);
        sViewsWithIds.put(R.id.tvDateName, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvAreaName, 8);
        sViewsWithIds.put(R.id.tvArea, 9);
        sViewsWithIds.put(R.id.ctvCenter, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.btnLeft, 12);
        sViewsWithIds.put(R.id.btnRight, 13);
        sViewsWithIds.put(R.id.tvCoupon, 14);
    }

    /**
     * Starts at -1L, with every bit set, so the binding counts as pending even before
     * invalidateAll runs; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    public ItemUseStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must exceed the highest slot in sViewsWithIds. With a smaller size, the private
        // constructor's read of bindings[14] would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemUseStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches its slot in sViewsWithIds; for example, tvCoupon was put at 14 and
        // arrives as bindings[14]. The root in slot 0 becomes clLayout. The 0 tells
        // ViewDataBinding that no local fields are observed.
        super(bindingComponent, root, 0
            ,(AppCompatButton) bindings[12]
            ,(AppCompatButton) bindings[13]
            ,(ConstraintLayout) bindings[5]
            ,(ConstraintLayout) bindings[0]
            ,(AppCompatTextView) bindings[4]
            ,(ColumnTextView) bindings[10]
            ,(Space) bindings[11]
            ,(AppCompatTextView) bindings[9]
            ,(AppCompatTextView) bindings[8]
            ,(AppCompatTextView) bindings[14]
            ,(AppCompatTextView) bindings[7]
            ,(AppCompatTextView) bindings[6]
            ,(AppCompatTextView) bindings[1]
            ,(AppCompatTextView) bindings[2]
            ,(AppCompatTextView) bindings[3]
            );
        // Clears any tag the layout left on the root, and setRootTag then records this binding on
        // the root view.
        this.clLayout.setTag(null);
        setRootTag(root);
        // Must come last, after every field is set, because it requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use, so this
        // write never interleaves with their read or reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1L and the 0x1L set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value, because this layout declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets no view values; it only resets the flags, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
