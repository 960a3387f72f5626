/*
 * Concrete binding for the car-manager layout; its only bound content is the included toolbar
 * layout, held as the nested title binding. title is registered as observed local field 0, so a
 * change it reports sets dirty bit 0x1. invalidateAll sets bit 0x2 and also invalidates title.
 * Every executeBindings pass clears the dirty word and runs title's pending bindings.
 * Pending-state checks and lifecycle-owner changes are forwarded to title as well.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.BR;
import com.torlafen.carpro2.R;

public class FragmentCarManagerBindingImpl extends FragmentCarManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 matches the number of binding slots passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 1, the toolbar view, contains an include of layout_toolbar whose binding is placed
        // in slot 2. mapBindings creates that nested binding while mapping.
        sIncludes.setIncludes(1
            , new String[] {"layout_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.layout_toolbar});
        // Ids map to slots 3 to 26, after the root (0), the toolbar (1) and the included binding
        // (2). The largest slot, 26, is why 27 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.spaceToolBar, 5);
        sViewsWithIds.put(R.id.clUpdate, 6);
        sViewsWithIds.put(R.id.ivMaker, 7);
        sViewsWithIds.put(R.id.tvCarMaker, 8);
        sViewsWithIds.put(R.id.tvCarNumber, 9);
        sViewsWithIds.put(R.id.llModel, 10);
        sViewsWithIds.put(R.id.tvModelTitle, 11);
        sViewsWithIds.put(R.id.tvModel, 12);
        sViewsWithIds.put(R.id.llBirth, 13);
        sViewsWithIds.put(R.id.tvBirthTitle, 14);
        sViewsWithIds.put(R.id.tvBirth, 15);
        sViewsWithIds.put(R.id.llRegistFirst, 16);
        sViewsWithIds.put(R.id.tvRegistTitle, 17);
        sViewsWithIds.put(R.id.tvRegistFirst, 18);
        sViewsWithIds.put(R.id.llTermsValidation, 19);
        sViewsWithIds.put(R.id.tvTermsValidationTitle, 20);
        sViewsWithIds.put(R.id.tvTermsValidation, 21);
        sViewsWithIds.put(R.id.llTab, 22);
        sViewsWithIds.put(R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.viewPager, 24);
        sViewsWithIds.put(R.id.llBottom, 25);
        sViewsWithIds.put(R.id.btnConfirm, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 declares one observed local field: the title binding at index 0, which onFieldChange
     * relies on.
     */
    private FragmentCarManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.legacy.widget.Space) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as field 0 so that its changes are routed to onFieldChange and can mark
        // this binding dirty.
        setContainedBinding(this.title);
        // The toolbar was found by its tag because it hosts the include; as with the root, the tag
        // is cleared once mapping is done.
        this.toolbar.setTag(null);
        setRootTag(root);
        // The field initializer set the dirty word to all ones; this call narrows it to 0x2 and
        // also invalidates title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a self-invalidation and bit 0x1 marks a change reported by title;
                // executeBindings clears both alike.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full rebind also refreshes the included toolbar
        // layout.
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
        // Reports pending when either binding has work. For example, a dirty word of 0 with title
        // still dirty gives true.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; the value is discarded and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to title so that the included layout uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty word is cleared without being inspected, because no view of this layout takes
        // a bound value; the pass exists to drive title.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs title's pending bindings within this pass, keeping the included
        // layout in step with this one.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
