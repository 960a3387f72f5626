/*
 * Maps the fragment_more tree into a twenty-slot array and casts each slot into the parent's
 * fields, keeping two unnamed containers for itself. Slot 0 is the root NestedScrollView, and slot
 * 19 is a LinearLayoutCompat that holds the view_reserve_info include, whose binding lands in slot
 * 17. The layout has no variables, so its rebind cycle only clears mDirtyFlags under the instance
 * lock and runs the included binding's pending work. Invalidation and the pending check also reach
 * into that binding.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Unlike the toolbar layouts, the include's parent here is slot 19, not the root; its
        // binding is stored in slot 17.
        sIncludes.setIncludes(19,
            new String[] {"view_reserve_info"},
            new int[] {17},
            new int[] {R.layout.view_reserve_info});
        // The entries are listed out of slot order, but each id fixes one slot: rvMenu's id maps
        // to 6, for example, so bindings[6] becomes rvMenu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clNotLogin, 4);
        sViewsWithIds.put(R.id.ivGuideLogin, 5);
        sViewsWithIds.put(R.id.tvGuideLogin, 13);
        sViewsWithIds.put(R.id.clLogin, 3);
        sViewsWithIds.put(R.id.tvNickName, 14);
        sViewsWithIds.put(R.id.spaceNickName, 7);
        sViewsWithIds.put(R.id.btnMyInfoModify, 2);
        sViewsWithIds.put(R.id.btnLogout, 1);
        sViewsWithIds.put(R.id.tvEmailTitle, 12);
        sViewsWithIds.put(R.id.tvEmail, 11);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvPointValue, 15);
        sViewsWithIds.put(R.id.tvCouponCount, 10);
        sViewsWithIds.put(R.id.vpFixBanner, 18);
        sViewsWithIds.put(R.id.rvMenu, 6);
        sViewsWithIds.put(R.id.tvAppVersion, 9);
        sViewsWithIds.put(R.id.tvUpdate, 16);
    }
    /**
     * Root of the tree in slot 0; no public field exposes it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container of the include in slot 19; this class only uses it to clear its tag.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView19;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must equal the slot count: slots 0 to 19, with slot 17 taken by the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.torlafen.carpro2.databinding.ViewReserveInfoBinding) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        // Both unnamed containers have their tags cleared after mapping, the same as the root.
        this.mboundView19.setTag(null);
        setContainedBinding(this.vReserveInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means the next pass rebinds it along with this binding.
        vReserveInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty work in the included binding also counts as pending here.
        if (vReserveInfo.hasPendingBindings()) {
            return true;
        }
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
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        vReserveInfo.setLifecycleOwner(lifecycleOwner);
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
        // Carries out the included binding's pending work in the same pass.
        executeBindingsOn(vReserveInfo);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
