/*
 * Concrete binding for the join layout. Static tables tell mapBindings where each of the nine
 * views goes, and the constructor casts the resulting slots into the parent's fields, where field
 * order differs from slot order. Each rebind step is also forwarded to the included toolbar. The
 * layout declares no variables, so mDirtyFlags is the only state: invalidateAll sets it nonzero
 * and executeBindings clears it before running the toolbar's bindings.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentJoinBindingImpl extends FragmentJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 8 is the toolbar include under slot 0, and 1
        // through 7 are views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // Slots are not in field order. For example, etEmail is in slot 2 while etId is in slot 3,
        // and btnConfirm is in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etId, 3);
        sViewsWithIds.put(R.id.etNickName, 4);
        sViewsWithIds.put(R.id.etPwd, 5);
        sViewsWithIds.put(R.id.etPwdConfirm, 6);
        sViewsWithIds.put(R.id.etEmail, 2);
        sViewsWithIds.put(R.id.etRecommender, 7);
        sViewsWithIds.put(R.id.btnConfirm, 1);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 is the array length, which must cover the highest slot in the tables, slot 8
        // for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots in parameter order: 1 for the button, 2 to 7 for the inputs, and 8 for the
        // toolbar. Each cast has to agree with the tables, or it throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[2]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[3]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[4]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[5]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[6]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[7]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding so its rebinds and lifecycle follow this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The local flag is set before the toolbar is invalidated, so both report pending
                // work.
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
        // Checked only when the local flags are 0; for example, after a pass that leaves the
        // toolbar with pending work, the result is still true.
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
        // Passes the same lifecycle owner to the toolbar.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means an invalidate that arrives during the toolbar pass sets the
            // flags again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /**
     * Every bit starts set, and invalidateAll narrows that to one bit in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
