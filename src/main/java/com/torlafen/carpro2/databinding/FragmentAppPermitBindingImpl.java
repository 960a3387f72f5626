/*
 * Connects the app-permission layout's views to its abstract parent and fills two text views that
 * have no id with indented text. mapBindings fills 13 slots: slot 0 is the root, slots 1 and 2 are
 * those two text views, and slots 3 to 12 come from the id table. The only dirty bit, 0x1, is set
 * by invalidateAll. executeBindings reads and clears it under the lock, and when it was set,
 * formats both texts from string resources. With no variables or observed fields, the texts are
 * applied on the first rebind and again only after a later invalidateAll.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.common.extension.ViewBindingAdapterKt;
import com.torlafen.carpro2.R;

public class FragmentAppPermitBindingImpl extends FragmentAppPermitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are absent from this table; those views carry no id and are held in
        // mboundView1 and mboundView2 instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAppPermitAccessInfo, 3);
        sViewsWithIds.put(R.id.tvAppPermitAccessInfoMsg, 4);
        sViewsWithIds.put(R.id.tvEssentialAccessPermit, 5);
        sViewsWithIds.put(R.id.apEssentialMobileDeviceInfo, 6);
        sViewsWithIds.put(R.id.apPhoneNumberInfo, 7);
        sViewsWithIds.put(R.id.tvChoiceAccessPermit, 8);
        sViewsWithIds.put(R.id.apChoiceAccessPermitLocation, 9);
        sViewsWithIds.put(R.id.apChoiceAccessPermitCamera, 10);
        sViewsWithIds.put(R.id.llWaringArea, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentAppPermitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAppPermitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.calvoza.carsuri.ui.custom.auth.AppPermitView) bindings[10]
            , (com.calvoza.carsuri.ui.custom.auth.AppPermitView) bindings[9]
            , (com.calvoza.carsuri.ui.custom.auth.AppPermitView) bindings[6]
            , (com.calvoza.carsuri.ui.custom.auth.AppPermitView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared after mapping, and setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, then acted on outside it, so an
        // invalidateAll arriving during the view work leaves a fresh pending bit instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction mDirtyFlags is 0x1, so this branch runs once. A second
        // executeBindings with no invalidateAll in between sees 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each view reads its string through its own resources, and the extension function
            // applies the indented leading-margin formatting.
            ViewBindingAdapterKt.setIndentLeadingMarginSpan(this.mboundView1,
                this.mboundView1.getResources().getString(R.string.explain_app_permit_1));
            ViewBindingAdapterKt.setIndentLeadingMarginSpan(this.mboundView2,
                this.mboundView2.getResources().getString(R.string.explain_app_permit_2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
