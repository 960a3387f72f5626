/*
 * Binds the book entry form layout. The constructor maps the view tree into nineteen slots, passes
 * them to the superclass fields and attaches the toolbar binding. It also clears the tags of the
 * root and the three CarInfoEditText inputs, then marks everything dirty. invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, and when 0x2 was set it gives
 * those inputs their hint and unit text from string resources. The toolbar binding is invalidated,
 * queried, given the lifecycle owner and executed together with this one.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBookWriteBindingImpl extends FragmentBookWriteBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is filled by the included toolbar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
        // Slots 5 to 18 are found by view ID. Slots 1 to 3 are absent here, so tvMoney,
        // tvAmountOfLubrication and tvTotalMileage are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tabLayout, 5);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.scrollview, 6);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rgSubTab, 7);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvSubType1, 8);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvSubType2, 9);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.vType, 10);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTypeTitle, 11);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.itvType, 12);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvDateTitle, 13);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvPickDate, 14);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.etMemo, 15);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ckCard, 16);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ckCash, 17);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnConfirm, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBookWriteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the highest index, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBookWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, for example tvMoney takes slot 1 and
        // tvAmountOfLubrication takes slot 2. Swapping two CarInfoEditText slots would compile but
        // put text on the wrong input.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (com.calvoza.carsuri.ui.custom.common.ImageTextView) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[4]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        // Clears tags used only for mapping; these three inputs are the views that executeBindings
        // writes.
        this.tvAmountOfLubrication.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTotalMileage.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set, so hints and units appear as soon as the binding
        // executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit that executeBindings tests for
                // its own views.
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
        // Pending work in the toolbar binding also counts, checked outside this lock.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so any lifecycle-aware work in it follows this
        // screen.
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
        // Field id 0 from the toolbar sets bit 0x1 and returns true so a rebind is scheduled;
        // other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 rewrites hints and units. A toolbar-only change (bit 0x1) skips them, so
        // the text from the first pass stays until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAmountOfLubrication.setHint(this.tvAmountOfLubrication.getResources().getString(com.torlafen.carpro2.R.string.refueling_amount_context));
            this.tvAmountOfLubrication.setUnit(this.tvAmountOfLubrication.getResources().getString(com.torlafen.carpro2.R.string.l));
            this.tvMoney.setHint(this.tvMoney.getResources().getString(com.torlafen.carpro2.R.string.refueling_cost_context));
            this.tvMoney.setUnit(this.tvMoney.getResources().getString(com.torlafen.carpro2.R.string.won));
            this.tvTotalMileage.setHint(this.tvTotalMileage.getResources().getString(com.torlafen.carpro2.R.string.input_mileage_hnt));
            this.tvTotalMileage.setUnit(this.tvTotalMileage.getResources().getString(com.torlafen.carpro2.R.string.km));
        }
        // The toolbar binding runs its own pending work after this layout's views are updated.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
    flag mapping end*/
}
