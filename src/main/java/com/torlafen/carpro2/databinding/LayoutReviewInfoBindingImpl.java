/*
 * Concrete binding for the review info layout. Its static id map assigns each of fifteen view ids
 * a slot, the public constructor lets mapBindings fill a sixteen-slot array from the inflated
 * tree, and the private constructor casts each slot into the matching field before tagging the
 * root and marking the binding dirty. setVariable stores nothing and onFieldChange watches
 * nothing, so executeBindings only clears the dirty flag.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class LayoutReviewInfoBindingImpl extends LayoutReviewInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is held by the root, so the ids start at 1; each number here must match the slot the
    // private constructor reads for that view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvCarsuriReview, 1);
    sViewsWithIds.put(R.id.tvSortFilter, 2);
    sViewsWithIds.put(R.id.llReviewInfo, 3);
    sViewsWithIds.put(R.id.tvReviewAve, 4);
    sViewsWithIds.put(R.id.reviewRatingbar, 5);
    sViewsWithIds.put(R.id.verticalRating5, 6);
    sViewsWithIds.put(R.id.tvRating5, 7);
    sViewsWithIds.put(R.id.verticalRating4, 8);
    sViewsWithIds.put(R.id.tvRating4, 9);
    sViewsWithIds.put(R.id.verticalRating3, 10);
    sViewsWithIds.put(R.id.tvRating3, 11);
    sViewsWithIds.put(R.id.verticalRating2, 12);
    sViewsWithIds.put(R.id.tvRating2, 13);
    sViewsWithIds.put(R.id.verticalRating1, 14);
    sViewsWithIds.put(R.id.tvRating1, 15);
  }

  public LayoutReviewInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root plus the fifteen mapped ids, so index 15 is the last one used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private LayoutReviewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast must read the slot given to that view above, for example tvRating1 at 15 and
    // tvReviewAve at 4; a view of another class in a slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (com.calvoza.carsuri.ui.custom.common.SvgRatingBar) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.calvoza.carsuri.ui.custom.common.VerticalRatingBarView) bindings[14]
        , (com.calvoza.carsuri.ui.custom.common.VerticalRatingBarView) bindings[12]
        , (com.calvoza.carsuri.ui.custom.common.VerticalRatingBarView) bindings[10]
        , (com.calvoza.carsuri.ui.custom.common.VerticalRatingBarView) bindings[8]
        , (com.calvoza.carsuri.ui.custom.common.VerticalRatingBarView) bindings[6]
    );
    // The root's layout tag has served mapBindings and is cleared; setRootTag then stores this
    // binding on the root view.
    this.layout.setTag(null);
    setRootTag(root);
    // The dirty field starts with all bits set; this call sets it to 0x1 and schedules a rebind,
    // and hasPendingBindings stays true until executeBindings zeroes it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
