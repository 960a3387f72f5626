/*
 * Implements the new-service binding. A static table maps each view id to a slot in a 28-entry
 * array, mapBindings fills that array from the inflated tree, and the private constructor hands
 * each slot to the parent's fields. The only observed dependency is the included review-info
 * binding, at local field 0. Its change callbacks and invalidateAll set bits in mDirtyFlags, while
 * executeBindings clears them and rebinds the included layout. No variables are bound, so the
 * dirty bits are the only mutable state.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlafen.carpro2.R;

public class FragmentNewServiceBindingImpl extends FragmentNewServiceBinding {

  /**
   * Records that the view in slot 1 holds one include of layout_review_info, whose binding goes to
   * slot 2. The size 28 matches the count passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(1, 
            new String[] {"layout_review_info"},
            new int[] {2},
            new int[] {R.layout.layout_review_info});
    // Maps R.id values to slots 3 through 27. The constructor reads each field from the slot
    // listed here, so bannerView comes from bindings[11].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clMember, 3);
    sViewsWithIds.put(R.id.ivMaker, 4);
    sViewsWithIds.put(R.id.tvCarName, 5);
    sViewsWithIds.put(R.id.tvDetailCar, 6);
    sViewsWithIds.put(R.id.clNotMember, 7);
    sViewsWithIds.put(R.id.ivGuideLogin, 8);
    sViewsWithIds.put(R.id.tvMainDescGuideLogin, 9);
    sViewsWithIds.put(R.id.tvSubDescGuideLogin, 10);
    sViewsWithIds.put(R.id.bannerView, 11);
    sViewsWithIds.put(R.id.tvReservationRunoil, 12);
    sViewsWithIds.put(R.id.hsvServiceReservation, 13);
    sViewsWithIds.put(R.id.ivReservationEngineOil, 14);
    sViewsWithIds.put(R.id.ivReservationBattery, 15);
    sViewsWithIds.put(R.id.ivReservationTire, 16);
    sViewsWithIds.put(R.id.ivReservationInspection, 17);
    sViewsWithIds.put(R.id.ivReservationExteriorRepair, 18);
    sViewsWithIds.put(R.id.tvWorkProcedure, 19);
    sViewsWithIds.put(R.id.rvWorkProcedure, 20);
    sViewsWithIds.put(R.id.tvHowToCheckTireSize, 21);
    sViewsWithIds.put(R.id.tvCarsuriReview, 22);
    sViewsWithIds.put(R.id.btnRunoilReview, 23);
    sViewsWithIds.put(R.id.btnTireReview, 24);
    sViewsWithIds.put(R.id.btnExteriorReapirReview, 25);
    sViewsWithIds.put(R.id.rvReview, 26);
    sViewsWithIds.put(R.id.btnMoreReview, 27);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * Slot 1 has no id of its own. It is mapped because the review-info include is declared inside
   * it.
   */
  @NonNull
  private final LinearLayoutCompat mboundView1;

  /**
   * Starts with every bit set, so the binding reports pending work until its first
   * executeBindings. Bit 0 marks a review-info change and bit 1 marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public FragmentNewServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private FragmentNewServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count, for reviewInfo, then casts each slot to the type of the
    // matching parent parameter.
    super(bindingComponent, root, 1
        , (com.calvoza.carsuri.ui.custom.common.BannerView) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[25]
        , (androidx.appcompat.widget.AppCompatButton) bindings[27]
        , (androidx.appcompat.widget.AppCompatButton) bindings[23]
        , (androidx.appcompat.widget.AppCompatButton) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.HorizontalScrollView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (com.torlafen.carpro2.databinding.LayoutReviewInfoBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tags the binding framework placed on these views for mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    // Makes reviewInfo report to this binding, so its updates are run from this binding's
    // executeBindings.
    setContainedBinding(this.reviewInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This line assigns rather than ORs, so a pending review-info bit is replaced by the
        // full-invalidation bit: 0x3 becomes 0x2.
        mDirtyFlags = 0x2L;
    }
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
    // The included binding is asked only when this binding's own flags are zero.
    if (reviewInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing, so a value passed here never reaches a view.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes with the same lifecycle owner.
    reviewInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeReviewInfo((com.torlafen.carpro2.databinding.LayoutReviewInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReviewInfo(LayoutReviewInfoBinding ReviewInfo, int fieldId) {
    switch (fieldId) {
      // fieldId 0 stands for the whole included binding changing. That case sets bit 0 and returns
      // true, while any other field id sets no bit and returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included layout is rebound, so a change arriving during that
      // call sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(reviewInfo);
  }
  /* flag mapping
      flag 0 (0x1L): reviewInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
