/*
 * Binds the views of a car-information layout to typed fields and sets up three custom edit-text
 * views. The layout declares no observable variables, so that setup runs only when invalidateAll
 * has been called. At construction, a static table maps each view id to a slot in an 88-entry
 * array. The library's mapBindings fills that array from the inflated hierarchy, and the private
 * constructor passes each slot, cast to its widget type, to the superclass. The constructor then
 * clears view tags and calls invalidateAll, which sets the single dirty bit and schedules
 * executeBindings, where hints, units and enabled state are applied.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.R;

/**
 * Holds no variables and observes no fields. Its only mutable state is the dirty-flag word:
 * invalidateAll and executeBindings write it, and hasPendingBindings and executeBindings read it,
 * each under the instance lock.
 */
public class FragmentCarInfoTabBindingImpl extends FragmentCarInfoTabBinding {

    /**
     * No included layouts exist here, so mapBindings receives null and creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. The static block below fills it
     * once, and every instance shares it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 4 because slot 0 is the root layout and slots 1 to 3 hold the three
        // custom edit-text views, which are found through their view tags rather than through this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.clGradeEmpty, 5);
        sViewsWithIds.put(R.id.tvGradeTitleEmpty, 6);
        sViewsWithIds.put(R.id.etGradeEmpty, 7);
        sViewsWithIds.put(R.id.tvGradeInfo, 8);
        sViewsWithIds.put(R.id.vLineGradeEmpty, 9);
        sViewsWithIds.put(R.id.clMileage, 10);
        sViewsWithIds.put(R.id.tvTotalMileage, 11);
        sViewsWithIds.put(R.id.tvTotalMileageInfo, 12);
        sViewsWithIds.put(R.id.tvAverageTitle, 13);
        sViewsWithIds.put(R.id.tvMonthAverageTitle, 14);
        sViewsWithIds.put(R.id.vLineMileage, 15);
        sViewsWithIds.put(R.id.clTire, 16);
        sViewsWithIds.put(R.id.tvTireTitle, 17);
        sViewsWithIds.put(R.id.btnTireGuide, 18);
        sViewsWithIds.put(R.id.tvTireFrontTitle, 19);
        sViewsWithIds.put(R.id.clFrontTire, 20);
        sViewsWithIds.put(R.id.tvFrontTire, 21);
        sViewsWithIds.put(R.id.btnFrontDelete, 22);
        sViewsWithIds.put(R.id.tvTireRearTitle, 23);
        sViewsWithIds.put(R.id.clBackTire, 24);
        sViewsWithIds.put(R.id.tvBackTire, 25);
        sViewsWithIds.put(R.id.btnBackDelete, 26);
        sViewsWithIds.put(R.id.vLineTire, 27);
        sViewsWithIds.put(R.id.clGrade, 28);
        sViewsWithIds.put(R.id.tvGradeTitle, 29);
        sViewsWithIds.put(R.id.etGrade, 30);
        sViewsWithIds.put(R.id.vLineGrade, 31);
        sViewsWithIds.put(R.id.clMoreInfo, 32);
        sViewsWithIds.put(R.id.clRecall, 33);
        sViewsWithIds.put(R.id.tvRecallTitle, 34);
        sViewsWithIds.put(R.id.tvRecallInfo, 35);
        sViewsWithIds.put(R.id.vLineRecall, 36);
        sViewsWithIds.put(R.id.clVin, 37);
        sViewsWithIds.put(R.id.tvVinTitle, 38);
        sViewsWithIds.put(R.id.tvVinInfo, 39);
        sViewsWithIds.put(R.id.vLineVin, 40);
        // Slot numbers only need to be unique and below the array size. Their order here does not
        // follow the constructor's argument order, which must instead match the superclass
        // parameter list.
        sViewsWithIds.put(R.id.clSpec, 41);
        sViewsWithIds.put(R.id.tvEngineTitle, 42);
        sViewsWithIds.put(R.id.tvEngineType, 43);
        sViewsWithIds.put(R.id.tvMaxTitle, 44);
        sViewsWithIds.put(R.id.tvMaxOutput, 45);
        sViewsWithIds.put(R.id.tvCircleTitle, 46);
        sViewsWithIds.put(R.id.tvCircle, 47);
        sViewsWithIds.put(R.id.tvCcTitle, 48);
        sViewsWithIds.put(R.id.tvCc, 49);
        sViewsWithIds.put(R.id.tvGearBoxTitle, 50);
        sViewsWithIds.put(R.id.tvGearBox, 51);
        sViewsWithIds.put(R.id.tvFuelTitle, 52);
        sViewsWithIds.put(R.id.tvFuel, 53);
        sViewsWithIds.put(R.id.tvMileageTitle, 54);
        sViewsWithIds.put(R.id.tvMileage, 55);
        sViewsWithIds.put(R.id.vLineSpec, 56);
        sViewsWithIds.put(R.id.clInfo, 57);
        sViewsWithIds.put(R.id.tvShapeTitle, 58);
        sViewsWithIds.put(R.id.tvShapeCategory, 59);
        sViewsWithIds.put(R.id.tvColorTitle, 60);
        sViewsWithIds.put(R.id.tvColor, 61);
        sViewsWithIds.put(R.id.tvTypeTitle, 62);
        sViewsWithIds.put(R.id.tvType, 63);
        sViewsWithIds.put(R.id.tvUseTitle, 64);
        sViewsWithIds.put(R.id.tvUseType, 65);
        sViewsWithIds.put(R.id.tvSeatsTitle, 66);
        sViewsWithIds.put(R.id.tvSeats, 67);
        sViewsWithIds.put(R.id.tvWeightTitle, 68);
        sViewsWithIds.put(R.id.tvWeight, 69);
        sViewsWithIds.put(R.id.tvLoadWeightTitle, 70);
        sViewsWithIds.put(R.id.tvLoadWeight, 71);
        sViewsWithIds.put(R.id.tvDimensionLengthTitle, 72);
        sViewsWithIds.put(R.id.tvDimensionLength, 73);
        sViewsWithIds.put(R.id.tvDimensionWidthTitle, 74);
        sViewsWithIds.put(R.id.tvDimensionWidth, 75);
        sViewsWithIds.put(R.id.tvLoadHeightTitle, 76);
        sViewsWithIds.put(R.id.tvLoadHeight, 77);
        sViewsWithIds.put(R.id.clCarImage, 78);
        sViewsWithIds.put(R.id.ivSide, 79);
        sViewsWithIds.put(R.id.vLine1, 80);
        sViewsWithIds.put(R.id.vLineVertical, 81);
        sViewsWithIds.put(R.id.ivFront, 82);
        sViewsWithIds.put(R.id.vLine2, 83);
        sViewsWithIds.put(R.id.vLineVertical2, 84);
        sViewsWithIds.put(R.id.vLine3, 85);
        sViewsWithIds.put(R.id.vLineVertical3, 86);
        // The highest slot, 87, is why the constructor asks mapBindings for 88 entries. Adding an
        // id at slot 88 would require raising that count to 89.
        sViewsWithIds.put(R.id.btnConfirm, 87);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 88 slots, each filled
     * with the view found for that index. The private constructor below consumes that array.
     */
    public FragmentCarInfoTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class actually inflated at that slot, or a ClassCastException
     * is thrown before any field is stored.
     */
    private FragmentCarInfoTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields, which is why
        // onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[3]
            , (com.calvoza.carsuri.ui.custom.car.CarInfoEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[40]
            );
        // These three views were located through tags during mapping; the tags are cleared
        // afterwards so the mapping tag does not stay on the views.
        this.etAverage.setTag(null);
        this.etMonthAverage.setTag(null);
        this.etTotalMileage.setTag(null);
        // Slot 0 is the root ConstraintLayout itself. It is kept in a private field because no
        // public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // This call must come last because the pass it schedules touches the edit-text fields
        // assigned by the superclass call. The field initializer has already set the dirty word to
        // all ones, and this call narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the only dirty bit, 0x1. The lock pairs with the one in executeBindings so that a
        // flag set during a pass is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. With no child bindings, the dirty word is the
            // only thing to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No branch exists for any variable id, so nothing is stored and every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can arrive here, so false is
        // returned.
        return false;
    }

    /**
     * Copies and clears the dirty word under the lock, then works from the copy. If invalidateAll
     * runs during the view updates below, it sets a fresh bit for the next pass instead of having
     * it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll. For example, right after construction the word is
        // 0x1, so this block runs and the stored word becomes 0. A second executeBindings then
        // does nothing until invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
            // setEnable(false) is applied to the two average fields only; the total-mileage field
            // is left as CarInfoEditText sets it. All three fields get the km unit string.
            this.etAverage.setEnable(false);
            this.etAverage.setHint(this.etAverage.getResources().getString(R.string.car_manage_hint_zero));
            this.etAverage.setUnit(this.etAverage.getResources().getString(R.string.km));
            this.etMonthAverage.setEnable(false);
            this.etMonthAverage.setHint(this.etMonthAverage.getResources().getString(R.string.car_manage_hint_zero));
            this.etMonthAverage.setUnit(this.etMonthAverage.getResources().getString(R.string.km));
            // Total mileage gets its own hint string, while both average fields share the zero
            // hint.
            this.etTotalMileage.setHint(this.etTotalMileage.getResources().getString(R.string.detail_info_total_mileage_hint));
            this.etTotalMileage.setUnit(this.etTotalMileage.getResources().getString(R.string.km));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
