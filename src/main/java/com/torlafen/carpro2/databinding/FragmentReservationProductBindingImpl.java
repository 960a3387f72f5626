/*
 * Builds the concrete binding for the reservation product layout, the largest here at eighteen
 * slots. mapBindings walks the inflated tree once with the static tables and fills the array. The
 * private constructor casts each entry to the view type expected at that argument position and
 * hands them all to the base constructor. No variables are declared, so the remaining methods only
 * keep a pending flag under the instance lock and pass invalidation, lifecycle and execution on to
 * the included toolbar binding.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentReservationProductBindingImpl extends FragmentReservationProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root LinearLayoutCompat, 10 is the toolbar include, and every
        // other index from 1 to 17 is a view with an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar include sits directly under slot 0; its slot, 10, falls in the middle of the
        // id range, so the view ids skip from 9 to 11.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        // Each id maps to the slot mapBindings fills; for example the view with id tvBatteryInfo
        // lands in slot 12 and reaches the base class as the twelfth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockingView, 1);
        sViewsWithIds.put(R.id.btnInspectionReportList, 2);
        sViewsWithIds.put(R.id.btnProductSelect, 3);
        sViewsWithIds.put(R.id.clProductDesc, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.reserveStepLayout, 6);
        sViewsWithIds.put(R.id.rvBattery, 7);
        sViewsWithIds.put(R.id.rvEngineOil, 8);
        sViewsWithIds.put(R.id.rvInspection, 9);
        sViewsWithIds.put(R.id.tvBattery, 11);
        sViewsWithIds.put(R.id.tvBatteryInfo, 12);
        sViewsWithIds.put(R.id.tvEngineOil, 13);
        sViewsWithIds.put(R.id.tvEngineOilInfo, 14);
        sViewsWithIds.put(R.id.tvEngineOilSort, 15);
        sViewsWithIds.put(R.id.tvInspection, 16);
        sViewsWithIds.put(R.id.tvMainDesc, 17);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentReservationProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 equals the size given to sIncludes, so every index from 0 to 17 used below
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentReservationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 17; bindings[1] is cast only to View, and bindings[10]
        // is cast to the toolbar binding type rather than a widget.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.calvoza.carsuri.ui.custom.common.ReserveStepLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's previous tag so setRootTag can store this binding on it for later bind
        // calls.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding ask this binding to rebind instead of scheduling on its own.
        setContainedBinding(this.title);
        setRootTag(root);
        // Leaves a rebind pending so the first executeBindings also binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, since hasPendingBindings only compares with
                // zero.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's state is not covered by this field, so it is invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are read under its lock; the toolbar is asked after the lock is
            // released.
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
        // No variable ids exist: the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner so its observers share this binding's
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so an invalidateAll arriving during
            // execution is not lost.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work this layout performs.
        executeBindingsOn(title);
    }
    /**
     * Every bit is set at first, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
