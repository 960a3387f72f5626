/*
 * Binds the enter-corporate-card screen layout. At construction it walks the inflated view tree
 * once and fills a nine-slot array with the root, an included toolbar binding and seven id-tagged
 * views. That array supplies the superclass fields. After construction its only state is a
 * dirty-flag word: invalidateAll sets a bit and requests a rebind, executeBindings clears the word
 * and runs the toolbar's bindings, and hasPendingBindings reports either its own bits or the
 * toolbar's. executeBindings touches nothing but the toolbar.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.R;

public class FragmentEnterCorporateCardBindingImpl extends FragmentEnterCorporateCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 is the included toolbar and 2 to 8 are the id-tagged
        // views below; the same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar include sits directly under slot 0, the root, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
        // Maps each view id to its slot; for example R.id.cetCardNo lands in bindings[3], which
        // the constructor casts to CommonEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDirectEnterCardInfo, 2);
        sViewsWithIds.put(R.id.cetCardNo, 3);
        sViewsWithIds.put(R.id.cetValidMonthYear, 4);
        sViewsWithIds.put(R.id.cetBirthDay, 5);
        sViewsWithIds.put(R.id.tvInstallmentPeriod, 6);
        sViewsWithIds.put(R.id.itvInstallmentPeriod, 7);
        sViewsWithIds.put(R.id.btnRegisterAndPay, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentEnterCorporateCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before super() runs, so it is built as an argument to
        // this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnterCorporateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the toolbar at id 0 in onFieldChange; the casts
        // follow the superclass parameter order rather than slot order, so bindings[8] comes first
        // and bindings[6] last.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[5]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[3]
            , (com.calvoza.carsuri.ui.custom.common.CommonEditText) bindings[4]
            , (com.calvoza.carsuri.ui.custom.common.ImageTextView) bindings[7]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root has no id, so it is kept here instead of in the superclass; the tag it carried
        // for the slot lookup is cleared.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.title);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so every earlier bit, including the all-ones start
                // value, is replaced by flag 1, the full-rebind mark.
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
        // Pending work in the toolbar also counts, so the include is reported as part of this
        // binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value without storing anything, since executeBindings
        // reads no variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar observes with the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id falls through to false.
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Field id 0 marks a change of the whole toolbar object: it sets flag 0, and returning
        // true tells the caller the change needs a rebind; other field ids leave the flags alone.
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
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // sets a bit again and stays pending.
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
