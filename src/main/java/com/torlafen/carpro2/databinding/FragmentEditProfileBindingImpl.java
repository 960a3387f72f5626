/*
 * Links the profile-editing layout to FragmentEditProfileBinding. The static tables assign fifteen
 * slots and mapBindings fills them from the inflated view tree. The private constructor casts
 * slots 1 to 14 into the parent's fields and keeps slot 0 as its own LinearLayoutCompat. A single
 * dirty-flag long guarded by the instance lock records pending work, and every invalidate, check,
 * lifecycle change and execution is forwarded to the toolbar binding in slot 3.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, equal to the count given to mapBindings: slot 0 is the
        // LinearLayoutCompat, slot 3 is the layout_toolbar include placed inside it, and the other
        // thirteen come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Table order does not matter, only the slot value does; for example tvNickName goes to
        // slot 8 and is passed as the tvNickName argument.
        sViewsWithIds.put(R.id.tvNickName, 8);
        sViewsWithIds.put(R.id.tvEditNickName, 5);
        sViewsWithIds.put(R.id.tvLocation, 7);
        sViewsWithIds.put(R.id.tvPasswordTitle, 10);
        sViewsWithIds.put(R.id.tvPassword, 9);
        sViewsWithIds.put(R.id.tvChangePassword, 4);
        sViewsWithIds.put(R.id.tvPhoneNumber, 11);
        sViewsWithIds.put(R.id.tvPhoneNumberChange, 12);
        sViewsWithIds.put(R.id.tvServicePossibleArea, 13);
        sViewsWithIds.put(R.id.rvMyAddressList, 2);
        sViewsWithIds.put(R.id.tvEmptyAddress, 6);
        sViewsWithIds.put(R.id.btnRegisterAddress, 1);
        sViewsWithIds.put(R.id.tvWithdraw, 14);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots here run 1 to 14 in the same alphabetical order as the parent fields, so any new
        // slot must stay consistent with both static tables and this call.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the LinearLayoutCompat before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings stores 0.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        // Returns false only when neither this binding nor the toolbar binding has anything
        // pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
