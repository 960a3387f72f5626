/*
 * Concrete binding for the base-information layout. It walks the inflated view tree into an array
 * by slot number, casts each slot into the parent's typed fields, and forwards invalidation,
 * pending checks, lifecycle and rebinds to the included toolbar binding. The layout declares no
 * variables, so the only state is a dirty-flag word: bit 0 marks a change in the toolbar binding,
 * and bit 1 marks a full invalidation. The constructor calls invalidateAll as its last step, so a
 * first rebind is scheduled once every field is set.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentReservationBaseInformationBindingImpl extends FragmentReservationBaseInformationBinding {

    /**
     * root slot 0 includes layout_toolbar, whose binding lands in slot 1. The 17 is the size of
     * the bindings array, slots 0 to 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // maps view ids to slots 2 through 16. These numbers must agree with the casts in the
        // private constructor, or a view would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reserveStepLayout, 2);
        sViewsWithIds.put(R.id.itvCarInfo, 3);
        sViewsWithIds.put(R.id.ivCar, 4);
        sViewsWithIds.put(R.id.tvCarNumberInfo, 5);
        sViewsWithIds.put(R.id.tvCarModelInfo, 6);
        sViewsWithIds.put(R.id.tvChangeCar, 7);
        sViewsWithIds.put(R.id.clService, 8);
        sViewsWithIds.put(R.id.tvAddressInfo, 9);
        sViewsWithIds.put(R.id.tvServicePossibleArea, 10);
        sViewsWithIds.put(R.id.rvMyAddressList, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
        sViewsWithIds.put(R.id.clNotService, 13);
        sViewsWithIds.put(R.id.btnChooseCarGrade, 14);
        sViewsWithIds.put(R.id.tvMainDescNotService, 15);
        sViewsWithIds.put(R.id.tvSubDescNotService, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks root once and returns the 17-slot array that the private constructor reads
     * by index.
     */
    public FragmentReservationBaseInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReservationBaseInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the 1 is the local field count: one observable field, the title binding, matching case 0
        // in onFieldChange. Example: slot 14 goes to btnChooseCarGrade, the first typed parameter,
        // because sViewsWithIds put R.id.btnChooseCarGrade at 14.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.calvoza.carsuri.ui.custom.common.ReserveStepLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // slot 0 is the root LinearLayoutCompat. Its layout tag is cleared here, and setRootTag
        // then stores this binding on root, so a later bind on the same view can find it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // registers title as a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // plain assignment sets only bit 1 (0x2) and drops earlier bits, because a full
                // invalidation covers them. title is invalidated as well, so its own views
                // refresh.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // any set bit counts as pending, including the all-ones starting value. When no bit is
            // set, the answer falls to the toolbar binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // returns true for every id. The layout has no variables, and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // hands the same owner to the toolbar binding, so both use one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the title binding, the only tracked field. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * a specific property id returns false and sets no bit, so it causes no rebind here.
     */
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any pending full-invalidation bit 1 while adding bit 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // flags are cleared before title's bindings run, so a change raised during that run
            // sets fresh bits and schedules another pass instead of being lost. No view of this
            // layout takes a bound value, so executing only rebinds the toolbar.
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
