/*
 * Binds the find-ID layout by walking the inflated tree once into an eight-slot array. Slot 0 is
 * the root, slot 1 the included toolbar and slots 2 to 7 the id-tagged views handed to the
 * superclass. The dirty-flag word is the only state: invalidateAll and the toolbar's change
 * callback set bits, hasPendingBindings reads them along with the toolbar's, and executeBindings
 * clears them and runs the toolbar.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.R;

public class FragmentFindIdBindingImpl extends FragmentFindIdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count given to mapBindings; the include hangs off slot 0 and
        // is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
        // Example: R.id.banner maps to slot 7, which is cast to LoginProblemBanner and passed
        // first to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMainDesc, 2);
        sViewsWithIds.put(R.id.tvSubDesc, 3);
        sViewsWithIds.put(R.id.snsAuthLayout, 4);
        sViewsWithIds.put(R.id.llBottomArea, 5);
        sViewsWithIds.put(R.id.btnAuthComplete, 6);
        sViewsWithIds.put(R.id.banner, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentFindIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built as an argument to this(...) because it must exist before super()
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFindIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the toolbar at id 0; the casts follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.calvoza.carsuri.ui.custom.common.LoginProblemBanner) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.calvoza.carsuri.ui.custom.auth.AuthLayout) bindings[4]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root has no id and is kept here; the tag it carried for the slot lookup is cleared.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits, the all-ones start value included, with flag 1 for a
                // full rebind.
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
        // A pending toolbar also makes this binding report pending work.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every id with nothing stored, since executeBindings reads no variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0, a whole-object change, sets flag 0 and returns true so the change counts;
        // other ids return false.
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
            // Clearing first means a change during the toolbar's run sets a bit again instead of
            // being lost.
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
