/*
 * Concrete binding for the poll layout. Six views with ids take slots 1 to 6 in a static table.
 * mapBindings fills a seven-entry array with the root CoordinatorLayout at slot 0, and the
 * constructor casts each slot into the parent's fields, clears the root's tag, stores itself on
 * the root and marks everything dirty. With no variables or observed fields, a bind pass only
 * resets the dirty flag to 0.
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

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FragmentCarZoomPollBindingImpl extends FragmentCarZoomPollBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 are read back by index in the private constructor; changing a number here means
    // changing the matching cast there.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
    sViewsWithIds.put(R.id.cetSearch, 3);
    sViewsWithIds.put(R.id.rvPoll, 4);
    sViewsWithIds.put(R.id.ivTop, 5);
    sViewsWithIds.put(R.id.tvEmpty, 6);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentCarZoomPollBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is slot 0 for the root CoordinatorLayout plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCarZoomPollBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, cetSearch sits in slot 3 but is the second view argument, matching the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (CommonEditText) bindings[3]
        , (CollapsingToolbarLayout) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind runs outside the lock, so scheduling the pass does not hold the monitor.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
