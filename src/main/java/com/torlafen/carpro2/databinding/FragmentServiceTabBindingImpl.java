/*
 * Builds the service-tab binding by finding seventeen entries of its layout and passing sixteen of
 * them, in slot order 1 to 16, to the parent's constructor. Slot 0 is the root LinearLayoutCompat
 * and slot 7 is the included layout_review_info binding, held in the parent's reviewInfo field.
 * The other slots are banners, buttons, images, two RelativeLayouts, a RecyclerView and text
 * views. reviewInfo is registered as a contained binding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it after updating the single dirty-flag
 * field under synchronized(this).
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentServiceTabBindingImpl extends FragmentServiceTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The review-info include sits under the root (index 0) and takes slot 7. The id map below
        // therefore jumps from 6 to 8.
        sIncludes.setIncludes(0,
            new String[] {"layout_review_info"},
            new int[] {7},
            new int[] {R.layout.layout_review_info});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the bindings slot holding that view. For example, R.id.rvReviews maps to
        // 10 and is cast to RecyclerView from bindings[10].
        sViewsWithIds.put(R.id.bannerView, 1);
        sViewsWithIds.put(R.id.btnCustomerReviewsMore, 2);
        sViewsWithIds.put(R.id.btnServiceReservation, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.ivRunoilIntroduce, 5);
        sViewsWithIds.put(R.id.llRunoilReserve, 6);
        sViewsWithIds.put(R.id.rlFixBanner, 8);
        sViewsWithIds.put(R.id.rlRunoilWorkProcedure, 9);
        sViewsWithIds.put(R.id.rvReviews, 10);
        sViewsWithIds.put(R.id.tvFixBannerDesc, 11);
        sViewsWithIds.put(R.id.tvFixBannerLabel, 12);
        sViewsWithIds.put(R.id.tvRunoilReview, 13);
        sViewsWithIds.put(R.id.tvRunoilReviewMore, 14);
        sViewsWithIds.put(R.id.tvServiceReservation, 15);
        sViewsWithIds.put(R.id.tvServiceReservationMsg, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentServiceTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slots 0 to 16, with 16 used by tvServiceReservationMsg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentServiceTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in slot order 1 through 16. Changing a slot number in the map also
        // requires changing the matching cast here.
        super(bindingComponent, root, 1
            , (com.calvoza.carsuri.ui.custom.common.BannerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.torlafen.carpro2.databinding.LayoutReviewInfoBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Ties reviewInfo to this binding as its container before the first invalidateAll, which
        // already calls into reviewInfo.
        setContainedBinding(this.reviewInfo);
        setRootTag(root);
        // Runs after the field initializer, so it leaves mDirtyFlags nonzero and a rebind
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included review-info binding too, so a full refresh covers its views as
        // well.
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
        // Reports work if the included review info still has bindings to run, even when this
        // binding's flag is clear.
        if (reviewInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to reviewInfo, so the included layout observes with this binding's
        // lifecycle.
        reviewInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing ever marks this binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work done here is running reviewInfo's bindings; the flag is cleared first, so
        // invalidations that arrive during that run are kept.
        executeBindingsOn(reviewInfo);
    }
    /**
     * Zero means no pending work. It starts with every bit set and is accessed only inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
