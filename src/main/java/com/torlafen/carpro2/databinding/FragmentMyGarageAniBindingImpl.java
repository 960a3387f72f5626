/*
 * Concrete binding for fragment_my_garage_ani. The constructor maps the view tree into 38 slots,
 * passes 34 of them to the superclass fields, keeps four id-less container views as private fields
 * and links four included layout bindings. The layout binds no expressions of its own, so all
 * rebind work is forwarding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each visit the four includes in the same order (car image, info, reservation,
 * insurance). A single dirty-flag word, guarded by locking on this, uses bits 0–3 for the four
 * includes and bit 4 for a full rebind.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.BR;

public class FragmentMyGarageAniBindingImpl extends FragmentMyGarageAniBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 38 slots break down as follows: 0 is the root, 1–3 are the id-less parents of the
        // includes, 4–7 are the include bindings, and 8–37 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The include inside the view in slot 1 gets slot 4 and the top-image layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_include_mycar_top_img"},
            new int[] {4},
            new int[] {com.torlafen.carpro2.R.layout.view_include_mycar_top_img});
        // The include inside slot 2 gets slot 7 and the insurance layout.
        sIncludes.setIncludes(2, 
            new String[] {"view_include_mycar_insurance"},
            new int[] {7},
            new int[] {com.torlafen.carpro2.R.layout.view_include_mycar_insurance});
        // Slot 3 holds two includes; the three arrays are parallel, so info goes to slot 5 and
        // reservation to slot 6, each with its own layout id.
        sIncludes.setIncludes(3, 
            new String[] {"view_include_mycar_info", "view_include_mycar_reservation"},
            new int[] {5, 6},
            new int[] {com.torlafen.carpro2.R.layout.view_include_mycar_info, com.torlafen.carpro2.R.layout.view_include_mycar_reservation});
        // Each id maps to a fixed slot; for example, R.id.appBarLayout maps to 14, which is why
        // bindings[14] is the first view passed to the superclass below. Changing a number here
        // requires the same change in the cast that reads that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rlElseView, 8);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWhatCarHave, 9);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.lottieCarAni, 10);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ivTest, 11);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnGuide, 12);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.coordinatorLayout, 13);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.appBarLayout, 14);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.clCarArea, 15);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llCarNumber, 16);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvCarNumber, 17);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llCarInfo, 18);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ll1, 19);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ll2, 20);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.bottomSheet, 21);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.vHandle, 22);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvServiceTitle, 23);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvReservationTitle, 24);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvEventTitle, 25);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.bannerView, 26);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvRecallTitle, 27);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.flEmptyBook, 28);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvInfo2, 29);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnLoginOrRegistCar2, 30);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.customTabHostView, 31);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvBook, 32);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llAllBook, 33);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvAllBook, 34);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llBookEmpty, 35);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWritBook2, 36);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvWriteContents, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Containers 1–3 have no id, so they exist only as these private fields taken from slots 1–3
     * and are not reachable through the public base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public FragmentMyGarageAniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 38-entry array from the two tables above in a single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentMyGarageAniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per include, as in onFieldChange. The
        // casts follow the base constructor's alphabetical parameter order, not slot order, so
        // each index must match the id table above for the field it feeds.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.calvoza.carsuri.ui.custom.common.BannerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.calvoza.carsuri.ui.custom.common.CustomTabHostView) bindings[31]
            , (android.widget.FrameLayout) bindings[28]
            , (com.torlafen.carpro2.databinding.ViewIncludeMycarTopImgBinding) bindings[4]
            , (com.torlafen.carpro2.databinding.ViewIncludeMycarInsuranceBinding) bindings[7]
            , (com.torlafen.carpro2.databinding.ViewIncludeMycarInfoBinding) bindings[5]
            , (com.torlafen.carpro2.databinding.ViewIncludeMycarReservationBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each container's tag, which served to locate it during mapping, is cleared once the
        // reference is taken.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Links each include binding to this one so that their rebind requests run through this
        // binding.
        setContainedBinding(this.incCarImg);
        setContainedBinding(this.incInsurance);
        setContainedBinding(this.incMyCarInfo);
        setContainedBinding(this.incMyCarReservation);
        // Stores this binding on the root view so that later lookups for that view return it.
        setRootTag(root);
        // Sets the full-rebind bit, invalidates every include and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment to bit 4 (0x10): any earlier include bits 0x1–0x8 are
                // dropped, because each include is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        incCarImg.invalidateAll();
        incMyCarInfo.invalidateAll();
        incMyCarReservation.invalidateAll();
        incInsurance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check short-circuits: own flags are read under the lock, then the includes are
            // asked in order and the first one with pending work answers true. False means neither
            // this binding nor any include has work.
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
        if (incMyCarReservation.hasPendingBindings()) {
            return true;
        }
        if (incInsurance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so both arguments are ignored and every call returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incCarImg.setLifecycleOwner(lifecycleOwner);
        incMyCarInfo.setLifecycleOwner(lifecycleOwner);
        incMyCarReservation.setLifecycleOwner(lifecycleOwner);
        incInsurance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is insurance, 1 car image, 2 info and 3
        // reservation; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncInsurance((com.torlafen.carpro2.databinding.ViewIncludeMycarInsuranceBinding) object, fieldId);
            case 1 :
                return onChangeIncCarImg((com.torlafen.carpro2.databinding.ViewIncludeMycarTopImgBinding) object, fieldId);
            case 2 :
                return onChangeIncMyCarInfo((com.torlafen.carpro2.databinding.ViewIncludeMycarInfoBinding) object, fieldId);
            case 3 :
                return onChangeIncMyCarReservation((com.torlafen.carpro2.databinding.ViewIncludeMycarReservationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncInsurance(ViewIncludeMycarInsuranceBinding IncInsurance, int fieldId) {
        // A change of the whole insurance binding (BR._all) sets bit 0 (0x1); a change of a single
        // field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCarImg(ViewIncludeMycarTopImgBinding IncCarImg, int fieldId) {
        // The same rule applies to the car image binding, using bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMyCarInfo(ViewIncludeMycarInfoBinding IncMyCarInfo, int fieldId) {
        // Worked example: with flags at 0x1, a BR._all change of incMyCarInfo makes them 0x1 | 0x4
        // = 0x5 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMyCarReservation(ViewIncludeMycarReservationBinding IncMyCarReservation, int fieldId) {
        // Reservation uses bit 3 (0x8). The four include bits all lie below the 0x10 full-rebind
        // bit, so none of them overlaps it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the includes run, so a change that arrives
            // during these passes sets its bit again and hasPendingBindings reports it, rather
            // than the bit being wiped.
            mDirtyFlags = 0;
        }
        // No views of this layout are bound here; the includes execute in the same order that
        // invalidateAll uses.
        executeBindingsOn(incCarImg);
        executeBindingsOn(incMyCarInfo);
        executeBindingsOn(incMyCarReservation);
        executeBindingsOn(incInsurance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incInsurance
        flag 1 (0x2L): incCarImg
        flag 2 (0x4L): incMyCarInfo
        flag 3 (0x8L): incMyCarReservation
        flag 4 (0x10L): null
        flag mapping end*/
}
