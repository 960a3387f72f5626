/*
 * Fills the view fields of ViewIncludeMycarInsuranceBinding from an inflated tree and runs a
 * minimal rebind cycle. At construction, mapBindings walks the tree once and puts each view listed
 * in sViewsWithIds into its slot of an array. The private constructor then hands those slots to
 * the parent in its parameter order. It observes no fields and binds no expressions, so a rebind
 * only sets and clears mDirtyFlags. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.R;

public class ViewIncludeMycarInsuranceBindingImpl extends ViewIncludeMycarInsuranceBinding  {

    /**
     * No included layouts need bindings of their own, so mapBindings receives null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // 9 ids fill slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llInsurance, 1);
        sViewsWithIds.put(R.id.ivInsurance, 2);
        sViewsWithIds.put(R.id.tvInsuranceName, 3);
        sViewsWithIds.put(R.id.tvInsuranceExpiration, 4);
        sViewsWithIds.put(R.id.tvInsExpireComment, 5);
        sViewsWithIds.put(R.id.tvInsPhoneNum, 6);
        sViewsWithIds.put(R.id.llEmptyInsurance, 7);
        sViewsWithIds.put(R.id.btnRegisterInsurance, 8);
        sViewsWithIds.put(R.id.tvInfo1, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewIncludeMycarInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10, the root in slot 0 plus 9 mapped ids; for example,
        // R.id.btnRegisterInsurance lands in bindings[8], which the private constructor passes as
        // btnRegisterInsurance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewIncludeMycarInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange ignoring every change; the slot
        // order follows the parent constructor's parameter order, not slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout left on the root; setRootTag then records this binding
        // on root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass; hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks the same object as hasPendingBindings and executeBindings, so flag writes and
        // reads do not interleave.
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it replaces the all-ones start value of
                // mDirtyFlags.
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
            // Nothing is stored for any id, and every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no expression values are pushed into the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so a bind counts as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
