/*
 * Concrete binding for the event layout. A static table gives each of six views with an id a slot
 * from 1 to 6. mapBindings fills a seven-entry array with the root CoordinatorLayout at slot 0,
 * and the constructor passes the slots up to the parent's public fields before marking everything
 * dirty. No variables or observable fields exist, so setVariable stores nothing, onFieldChange
 * ignores every change, and executeBindings only clears the dirty flag.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.ToggleLayout;
import com.torlafen.carpro2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FragmentCarZoomEventBindingImpl extends FragmentCarZoomEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order here is independent of constructor order. For example, ivTop gets slot 5 but is
    // the third view argument below.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
    sViewsWithIds.put(R.id.toggleLayout, 3);
    sViewsWithIds.put(R.id.rvEvent, 4);
    sViewsWithIds.put(R.id.ivTop, 5);
    sViewsWithIds.put(R.id.tvEmpty, 6);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentCarZoomEventBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 counts the root at slot 0 plus the six ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCarZoomEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (RecyclerView) bindings[4]
        , (ToggleLayout) bindings[3]
        , (AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root's tag, then stores this binding on the root, so a later lookup from that
    // view finds this instance.
    this.mboundView0.setTag(null);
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
      // Any nonzero flag counts as pending, including the initial -1.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
