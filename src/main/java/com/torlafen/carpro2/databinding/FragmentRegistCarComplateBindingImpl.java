/*
 * Binds the car-registration-complete layout by mapping a root, the toolbar include and three id'd
 * views into five slots, then forwarding them to the base class. It shares one dirty-flag field
 * between its own full-rebind bit and the toolbar-change bit. executeBindings clears the field and
 * rebinds only the toolbar.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRegistCarComplateBindingImpl extends FragmentRegistCarComplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are 0 for the root, 1 for the toolbar and 2 to 4 for tvCarInfo, tvBirth
        // and tvConfirm.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the casts in the private constructor, so tvCarInfo at 2
        // becomes bindings[2].
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvCarInfo, 2);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvBirth, 3);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvConfirm, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentRegistCarComplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegistCarComplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in base-class order. tvBirth comes from slot 3 before tvCarInfo from
        // slot 2, and slot 4 is cast to AppCompatButton.
        super(bindingComponent, root, 1
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the toolbar lets its change events reach onFieldChange as local field 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone replaces any earlier bits, including the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then the toolbar's state.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every call reports true.
        boolean variableSet = true;
        return variableSet;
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar field-0 change sets bit 0x1, giving mDirtyFlags 0x3 if bit 0x2
                        // was already set.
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
            // Resets all bits at once, then delegates the only binding work to the toolbar.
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
