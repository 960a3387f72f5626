/*
 * Binds the exterior-repair tab layout. At construction it walks the inflated tree once into a
 * fifteen-slot array. It hands twelve views and the included review-info binding to the superclass
 * and keeps the scroll root and its constraint child itself. After that its only state is the
 * dirty-flag word, shared by invalidateAll, hasPendingBindings, onFieldChange and executeBindings,
 * and each rebind just runs the included review-info binding, whose pending state counts as this
 * binding's own.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.R;

public class FragmentExteriorRepairTabBindingImpl extends FragmentExteriorRepairTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the NestedScrollView root, 1 its ConstraintLayout, 2 the review-info
        // include and 3 to 14 the id-tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The first argument is 1, not 0, because the include lies inside the ConstraintLayout in
        // slot 1; its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_review_info"},
            new int[] {2},
            new int[] {com.torlafen.carpro2.R.layout.layout_review_info});
        // Example: R.id.bannerView maps to slot 10, which the constructor casts to BannerView and
        // passes as the first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRepairExterior, 3);
        sViewsWithIds.put(R.id.tvRepairExteriorPrice, 4);
        sViewsWithIds.put(R.id.tvRepairExteriorMsg, 5);
        sViewsWithIds.put(R.id.btnRepairExteriorGo, 6);
        sViewsWithIds.put(R.id.rlRepairWorkProcedure, 7);
        sViewsWithIds.put(R.id.ivIcon, 8);
        sViewsWithIds.put(R.id.ivExteriorIntroduce, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
        sViewsWithIds.put(R.id.tvExteriorReview, 11);
        sViewsWithIds.put(R.id.tvExteriorRepairReviewMore, 12);
        sViewsWithIds.put(R.id.rvReviews, 13);
        sViewsWithIds.put(R.id.btnCustomerReviewsMore, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentExteriorRepairTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before super() runs, so it is computed as an argument to
        // this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentExteriorRepairTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 10 comes first and slot 4 last;
        // the 1 reserves the single observed local field, the include at id 0.
        super(bindingComponent, root, 1
            , (com.calvoza.carsuri.ui.custom.common.BannerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.torlafen.carpro2.databinding.LayoutReviewInfoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Slots 0 and 1 carry no id, so they are kept privately here, and the tags they carried
        // for the slot lookup are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the review-info binding.
        setContainedBinding(this.reviewInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces every earlier bit, the all-ones start value included, with
                // flag 1 for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both rebind on the next pass.
        reviewInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (reviewInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value while storing nothing; executeBindings reads no
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reviewInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; unknown ids fall through to false.
                return onChangeReviewInfo((com.torlafen.carpro2.databinding.LayoutReviewInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewInfo(com.torlafen.carpro2.databinding.LayoutReviewInfoBinding ReviewInfo, int fieldId) {
        // Only field id 0, a change of the whole object, sets flag 0 and returns true; other field
        // ids return false and leave the flags alone.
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
        synchronized(this) {
            // Cleared before the include runs, so a change during that run sets a bit again
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reviewInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
