/*
 * Builds the car-registration screen's binding by walking the inflated tree into a 64-slot array
 * and passing the 63 non-root slots, cast to their declared types, to
 * FragmentRegisterCarInfoBinding. The two static tables decide the slots: slot 0 is the root, slot
 * 39 is the included toolbar, and every other slot comes from a view id. There are no layout
 * variables, so the dirty flags only drive the toolbar's rebind, and every lifecycle and
 * invalidation call is forwarded to title.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentRegisterCarInfoBindingImpl extends FragmentRegisterCarInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 64 slots cover indexes 0 through 63. The size must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The include is attached to the root, slot 0, under the tag layout_toolbar. It lands in
        // slot 39 and is inflated from R.layout.layout_toolbar.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {39},
            new int[] {R.layout.layout_toolbar});
        // Ids map to slots 1 to 38 and 40 to 63; 39 is skipped because the include holds it. For
        // example, scrollView goes to 38 and tvBirth to 40.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMoveGarage, 1);
        sViewsWithIds.put(R.id.cbvConfirmByCarRegisterInfo, 2);
        sViewsWithIds.put(R.id.cbvDescBirth, 3);
        sViewsWithIds.put(R.id.cbvDescTermsValidation, 4);
        sViewsWithIds.put(R.id.cbvFountTrim, 5);
        sViewsWithIds.put(R.id.cbvGuideAddCarInfo, 6);
        sViewsWithIds.put(R.id.cbvGuideExchangeTire, 7);
        sViewsWithIds.put(R.id.cbvGuideTire, 8);
        sViewsWithIds.put(R.id.cbvIntroduceService, 9);
        sViewsWithIds.put(R.id.cbvIntroduceServiceMore, 10);
        sViewsWithIds.put(R.id.cbvSelectTrim, 11);
        sViewsWithIds.put(R.id.clAddCarInfo, 12);
        sViewsWithIds.put(R.id.clIntroduceService, 13);
        sViewsWithIds.put(R.id.clRecalled, 14);
        sViewsWithIds.put(R.id.clRegisterCarInfo, 15);
        sViewsWithIds.put(R.id.clSectionBasicCar, 16);
        sViewsWithIds.put(R.id.ctvBackTire, 17);
        sViewsWithIds.put(R.id.ctvCapacity, 18);
        sViewsWithIds.put(R.id.ctvEngineType, 19);
        sViewsWithIds.put(R.id.ctvFrontTire, 20);
        sViewsWithIds.put(R.id.ctvFuel, 21);
        sViewsWithIds.put(R.id.ctvMaxOutput, 22);
        sViewsWithIds.put(R.id.ctvTrim, 23);
        sViewsWithIds.put(R.id.ctvUse, 24);
        sViewsWithIds.put(R.id.ivCarImage, 25);
        sViewsWithIds.put(R.id.ivMaker, 26);
        sViewsWithIds.put(R.id.ivMegaphone, 27);
        sViewsWithIds.put(R.id.ivTire, 28);
        sViewsWithIds.put(R.id.llAddInfoName, 29);
        sViewsWithIds.put(R.id.llAddInfoNameInfo, 30);
        sViewsWithIds.put(R.id.llBirth, 31);
        sViewsWithIds.put(R.id.llMileageInfo, 32);
        sViewsWithIds.put(R.id.llModel, 33);
        sViewsWithIds.put(R.id.llRegisterInfo, 34);
        sViewsWithIds.put(R.id.llRegisterInfoName, 35);
        sViewsWithIds.put(R.id.llTrim, 36);
        sViewsWithIds.put(R.id.rvInspection, 37);
        sViewsWithIds.put(R.id.scrollView, 38);
        sViewsWithIds.put(R.id.tvBirth, 40);
        sViewsWithIds.put(R.id.tvBirthName, 41);
        sViewsWithIds.put(R.id.tvCcTitle, 42);
        sViewsWithIds.put(R.id.tvCheckBelowItem, 43);
        sViewsWithIds.put(R.id.tvEngineTypeTitle, 44);
        sViewsWithIds.put(R.id.tvFinalInspection, 45);
        sViewsWithIds.put(R.id.tvInitialRegister, 46);
        sViewsWithIds.put(R.id.tvKmHaveYouDriven, 47);
        sViewsWithIds.put(R.id.tvLastTradeDate, 48);
        sViewsWithIds.put(R.id.tvLastTradeDateTitle, 49);
        sViewsWithIds.put(R.id.tvMaker, 50);
        sViewsWithIds.put(R.id.tvMakerName, 51);
        sViewsWithIds.put(R.id.tvMaxOutputTitle, 52);
        sViewsWithIds.put(R.id.tvMileage, 53);
        sViewsWithIds.put(R.id.tvMileageInfo, 54);
        sViewsWithIds.put(R.id.tvModel, 55);
        sViewsWithIds.put(R.id.tvModelName, 56);
        sViewsWithIds.put(R.id.tvRecallInfo, 57);
        sViewsWithIds.put(R.id.tvTermsValidation, 58);
        sViewsWithIds.put(R.id.tvTireTip, 59);
        sViewsWithIds.put(R.id.tvTrimPlus, 60);
        sViewsWithIds.put(R.id.viewAddCarInfo, 61);
        sViewsWithIds.put(R.id.viewIntroduceService, 62);
        sViewsWithIds.put(R.id.viewRegisterCarInfo, 63);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentRegisterCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once, placing each view whose id is in sViewsWithIds, and the toolbar
        // include, into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order in groups: 1 is an AppCompatButton, 2 to 11
        // ConversationBasicView, 12 to 16 ConstraintLayout, 17 to 24 text views, 25 to 28 image
        // views, 29 to 36 LinearLayoutCompat, 37 the RecyclerView, 38 the NestedScrollView, 39 the
        // toolbar binding, 40 to 60 text views and 61 to 63 plain Views. Changing a view's type in
        // the layout without changing its cast here fails with ClassCastException at construction.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[2]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[3]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[4]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[5]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[6]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[7]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[8]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[9]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[10]
            , (com.calvoza.carsuri.ui.custom.common.ConversationBasicView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's mapping tag is cleared once its slot has been read.
        this.mboundView0.setTag(null);
        // Registers title as a child so the base class treats the toolbar as part of this binding.
        setContainedBinding(this.title);
        // Tags the root with this binding so the library can return it for that view later.
        setRootTag(root);
        // Called last so every field, including title, exists before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending. 0x2 is the only value this class writes
                // besides 0.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, since its bindings run only when this binding executes.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean this binding still needs a pass. With flags at 0, the answer
            // depends only on the toolbar.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id returns true and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so both bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar pass, so an invalidateAll that lands
            // during the pass re-dirties the binding for a later pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings, if it has any, as part of this
        // pass.
        executeBindingsOn(title);
    }
    /**
     * Starts with all 64 bits set, so the binding reports pending work before its first pass. The
     * constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
