/*
 * Wires the terms-acceptance layout, which embeds a toolbar layout as a child binding, into the
 * fields of its abstract parent. mapBindings fills a 13-slot array from the include table and the
 * id table. The constructor hands the slots to the parent, registers title as a contained binding
 * and forces a first rebind. Dirty state is a two-bit mask kept under this object's lock: 0x2
 * means a full rebind and 0x1 means the toolbar reported a change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to title too.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentAcceptTheTermsBindingImpl extends FragmentAcceptTheTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: layout_toolbar, whose binding goes into slot 1
        // and later becomes title.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Slots 2 to 12 hold the views with ids; with the root and the include, that makes the 13
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMainDesc, 2);
        sViewsWithIds.put(R.id.tvSubDesc, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.tvAllTerms, 5);
        sViewsWithIds.put(R.id.termsCarsuriService, 6);
        sViewsWithIds.put(R.id.termsCarsuriPersonalInfo, 7);
        sViewsWithIds.put(R.id.termsCarsuriGps, 8);
        sViewsWithIds.put(R.id.termsCarsuriUsePersonalInfo, 9);
        sViewsWithIds.put(R.id.termsCarsuriAge14, 10);
        sViewsWithIds.put(R.id.termsCarsuriInfoReceive, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentAcceptTheTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptTheTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because title is observed as local field 0, which is why
        // onFieldChange handles id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.legacy.widget.Space) bindings[4]
            , (com.calvoza.carsuri.ui.custom.common.TermsCheckBox) bindings[10]
            , (com.calvoza.carsuri.ui.custom.common.TermsCheckBox) bindings[8]
            , (com.calvoza.carsuri.ui.custom.common.TermsCheckBox) bindings[11]
            , (com.calvoza.carsuri.ui.custom.common.TermsCheckBox) bindings[7]
            , (com.calvoza.carsuri.ui.custom.common.TermsCheckBox) bindings[6]
            , (com.calvoza.carsuri.ui.custom.common.TermsCheckBox) bindings[9]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root LinearLayoutCompat has no parent field, so it is kept here from slot 0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // This must follow super, which sets title; registering it routes toolbar changes back
        // through onFieldChange.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the next frame rebuilds both layouts.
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
        // A pending toolbar rebind also counts as pending work for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that its observers follow the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change from title arrives as localFieldId 0 and fieldId 0. onChangeTitle sets
        // bit 0x1 and returns true, and hasPendingBindings then reports true until executeBindings
        // clears it. Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only field id 0 marks this binding dirty; other toolbar field ids are ignored and return
        // false.
        switch (fieldId) {
            case 0 :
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
            mDirtyFlags = 0;
        }
        // This layout binds no values of its own, so after clearing the flags it only runs the
        // toolbar's pending bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
