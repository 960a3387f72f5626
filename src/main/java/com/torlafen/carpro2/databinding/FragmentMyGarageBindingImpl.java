/*
 * Binds the garage screen layout to typed view references and keeps three included sub-layout
 * bindings in step with it. The static tables tell mapBindings which slot of a 75-element array
 * each view or include binding goes into. The private constructor hands those slots to the
 * superclass in its parameter order, then links the three includes as contained bindings. Dirty
 * bits in mDirtyFlags record which include changed: onFieldChange sets them, hasPendingBindings
 * reads them, and executeBindings clears them. Invalidation, pending checks, lifecycle owner and
 * binding execution are all passed on to the three includes.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMyGarageBindingImpl extends FragmentMyGarageBinding {

    /**
     * Describes which views in the layout host include tags, and where each include's binding is
     * stored in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 75 is the size of the array mapBindings fills, so valid slots are 0 to 74; every index
        // used below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // The container at slot 1 holds the top image include, and its binding lands in slot 4.
        // Below, slot 2 maps to slot 6 and slot 3 maps to slot 5, so the slot numbers do not
        // follow the container order.
        sIncludes.setIncludes(1, 
            new String[] {"view_include_mycar_top_img"},
            new int[] {4},
            new int[] {com.torlafen.carpro2.R.layout.view_include_mycar_top_img});
        sIncludes.setIncludes(2, 
            new String[] {"view_include_mycar_insurance"},
            new int[] {6},
            new int[] {com.torlafen.carpro2.R.layout.view_include_mycar_insurance});
        sIncludes.setIncludes(3, 
            new String[] {"view_include_mycar_info"},
            new int[] {5},
            new int[] {com.torlafen.carpro2.R.layout.view_include_mycar_info});
        // Views located by resource id rather than by tag, mapped to slots 7 to 74; a view whose
        // id is missing from the layout leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlafen.carpro2.R.id.coordinatorLayout, 7);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.clCarArea, 8);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llCarNumber, 9);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvCarNumber, 10);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.flCar, 11);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llCarInfo, 12);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ll1, 13);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvEngineGuide, 14);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvEngineService, 15);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ll2, 16);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvBatteryGuide, 17);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvBatteryService, 18);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTireGuide, 19);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTireService, 20);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnMoreGuide, 21);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.bottomSheet, 22);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.vHandle, 23);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvServiceTitle, 24);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvProgressing, 25);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvGuideProgressing, 26);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvReservationTitle, 27);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ibReservationEngineOil, 28);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ibReservationBattery, 29);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ibReservationTire, 30);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ibReservationInspection, 31);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ibReservationExteriorRepair, 32);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvEventTitle, 33);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.bannerView, 34);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.vBanner, 35);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvReviewsTitle, 36);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvReviews, 37);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.vReviews, 38);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvPollTitle, 39);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvPoll, 40);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.vPolls, 41);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvSeriesMore, 42);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvSeries, 43);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.vRecall, 44);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.clRecall, 45);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvRecallTitle, 46);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvMoreRecall, 47);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llRecall, 48);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvInsuranceTitle, 49);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llInsuranceEdit, 50);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvDelete, 51);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvEdit, 52);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.vLine2, 53);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rlBook, 54);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvBookTitle, 55);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvAllBook, 56);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.customTabHostView, 57);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvBook, 58);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llAllBook, 59);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnWriteCarBook, 60);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llBookEmpty, 61);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnWritBook, 62);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWriteContents, 63);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rlElseView, 64);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llIntroduceCar, 65);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWhatCarHave, 66);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.lottieCarAni, 67);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llIntroduceBubble, 68);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.lottieConversationAni, 69);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvDescVisitCarusri, 70);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvIntroduceService, 71);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.space, 72);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.spaceBottom, 73);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnGuide, 74);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings; the mapping block at the end names each bit.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;
    /**
     * Slots 1 to 3 are the three containers holding the includes; they are kept only here and are
     * not passed to the superclass.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mSectionOne;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mSectionTwo;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mSectionThree;

    /**
     * mapBindings walks the inflated tree once and returns the filled 75-slot array that the
     * private constructor takes apart.
     */
    public FragmentMyGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private FragmentMyGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three cases handled in onFieldChange. The casts
        // after it must keep the superclass parameter order, because each one picks a fixed slot;
        // for example, the first is the slot-34 banner view.
        super(bindingComponent, root, 3
            , (com.calvoza.carsuri.ui.custom.common.BannerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[62]
            , (androidx.appcompat.widget.AppCompatButton) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.calvoza.carsuri.ui.custom.common.CustomTabHostView) bindings[57]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[30]
            , (com.torlafen.carpro2.databinding.ViewIncludeMycarTopImgBinding) bindings[4]
            , (com.torlafen.carpro2.databinding.ViewIncludeMycarInsuranceBinding) bindings[6]
            , (com.torlafen.carpro2.databinding.ViewIncludeMycarInfoBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (com.airbnb.lottie.LottieAnimationView) bindings[67]
            , (com.airbnb.lottie.LottieAnimationView) bindings[69]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.legacy.widget.Space) bindings[72]
            , (android.view.View) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[38]
            );
        // Runs after super because the include fields are assigned there; it makes each include's
        // rebind requests go through this binding.
        setContainedBinding(this.incCarImg);
        setContainedBinding(this.incInsurance);
        setContainedBinding(this.incMyCarInfo);
        // Slot 0 is the root frame; clearing its tag, and the section tags below, removes the
        // markers mapBindings used to find these views.
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mSectionOne = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mSectionOne.setTag(null);
        this.mSectionTwo = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mSectionTwo.setTag(null);
        this.mSectionThree = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mSectionThree.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it, then
        // schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, which the mapping block ties to no include; it marks a full
                // invalidation and overwrites any include bits already set.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty state, so it has to be invalidated separately;
        // requestRebind schedules executeBindings rather than running it at once.
        incCarImg.invalidateAll();
        incMyCarInfo.invalidateAll();
        incInsurance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this object's flags are read under the lock. The includes are then asked in order,
        // and the first true ends the check; with only incInsurance pending, the method returns
        // true at the third check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCarImg.hasPendingBindings()) {
            return true;
        }
        if (incMyCarInfo.hasPendingBindings()) {
            return true;
        }
        if (incInsurance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include, so observers inside them follow this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incCarImg.setLifecycleOwner(lifecycleOwner);
        incMyCarInfo.setLifecycleOwner(lifecycleOwner);
        incInsurance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variable id gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include changed; any other id returns false, so no rebind is
        // marked.
        switch (localFieldId) {
            case 0 :
                return onChangeIncInsurance((com.torlafen.carpro2.databinding.ViewIncludeMycarInsuranceBinding) object, fieldId);
            case 1 :
                return onChangeIncMyCarInfo((com.torlafen.carpro2.databinding.ViewIncludeMycarInfoBinding) object, fieldId);
            case 2 :
                return onChangeIncCarImg((com.torlafen.carpro2.databinding.ViewIncludeMycarTopImgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, and it sets bit 0x1; for example, flags 0x0 become 0x1. Any other
     * fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeIncInsurance(com.torlafen.carpro2.databinding.ViewIncludeMycarInsuranceBinding Object, int fieldId) {
        switch (fieldId) {
            case 0x0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule as for the insurance include, setting bit 0x2 instead; from 0x1 the flags become
     * 0x3.
     */
    private boolean onChangeIncMyCarInfo(com.torlafen.carpro2.databinding.ViewIncludeMycarInfoBinding Object, int fieldId) {
        switch (fieldId) {
            case 0x0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule again with bit 0x4; after all three includes change, the flags read 0x7.
     */
    private boolean onChangeIncCarImg(com.torlafen.carpro2.databinding.ViewIncludeMycarTopImgBinding Object, int fieldId) {
        switch (fieldId) {
            case 0x0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so any change reported during the pass sets
        // new bits that hasPendingBindings will see.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs pending bindings on each include in a fixed order; this binding has no expressions
        // of its own to apply.
        executeBindingsOn(incCarImg);
        executeBindingsOn(incMyCarInfo);
        executeBindingsOn(incInsurance);
    }
    /* flag mapping
        flag 0 (0x1L): incInsurance
        flag 1 (0x2L): incMyCarInfo
        flag 2 (0x4L): incCarImg
        flag 3 (0x8L): null
    flag mapping end*/
}
