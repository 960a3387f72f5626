/*
 * Concrete binding for the customer notice layout. The public constructor maps the inflated tree
 * into a 38-slot array, hands the id'd views to the superclass and keeps eight expression-bound
 * text views privately. It then clears the mapping tags, tags the root and calls invalidateAll,
 * which sets dirty bit 0x1 and requests a rebind. A later executeBindings takes and clears the
 * flags under the instance lock. When bit 0x1 is set, it gives five CarInfoEditText inputs their
 * unit strings and applies setIndentLeadingMarginSpan to seven text views with string resources.
 * There are no layout variables or observable fields, so only invalidateAll marks the binding
 * dirty.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.R;

public class FragmentCustomerNoticeBindingImpl extends FragmentCustomerNoticeBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of views that have an id but no binding expression to slots 13 through 37.
     * Slots 0 to 12 are missing here: they are the root and the views that executeBindings writes
     * to, which mapBindings finds by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the index that the private constructor reads. For example,
        // R.id.btn_confirm maps to slot 37, which is cast to AppCompatButton for btnConfirm.
        sViewsWithIds.put(R.id.clEngineOil, 13);
        sViewsWithIds.put(R.id.tvSectionEngineOil, 14);
        sViewsWithIds.put(R.id.tvRecentChangeEngineOil, 15);
        sViewsWithIds.put(R.id.tvDateRecentChangeEngineOil, 16);
        sViewsWithIds.put(R.id.tvGuideEngineOilInfo, 17);
        sViewsWithIds.put(R.id.tvSettingRecommendShiftEngineOil, 18);
        sViewsWithIds.put(R.id.llGuideRecommendEngineOil, 19);
        sViewsWithIds.put(R.id.dividerEngineOilSectionEnd, 20);
        sViewsWithIds.put(R.id.tvSectionBattery, 21);
        sViewsWithIds.put(R.id.tvRecentChangeBattery, 22);
        sViewsWithIds.put(R.id.tvDateRecentChangeBattery, 23);
        sViewsWithIds.put(R.id.tvGuideBatteryInfo, 24);
        sViewsWithIds.put(R.id.tvSettingRecommendShiftBattery, 25);
        sViewsWithIds.put(R.id.llGuideRecommendBattery, 26);
        sViewsWithIds.put(R.id.tvLightGreen, 27);
        sViewsWithIds.put(R.id.tvBlack, 28);
        sViewsWithIds.put(R.id.tvWhite, 29);
        sViewsWithIds.put(R.id.dividerBatterySectionEnd, 30);
        sViewsWithIds.put(R.id.tvSectionTire, 31);
        sViewsWithIds.put(R.id.tvRecentChangeTire, 32);
        sViewsWithIds.put(R.id.tvDateRecentChangeTire, 33);
        sViewsWithIds.put(R.id.tvGuideTireInfo, 34);
        sViewsWithIds.put(R.id.tvSettingRecommendShiftTire, 35);
        sViewsWithIds.put(R.id.llGuideRecommendTire, 36);
        sViewsWithIds.put(R.id.btn_confirm, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public FragmentCustomerNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, covering slots 0 through 37. Adding a slot means changing this
        // count, sViewsWithIds and the constructor's casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast picks the slot for
        // the matching superclass parameter; for instance, bindings[1] becomes cetKmEngineOil and
        // bindings[8] becomes cetKmTire.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[1]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[8]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[4]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[2]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.calvoza.carsuri.ui.custom.common.OutLineTextView) bindings[29]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views in slots 0 to
        // 12. This leaves those views' tags free for other uses.
        this.cetKmEngineOil.setTag(null);
        this.cetKmTire.setTag(null);
        this.cetMonthBattery.setTag(null);
        this.cetMonthEngineOil.setTag(null);
        this.cetMonthTire.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // finds this instance.
        setRootTag(root);
        // Schedules the first bind. Until it runs, no unit label or indented text has been
        // applied.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the one flag that executeBindings tests. requestRebind then schedules
     * executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the flags. This holds even
     * before invalidateAll, because the field starts with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no layout variables, nothing is stored and true is returned for any variableId.
     */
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
        // Taking a copy of the flags and zeroing them in one locked step means that an
        // invalidation arriving while the views are being updated sets a fresh bit for the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when bit 0x1 is clear. They are read only inside the second
        // block, which is guarded by the same bit, so they are never dereferenced while null.
        android.content.res.Resources resources0 = null;
        android.content.res.Resources resources1 = null;
        android.content.res.Resources resources2 = null;
        android.content.res.Resources resources = null;
        android.content.res.Resources resources3 = null;
        android.content.res.Resources resources4 = null;
        android.content.res.Resources resources5 = null;

        if ((dirtyFlags & 0x1L) != 0) {



                // read cetKmEngineOil.getResources().getString(R.string.km)
                resources0 = cetKmEngineOil.getResources();
                // read cetKmTire.getResources().getString(R.string.km)
                resources1 = cetKmTire.getResources();
                // read cetMonthBattery.getResources().getString(R.string.month)
                resources2 = cetMonthBattery.getResources();
                // read cetMonthEngineOil.getResources().getString(R.string.month)
                resources = cetMonthEngineOil.getResources();
                // read cetMonthTire.getResources().getString(R.string.month)
                resources3 = cetMonthTire.getResources();
                // read mboundView10.getResources().getString(R.string.custom_notice_tire_info1)
                resources4 = mboundView10.getResources();
                // read mboundView11.getResources().getString(R.string.custom_notice_tire_info2)
                resources5 = mboundView11.getResources();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Sets each input's unit label: km for the two Km inputs, month for the three Month
            // inputs.
            this.cetKmEngineOil.setUnit(resources0.getString(R.string.km));
            this.cetKmTire.setUnit(resources1.getString(R.string.km));
            this.cetMonthBattery.setUnit(resources2.getString(R.string.month));
            this.cetMonthEngineOil.setUnit(resources.getString(R.string.month));
            this.cetMonthTire.setUnit(resources3.getString(R.string.month));
            // All seven texts are fixed string resources, so they change only when invalidateAll
            // is called again and the views are rebound.
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.setIndentLeadingMarginSpan(this.mboundView10, resources4.getString(R.string.custom_notice_tire_info1));
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.setIndentLeadingMarginSpan(this.mboundView11, resources5.getString(R.string.custom_notice_tire_info2));
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.setIndentLeadingMarginSpan(this.mboundView12, this.mboundView12.getResources().getString(R.string.custom_notice_tire_info3));
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.setIndentLeadingMarginSpan(this.mboundView3, this.mboundView3.getResources().getString(R.string.custom_notice_engine_oil_info));
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.setIndentLeadingMarginSpan(this.mboundView5, this.mboundView5.getResources().getString(R.string.custom_notice_battery_info1));
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.setIndentLeadingMarginSpan(this.mboundView6, this.mboundView6.getResources().getString(R.string.custom_notice_battery_info2));
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.setIndentLeadingMarginSpan(this.mboundView7, this.mboundView7.getResources().getString(R.string.custom_notice_battery_info3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
