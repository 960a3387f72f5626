/*
 * Concrete binding for fragment_detail_history. It walks the inflated tree once, places each view
 * into one of 54 slots, passes them to the parent constructor, and then runs a small dirty-flag
 * cycle. Two static tables drive the walk: sIncludes puts the included toolbar into slot 2, and
 * sViewsWithIds maps 51 view ids to slots 3 through 53. Slot 0 is the root and slot 1 is tvCoupon.
 * The one expression evaluated here sets tvCoupon's text from a string resource on a full
 * invalidation. The nested toolbar binding is invalidated, given the lifecycle owner and executed
 * alongside it.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentDetailHistoryBindingImpl extends FragmentDetailHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 54 is the total slot count and must match the count given to mapBindings in the public
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(54);
    // Inside the view in slot 0, the include named layout_toolbar is bound into slot 2 as a
    // LayoutToolbarBinding.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {2},
        new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
    // Slot numbers here are the indices the private constructor reads. For example, R.id.btnCancel
    // maps to 52, bindings[52] is cast to AppCompatButton, and it lands in btnCancel. Ids not
    // listed are skipped by the walk.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.torlafen.carpro2.R.id.topHistoryStatusLayout, 3);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.ctvCarInfo, 4);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.ctvDate, 5);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.ctvArea, 6);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.clManager, 7);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.ivProfile, 8);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvManager, 9);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.view, 10);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvRating, 11);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvManagerPhoneNumber, 12);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.rlServiceAssessment, 13);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.btnServiceAssessment, 14);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvProducts, 15);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.llCoupon, 16);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.rvProductList, 17);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.flowPaymentIfo, 18);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvPaymentInfo, 19);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.flowPurchaseReceipt, 20);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.btnPurchaseReceipt, 21);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.btnPurchaseReceipt1, 22);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.btnPurchaseReceipt2, 23);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.vPaymentInfo1, 24);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTotalPriceValue, 25);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTotalPrice, 26);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvCarsuriDiscount, 27);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvCarsuriDiscountValue, 28);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.vDashLine1, 29);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvDiscountPriceValue, 30);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvDiscountPrice, 31);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.llDiscountCoupon, 32);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.vDashLine2, 33);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.llPaymentPrice, 34);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.vDashLine3, 35);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.space, 36);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvPaymentPriceValue, 37);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvPaymentPriceView, 38);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.vPaymentInfo2, 39);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvCancelInfo, 40);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.vPaymentInfo3, 41);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.spaceCancelTop, 42);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.llParticalCancel, 43);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvFinalPriceValue, 44);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvFinalPriceView, 45);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTravelExpensesValue, 46);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTravelExpensesView, 47);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.spaceCancelBottom, 48);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.vPaymentInfo4, 49);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.llParticalReason, 50);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.tvMsgGuide, 51);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.btnCancel, 52);
    sViewsWithIds.put(com.torlafen.carpro2.R.id.btnReport, 53);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Entry point for a view inflated from this layout. mapBindings fills a 54-element array, and
   * any slot with no matching view stays null.
   */
  public FragmentDetailHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }
  private FragmentDetailHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer id 0 for the toolbar binding, matching case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatButton) bindings[52]
      , (android.widget.Button) bindings[21]
      , (android.widget.Button) bindings[22]
      , (android.widget.Button) bindings[23]
      , (androidx.appcompat.widget.AppCompatButton) bindings[53]
      , (androidx.appcompat.widget.AppCompatButton) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (com.calvoza.carsuri.ui.custom.reservation.ColumnTextView) bindings[6]
      , (com.calvoza.carsuri.ui.custom.reservation.ColumnTextView) bindings[4]
      , (com.calvoza.carsuri.ui.custom.reservation.ColumnTextView) bindings[5]
      , (androidx.constraintlayout.helper.widget.Flow) bindings[18]
      , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
      , (android.widget.RelativeLayout) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[17]
      , (androidx.legacy.widget.Space) bindings[36]
      , (androidx.legacy.widget.Space) bindings[48]
      , (androidx.legacy.widget.Space) bindings[42]
      , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[2]
      , (com.calvoza.carsuri.ui.custom.common.TopHistoryStatusLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
      , (android.view.View) bindings[29]
      , (android.view.View) bindings[33]
      , (android.view.View) bindings[35]
      , (android.view.View) bindings[24]
      , (android.view.View) bindings[39]
      , (android.view.View) bindings[41]
      , (android.view.View) bindings[49]
      , (android.view.View) bindings[10]
      );
    // The root is slot 0 and is kept privately; it has no public field.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the plain tags on the root and tvCoupon that the walk used to find them.
    this.mboundView0.setTag(null);
    // Registers the toolbar binding as contained by this one, so the two are rebound as a unit.
    setContainedBinding(this.title);
    this.tvCoupon.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance later.
    setRootTag(root);
    // Schedules the first pass; tvCoupon has no bound text until it runs.
    invalidateAll();
  }

  /**
   * Assigns flag 1 rather than OR-ing it, which forces the tvCoupon text on the next pass. It also
   * invalidates the toolbar so both rebind together.
   */
  @Override
  public void invalidateAll() {
    // Dirty flags are read and written only under this instance's lock.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or the nested toolbar still has unapplied changes. The toolbar
    // check runs outside the lock.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * executeBindings reads no variable, so the value is ignored and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to the nested toolbar so its observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar binding, is handled. Any other id returns false, meaning no
    // rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts: it sets flag 0 and returns true so the base class requests a rebind.
   * Other field ids are ignored.
   */
  private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
    // 0 is BR._all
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
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so flags set while this pass runs are kept for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the text is set.
    // A later toolbar change leaves only 0x1, and 0x1 & 0x2 is 0, so only the toolbar is rebound.
    if ((dirtyFlags & 0x2L) != 0) {

        // Looks up R.string.exchange_2 on each full pass and passes it to the textHtml extension.
        // A new value only appears after another invalidateAll.
        com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.textHtml(this.tvCoupon, this.tvCoupon.getResources().getString(R.string.exchange_2));
    }
    // Runs on every pass, including one triggered only by flag 0.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
