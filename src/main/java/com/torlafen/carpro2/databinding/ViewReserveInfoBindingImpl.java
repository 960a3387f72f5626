/*
 * Binds the reservation info layout to typed view references with no data expressions. A static
 * id-to-slot table tells mapBindings where each view lands, and the constructor hands those slots
 * to the base class. A dirty-flag long tracks whether a rebind is pending: invalidateAll raises it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it, each under
 * a lock on the instance.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.R;

public class ViewReserveInfoBindingImpl extends ViewReserveInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array, and slot 0 stays free for the root, so
        // tvRoilTotalCount lands in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llReservation, 1);
        sViewsWithIds.put(R.id.tvRoilTotalCount, 2);
        sViewsWithIds.put(R.id.llTire, 3);
        sViewsWithIds.put(R.id.tvTireTotalCount, 4);
        sViewsWithIds.put(R.id.vExteriorLine, 5);
        sViewsWithIds.put(R.id.llRepairExterior, 6);
        sViewsWithIds.put(R.id.tvExteriorTotalCount, 7);
    }

    public ViewReserveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: root slot 0 plus the seven ids above. A slot number of 8 or more
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewReserveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root's existing tag is cleared before setRootTag so that the root carries this
        // binding instead.
        this.rlReserve.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is scheduled.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
