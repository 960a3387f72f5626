/*
 * Binds the payment-method screen's views to the fields of FragmentPaymentMethodBinding and nests
 * the toolbar binding inside it. The static tables tell mapBindings which slot of a 17-entry array
 * each view lands in, and the private constructor casts each slot to its field type in that order.
 * The layout has no variables, so the only binding work is the toolbar's. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding's dirty flags
 * and then forward to title.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The toolbar include sits inside it and is stored in slot 10, which
        // is why sViewsWithIds skips 10 and jumps from space3 at 9 to tvChoosePayment at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot. For example, R.id.btnNaverPay goes to slot 4, which the
        // constructor casts to MaterialButton while the other buttons are AppCompatButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAccountTransfer, 1);
        sViewsWithIds.put(R.id.btnCorporateCard, 2);
        sViewsWithIds.put(R.id.btnCreditCard, 3);
        sViewsWithIds.put(R.id.btnNaverPay, 4);
        sViewsWithIds.put(R.id.btnPostCorporateCard, 5);
        sViewsWithIds.put(R.id.llCard, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.space2, 8);
        sViewsWithIds.put(R.id.space3, 9);
        sViewsWithIds.put(R.id.tvChoosePayment, 11);
        sViewsWithIds.put(R.id.tvGeneralPayment, 12);
        sViewsWithIds.put(R.id.tvRecentPayment, 13);
        sViewsWithIds.put(R.id.tvSimplePayment, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.view2, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must match the IncludedLayouts size and cover slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, each cast to the view type the layout
        // declares for that slot. A view of another type in the layout would fail here with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.legacy.widget.Space) bindings[8]
            , (androidx.legacy.widget.Space) bindings[9]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the root carried for the mapping pass.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last, after the toolbar is registered as a child, so the first rebind also reaches
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x2. Any nonzero value means a rebind is due.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
