/*
 * Binds the register-car fragment layout, whose only data-bound piece is the included toolbar. The
 * public constructor maps the inflated view tree into 14 slots. The private constructor hands
 * those slots to the superclass and registers the toolbar as a contained binding. Dirty state
 * lives in a single long: bit 0x1 is set when the toolbar reports a change and bit 0x2 by
 * invalidateAll. executeBindings clears both and forwards execution to the toolbar, since this
 * layout declares no variables and evaluates nothing locally.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegisterCarBindingImpl extends FragmentRegisterCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 14 covers indexes 0 to 13. The toolbar include sits inside the view at index
        // 1, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
        // Views found by id fill slots 3 to 13, the same indexes the private constructor casts to
        // each widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlafen.carpro2.R.id.etCarNumber, 3);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.etUserName, 4);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnGuideline, 5);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llFindCar, 6);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnRefer, 7);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWaringMsg, 8);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWaringMsg2, 9);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llLoading, 10);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.lottieView, 11);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvLoadText, 12);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvNext, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentRegisterCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar binding, which is the
        // only case onFieldChange handles. The argument order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag used during view lookup leaves the root and the included container
        // untagged once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last because invalidateAll calls into title, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 marks a full rebind and also drops a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag check holds the lock, but the toolbar is asked outside it, so pending work
            // in the child also makes this return true.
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
        // The layout declares no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the toolbar's lifecycle-aware bindings on the same owner as
        // this binding.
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
        // Only field id 0 marks this binding dirty; any other id returns false and requests no
        // rebind.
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
        synchronized(this) {
            // Flags are cleared before the toolbar executes, so a change raised during execution
            // sets a new bit and is picked up on the next pass.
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
