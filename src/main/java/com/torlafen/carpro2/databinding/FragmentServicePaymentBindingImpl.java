/*
 * Finds the payment layout's views in one pass, keeps the four text views without ids that it
 * fills itself, and runs a small dirty-flag cycle for them and for the included toolbar binding.
 * Construction maps the view tree into a 42-slot array and passes the views that have ids to the
 * parent constructor. It then clears binding tags, registers the toolbar as a contained binding
 * and calls invalidateAll to schedule the first pass. executeBindings sets the four texts from
 * string resources, but only after a full invalidation, and then runs the toolbar's pending
 * bindings. mDirtyFlags is the only shared state and is read and written under the instance lock.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.BR;
import com.torlafen.carpro2.R;

public class FragmentServicePaymentBindingImpl extends FragmentServicePaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 42 matches the count given to mapBindings. Slot 0 is the root, slots 1–4 are the text
        // views without ids, slot 5 is the included toolbar, and slots 6–41 are the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Declares that the view in slot 0 includes layout_toolbar and that its binding goes into
        // slot 5, so mapBindings stores a LayoutToolbarBinding there instead of a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot; mapBindings uses it to place views that have an id but no
        // binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reserveStepLayout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.tvReservationInfo, 8);
        sViewsWithIds.put(R.id.tvReservationDate, 9);
        sViewsWithIds.put(R.id.itvReservationDate, 10);
        sViewsWithIds.put(R.id.ctvReservationArea, 11);
        sViewsWithIds.put(R.id.ctvCarModel, 12);
        sViewsWithIds.put(R.id.ctvCarNumber, 13);
        sViewsWithIds.put(R.id.cetRequestComment, 14);
        sViewsWithIds.put(R.id.cetReservationName, 15);
        sViewsWithIds.put(R.id.cetReservationPhoneNumber, 16);
        sViewsWithIds.put(R.id.tvOrderProduct, 17);
        sViewsWithIds.put(R.id.rvOrderList, 18);
        sViewsWithIds.put(R.id.llWaring, 19);
        sViewsWithIds.put(R.id.tvPaymentInfo, 20);
        sViewsWithIds.put(R.id.llCouponUse, 21);
        sViewsWithIds.put(R.id.tvCouponUse, 22);
        sViewsWithIds.put(R.id.tvCountCoupon, 23);
        sViewsWithIds.put(R.id.llPointUse, 24);
        sViewsWithIds.put(R.id.tvPointUse, 25);
        sViewsWithIds.put(R.id.tvRemainsPoint, 26);
        sViewsWithIds.put(R.id.tvAllPrice, 27);
        sViewsWithIds.put(R.id.tvTotalPriceValue, 28);
        sViewsWithIds.put(R.id.tvDiscount, 29);
        sViewsWithIds.put(R.id.tvDiscountValue, 30);
        sViewsWithIds.put(R.id.llSelectedCouponList, 31);
        sViewsWithIds.put(R.id.tvPaymentPrice, 32);
        sViewsWithIds.put(R.id.tvPaymentPriceValue, 33);
        sViewsWithIds.put(R.id.tvSavingPoint, 34);
        sViewsWithIds.put(R.id.tvAllTerms, 35);
        sViewsWithIds.put(R.id.llTermsArea, 36);
        sViewsWithIds.put(R.id.cbTermsAS, 37);
        sViewsWithIds.put(R.id.cbTermsElectronicTransaction, 38);
        sViewsWithIds.put(R.id.cbTermsPgPersonalInfoUse, 39);
        sViewsWithIds.put(R.id.cbTermsPgPersonal3rd, 40);
        sViewsWithIds.put(R.id.btnPayment, 41);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slots 1 to 4 have no id and so no public field; they are kept here because executeBindings
     * writes their text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * mapBindings walks root's view tree once and returns the array that the private constructor
     * unpacks.
     */
    public FragmentServicePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentServicePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding, observed as local field 0. The
        // indexes come from the maps above; for example cbTermsPgPersonal3rd comes before
        // cbTermsPgPersonalInfoUse in the parameter list but takes slot 40, after slot 39.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (com.calvoza.carsuri.ui.custom.common.CommonCheckBox) bindings[37]
            , (com.calvoza.carsuri.ui.custom.common.CommonCheckBox) bindings[38]
            , (com.calvoza.carsuri.ui.custom.common.CommonCheckBox) bindings[40]
            , (com.calvoza.carsuri.ui.custom.common.CommonCheckBox) bindings[39]
            , (com.calvoza.carsuri.ui.custom.reservation.ColumnEditTextView) bindings[14]
            , (com.calvoza.carsuri.ui.custom.reservation.ColumnEditTextView) bindings[15]
            , (com.calvoza.carsuri.ui.custom.reservation.ColumnEditTextView) bindings[16]
            , (com.calvoza.carsuri.ui.custom.reservation.ColumnTextView) bindings[12]
            , (com.calvoza.carsuri.ui.custom.reservation.ColumnTextView) bindings[13]
            , (com.calvoza.carsuri.ui.custom.reservation.ColumnTextView) bindings[11]
            , (com.calvoza.carsuri.ui.custom.common.ImageTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.calvoza.carsuri.ui.custom.common.ReserveStepLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tag that mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers title so that changes it reports reach onFieldChange as local field 0.
        setContainedBinding(this.title);
        // Stores this binding on root, so a later bind or DataBindingUtil.getBinding on that view
        // finds this instance instead of mapping the tree again.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches title and schedules a pass
        // that reads the mboundView fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the toolbar's fields (BR._all) marks flag 0x1 and returns true,
     * which asks the base class to schedule a rebind; a change to a single field returns false.
     */
    private boolean onChangeTitle(LayoutToolbarBinding Title, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each string is read through the view's own Resources and handed to textHtml. Only
            // invalidateAll sets 0x2, so these texts are not set again when only the toolbar
            // changes.
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.textHtml(this.mboundView1, mboundView1.getResources().getString(R.string.reservation_waring_msg_1));
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.textHtml(this.mboundView2, mboundView2.getResources().getString(R.string.reservation_waring_msg_2));
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.textHtml(this.mboundView3, mboundView3.getResources().getString(R.string.reservation_waring_msg_3));
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.textHtml(this.mboundView4, mboundView4.getResources().getString(R.string.reservation_warning_noshow));
        }
        // Runs the included binding's pending work on every pass, whichever flag was set.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
