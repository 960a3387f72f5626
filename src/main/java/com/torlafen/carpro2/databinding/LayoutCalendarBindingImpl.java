/*
 * Finds the six layout_calendar views plus the root at construction, passes the six to the parent
 * and keeps the root privately. A dirty-flag word, guarded by the instance lock, records whether a
 * rebind is pending. The layout has no variables or observed fields, so executeBindings just
 * clears the flag. The constructor tags the root and ends by calling invalidateAll.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public class LayoutCalendarBindingImpl extends LayoutCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings reserves 0 for the root. The six ids fill slots 1
        // to 6, which fixes the array size of 7 used below.
        sViewsWithIds.put(R.id.ll_month, 1);
        sViewsWithIds.put(R.id.btn_prev_month, 2);
        sViewsWithIds.put(R.id.tv_current_month, 3);
        sViewsWithIds.put(R.id.btn_next_month, 4);
        sViewsWithIds.put(R.id.ll_week, 5);
        sViewsWithIds.put(R.id.rv_calendar, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Begins at -1L, all bits set, meaning a pass is pending until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    public LayoutCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: slots 1 to 6 from sViewsWithIds plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: btn_next_month was mapped to 4 and becomes btnNextMonth,
        // and btn_prev_month was mapped to 2 and becomes btnPrevMonth.
        super(bindingComponent, root, 0
            ,(AppCompatImageButton) bindings[4]
            ,(AppCompatImageButton) bindings[2]
            ,(LinearLayoutCompat) bindings[1]
            ,(LinearLayoutCompat) bindings[5]
            ,(RecyclerView) bindings[6]
            ,(AppCompatTextView) bindings[3]
            );
        // The root ConstraintLayout has no public field in the parent, so it is kept here. Its tag
        // is cleared before setRootTag stores this binding on the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the requested first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due; the read happens under the lock that
            // invalidateAll and executeBindings also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, since this layout binds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
