/*
 * Concrete binding for the date layout. It maps the inflated tree into an 11-slot array, casts the
 * slots into the parent's fields, and forwards invalidation, pending checks, lifecycle and rebinds
 * to the included toolbar binding. With no layout variables, its only state is the dirty-flag
 * word, where bit 0 marks a toolbar change and bit 1 a full invalidation. The constructor ends
 * with invalidateAll, which schedules the first rebind after all fields are set.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentReservationDateBindingImpl extends FragmentReservationDateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: slot 0 is the root ConstraintLayout, slot 1 the toolbar binding, and slots 2
        // to 10 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // slot numbers differ from constructor order. rbAfternonnVisit sits in slot 8 but is the
        // fifth typed argument, so the casts below pick slots by number, not by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar, 2);
        sViewsWithIds.put(R.id.lytSelectTime, 3);
        sViewsWithIds.put(R.id.rgVisit, 4);
        sViewsWithIds.put(R.id.rbAnythingVisit, 5);
        sViewsWithIds.put(R.id.rbMorningVisit, 6);
        sViewsWithIds.put(R.id.tvDescMorningVisit, 7);
        sViewsWithIds.put(R.id.rbAfternonnVisit, 8);
        sViewsWithIds.put(R.id.lytConfirmSameDay, 9);
        sViewsWithIds.put(R.id.btnConfirm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReservationDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReservationDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the 1 is the local field count for the title binding, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.calvoza.carsuri.ui.custom.common.CustomCalendar) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // the root here is a ConstraintLayout. Its layout tag is cleared, and setRootTag then
        // stores this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // makes title's rebind requests go through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // assignment leaves only bit 1, dropping earlier bits that a full invalidation
                // covers. The toolbar is invalidated too.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // any set bit means pending. Otherwise the toolbar binding decides.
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
        // true for every id. No variable exists here, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // the toolbar binding gets the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // only local field 0, the title binding, is tracked. Other ids report no change.
            case 0 :
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * a property-specific id returns false, so it sets no flag and triggers no rebind.
     */
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending bit 1 while adding bit 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // flags are reset before the toolbar's bindings execute, so a change raised during
        // execution marks new bits and schedules another pass.
        synchronized(this) {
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
