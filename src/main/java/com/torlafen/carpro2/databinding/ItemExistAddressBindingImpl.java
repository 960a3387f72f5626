/*
 * Concrete binding for item_exist_address that locates the layout's ten views, hands them to the
 * parent class and tracks a dirty flag. The public constructor runs mapBindings over the root to
 * fill a ten-slot array, with slot 0 the root and slots 1 to 9 the ids registered in
 * sViewsWithIds; the private constructor then casts each slot into its field. This binding holds
 * no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class ItemExistAddressBindingImpl extends ItemExistAddressBinding {

  /**
   * No included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps each view id to its slot in the bindings array.
  static {
    sViewsWithIds.put(R.id.ivRadio, 1);
    sViewsWithIds.put(R.id.ivRemove, 2);
    sViewsWithIds.put(R.id.tvAddress, 3);
    sViewsWithIds.put(R.id.tvDetailAddress, 4);
    sViewsWithIds.put(R.id.cgServiceArea, 5);
    sViewsWithIds.put(R.id.chipEngineOil, 6);
    sViewsWithIds.put(R.id.chipBattery, 7);
    sViewsWithIds.put(R.id.chipInspection, 8);
    sViewsWithIds.put(R.id.chipEvInspection, 9);
  }

  // It will be used to invalidate the dirty state of the views that hold
  // the variables within this binding.
  private long mDirtyFlags = -1L;

  public ItemExistAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 must cover slot 0 for the root plus the nine slots 1 to 9 put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemExistAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: chipBattery takes slot 7 and
    // chipEngineOil slot 6, as set in the static block.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[5]
        , (com.google.android.material.chip.Chip) bindings[7]
        , (com.google.android.material.chip.Chip) bindings[6]
        , (com.google.android.material.chip.Chip) bindings[9]
        , (com.google.android.material.chip.Chip) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clears the root's tag once mapping is done; setRootTag then records this binding on the root
    // view.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which clears the flag set above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1L, means a rebind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable ids are handled, so the value is dropped and true is returned for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered (local field count 0), so no field change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables; clearing the flags makes hasPendingBindings false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
