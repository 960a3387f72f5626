/*
 * Fills the new-password binding's view fields from a 5-slot array and keeps the included toolbar
 * binding in step with it. The constructor maps the views, clears their tags, links the toolbar as
 * a contained binding and invalidates everything. A change in the toolbar sets bit 0x1 in
 * mDirtyFlags through onFieldChange. executeBindings clears the flags and runs the toolbar's
 * pending bindings.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 5 slots, numbered 0 to 4; slot 0, the root layout itself, contains the
        // toolbar include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
        // The two password fields and the button are found by id and stored in slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlafen.carpro2.R.id.etPwd, 2);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.etPwdConfirm, 3);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnModify, 4);
    }

    /**
     * Starts with all bits set, so the binding counts as dirty until its first pass.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;

    public FragmentNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count and covers only the toolbar binding; the casts follow the
        // base constructor's order of button, two fields, then toolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[2]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[3]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the toolbar's rebind requests to this binding; the field is only available after
        // super has assigned it.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it replaces any pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or the toolbar has work left; only this object's own flags are read
        // under the lock.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the toolbar's observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Object, int fieldId) {
        // A change with fieldId 0 marks bit 0x1 and asks for a rebind; other field ids change
        // nothing.
        switch (fieldId) {
            case 0x0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the toolbar runs, so a change during the pass is recorded again
        // rather than lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
