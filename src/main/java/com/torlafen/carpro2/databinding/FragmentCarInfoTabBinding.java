/*
 * Gives typed access to every view in the car info tab layout. The static inflate methods build a
 * new view tree from R.layout.fragment_car_info_tab, and the bind methods wrap a tree that already
 * exists. Both paths end in ViewDataBinding helpers that create a concrete subclass, and that
 * subclass's constructor stores each view in the matching final field. The overloads that take no
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to their component-taking
 * twins. Once the binding is built, its fields never change, so a caller can hold it for as long
 * as the view tree lives.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.car.CarInfoEditText;
import com.torlafen.carpro2.R;

/**
 * The class is abstract and its only constructor is protected, so outside code gets instances
 * through the static inflate and bind methods rather than through new.
 */
public abstract class FragmentCarInfoTabBinding extends ViewDataBinding {
  /**
   * Each field below holds one view of the layout, typed as the widget class used for it here. All
   * of them are final and set once by the constructor. Changing a widget's type therefore means
   * editing the field, the constructor parameter and the assignment together.
   */
  @NonNull
  public final AppCompatImageButton btnBackDelete;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageButton btnFrontDelete;

  @NonNull
  public final AppCompatTextView btnTireGuide;

  /**
   * The ConstraintLayout fields are view groups. Changing the visibility of one of them also hides
   * or shows every view nested inside it.
   */
  @NonNull
  public final ConstraintLayout clBackTire;

  @NonNull
  public final ConstraintLayout clCarImage;

  @NonNull
  public final ConstraintLayout clFrontTire;

  @NonNull
  public final ConstraintLayout clGrade;

  @NonNull
  public final ConstraintLayout clGradeEmpty;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clMileage;

  @NonNull
  public final ConstraintLayout clMoreInfo;

  @NonNull
  public final ConstraintLayout clRecall;

  @NonNull
  public final ConstraintLayout clSpec;

  @NonNull
  public final ConstraintLayout clTire;

  @NonNull
  public final ConstraintLayout clVin;

  /**
   * CarInfoEditText comes from com.calvoza.carsuri.ui.custom.car. Any behaviour beyond a normal
   * edit field is defined there, not in this binding.
   */
  @NonNull
  public final CarInfoEditText etAverage;

  /**
   * etGrade and etGradeEmpty are typed as AppCompatTextView, unlike the CarInfoEditText fields
   * etAverage, etMonthAverage and etTotalMileage. Code that needs edit-field behaviour from these
   * two must change their type here and in the constructor.
   */
  @NonNull
  public final AppCompatTextView etGrade;

  @NonNull
  public final AppCompatTextView etGradeEmpty;

  @NonNull
  public final CarInfoEditText etMonthAverage;

  @NonNull
  public final CarInfoEditText etTotalMileage;

  /**
   * ivFront and ivSide are AppCompatImageView, so their pictures are set through the ImageView
   * API, for example setImageResource or setImageDrawable.
   */
  @NonNull
  public final AppCompatImageView ivFront;

  @NonNull
  public final AppCompatImageView ivSide;

  /**
   * Because this is a NestedScrollView, the tab's scroll position can be read or set through it;
   * for example, scrollTo(0, 0) returns to the top.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView tvAverageTitle;

  /**
   * tvBackTire and tvFrontTire are AppCompatEditText, unlike the other tv fields. Their getText()
   * returns an Editable, so text can be changed in place as well as replaced.
   */
  @NonNull
  public final AppCompatEditText tvBackTire;

  @NonNull
  public final AppCompatTextView tvCc;

  @NonNull
  public final AppCompatTextView tvCcTitle;

  @NonNull
  public final AppCompatTextView tvCircle;

  @NonNull
  public final AppCompatTextView tvCircleTitle;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvColorTitle;

  @NonNull
  public final AppCompatTextView tvDimensionLength;

  @NonNull
  public final AppCompatTextView tvDimensionLengthTitle;

  @NonNull
  public final AppCompatTextView tvDimensionWidth;

  @NonNull
  public final AppCompatTextView tvDimensionWidthTitle;

  @NonNull
  public final AppCompatTextView tvEngineTitle;

  @NonNull
  public final AppCompatTextView tvEngineType;

  @NonNull
  public final AppCompatEditText tvFrontTire;

  @NonNull
  public final AppCompatTextView tvFuel;

  @NonNull
  public final AppCompatTextView tvFuelTitle;

  @NonNull
  public final AppCompatTextView tvGearBox;

  @NonNull
  public final AppCompatTextView tvGearBoxTitle;

  @NonNull
  public final AppCompatTextView tvGradeInfo;

  @NonNull
  public final AppCompatTextView tvGradeTitle;

  @NonNull
  public final AppCompatTextView tvGradeTitleEmpty;

  @NonNull
  public final AppCompatTextView tvLoadHeight;

  @NonNull
  public final AppCompatTextView tvLoadHeightTitle;

  @NonNull
  public final AppCompatTextView tvLoadWeight;

  @NonNull
  public final AppCompatTextView tvLoadWeightTitle;

  @NonNull
  public final AppCompatTextView tvMaxOutput;

  @NonNull
  public final AppCompatTextView tvMaxTitle;

  @NonNull
  public final AppCompatTextView tvMileage;

  @NonNull
  public final AppCompatTextView tvMileageTitle;

  @NonNull
  public final AppCompatTextView tvMonthAverageTitle;

  @NonNull
  public final AppCompatTextView tvRecallInfo;

  @NonNull
  public final AppCompatTextView tvRecallTitle;

  @NonNull
  public final AppCompatTextView tvSeats;

  @NonNull
  public final AppCompatTextView tvSeatsTitle;

  @NonNull
  public final AppCompatTextView tvShapeCategory;

  @NonNull
  public final AppCompatTextView tvShapeTitle;

  @NonNull
  public final AppCompatTextView tvTireFrontTitle;

  @NonNull
  public final AppCompatTextView tvTireRearTitle;

  @NonNull
  public final AppCompatTextView tvTireTitle;

  @NonNull
  public final AppCompatTextView tvTotalMileage;

  @NonNull
  public final AppCompatTextView tvTotalMileageInfo;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeTitle;

  @NonNull
  public final AppCompatTextView tvUseTitle;

  @NonNull
  public final AppCompatTextView tvUseType;

  @NonNull
  public final AppCompatTextView tvVinInfo;

  @NonNull
  public final AppCompatTextView tvVinTitle;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightTitle;

  /**
   * The line fields are typed only as View. Without a cast, only base View members such as
   * setVisibility or setBackgroundColor are available on them.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLineGrade;

  @NonNull
  public final View vLineGradeEmpty;

  @NonNull
  public final View vLineMileage;

  @NonNull
  public final View vLineRecall;

  @NonNull
  public final View vLineSpec;

  @NonNull
  public final View vLineTire;

  @NonNull
  public final View vLineVertical;

  @NonNull
  public final View vLineVertical2;

  @NonNull
  public final View vLineVertical3;

  @NonNull
  public final View vLineVin;

  /**
   * The parameter order must match the order in which the subclass passes the views. Two
   * parameters of the same type that are swapped would still compile, but they would land in the
   * wrong fields.
   */
  protected FragmentCarInfoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBackDelete, AppCompatButton btnConfirm,
      AppCompatImageButton btnFrontDelete, AppCompatTextView btnTireGuide,
      ConstraintLayout clBackTire, ConstraintLayout clCarImage, ConstraintLayout clFrontTire,
      ConstraintLayout clGrade, ConstraintLayout clGradeEmpty, ConstraintLayout clInfo,
      ConstraintLayout clMileage, ConstraintLayout clMoreInfo, ConstraintLayout clRecall,
      ConstraintLayout clSpec, ConstraintLayout clTire, ConstraintLayout clVin,
      CarInfoEditText etAverage, AppCompatTextView etGrade, AppCompatTextView etGradeEmpty,
      CarInfoEditText etMonthAverage, CarInfoEditText etTotalMileage, AppCompatImageView ivFront,
      AppCompatImageView ivSide, NestedScrollView scrollview, AppCompatTextView tvAverageTitle,
      AppCompatEditText tvBackTire, AppCompatTextView tvCc, AppCompatTextView tvCcTitle,
      AppCompatTextView tvCircle, AppCompatTextView tvCircleTitle, AppCompatTextView tvColor,
      AppCompatTextView tvColorTitle, AppCompatTextView tvDimensionLength,
      AppCompatTextView tvDimensionLengthTitle, AppCompatTextView tvDimensionWidth,
      AppCompatTextView tvDimensionWidthTitle, AppCompatTextView tvEngineTitle,
      AppCompatTextView tvEngineType, AppCompatEditText tvFrontTire, AppCompatTextView tvFuel,
      AppCompatTextView tvFuelTitle, AppCompatTextView tvGearBox, AppCompatTextView tvGearBoxTitle,
      AppCompatTextView tvGradeInfo, AppCompatTextView tvGradeTitle,
      AppCompatTextView tvGradeTitleEmpty, AppCompatTextView tvLoadHeight,
      AppCompatTextView tvLoadHeightTitle, AppCompatTextView tvLoadWeight,
      AppCompatTextView tvLoadWeightTitle, AppCompatTextView tvMaxOutput,
      AppCompatTextView tvMaxTitle, AppCompatTextView tvMileage, AppCompatTextView tvMileageTitle,
      AppCompatTextView tvMonthAverageTitle, AppCompatTextView tvRecallInfo,
      AppCompatTextView tvRecallTitle, AppCompatTextView tvSeats, AppCompatTextView tvSeatsTitle,
      AppCompatTextView tvShapeCategory, AppCompatTextView tvShapeTitle,
      AppCompatTextView tvTireFrontTitle, AppCompatTextView tvTireRearTitle,
      AppCompatTextView tvTireTitle, AppCompatTextView tvTotalMileage,
      AppCompatTextView tvTotalMileageInfo, AppCompatTextView tvType, AppCompatTextView tvTypeTitle,
      AppCompatTextView tvUseTitle, AppCompatTextView tvUseType, AppCompatTextView tvVinInfo,
      AppCompatTextView tvVinTitle, AppCompatTextView tvWeight, AppCompatTextView tvWeightTitle,
      View vLine1, View vLine2, View vLine3, View vLineGrade, View vLineGradeEmpty,
      View vLineMileage, View vLineRecall, View vLineSpec, View vLineTire, View vLineVertical,
      View vLineVertical2, View vLineVertical3, View vLineVin) {
    // Java requires the super call first. ViewDataBinding keeps _root, which getRoot() returns
    // later, along with the component and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    // No null checks are made here, so the @NonNull contract on the fields holds only if the
    // caller passes a view for every parameter.
    this.btnBackDelete = btnBackDelete;
    this.btnConfirm = btnConfirm;
    this.btnFrontDelete = btnFrontDelete;
    this.btnTireGuide = btnTireGuide;
    this.clBackTire = clBackTire;
    this.clCarImage = clCarImage;
    this.clFrontTire = clFrontTire;
    this.clGrade = clGrade;
    this.clGradeEmpty = clGradeEmpty;
    this.clInfo = clInfo;
    this.clMileage = clMileage;
    this.clMoreInfo = clMoreInfo;
    this.clRecall = clRecall;
    this.clSpec = clSpec;
    this.clTire = clTire;
    this.clVin = clVin;
    this.etAverage = etAverage;
    this.etGrade = etGrade;
    this.etGradeEmpty = etGradeEmpty;
    this.etMonthAverage = etMonthAverage;
    this.etTotalMileage = etTotalMileage;
    this.ivFront = ivFront;
    this.ivSide = ivSide;
    this.scrollview = scrollview;
    this.tvAverageTitle = tvAverageTitle;
    this.tvBackTire = tvBackTire;
    this.tvCc = tvCc;
    this.tvCcTitle = tvCcTitle;
    this.tvCircle = tvCircle;
    this.tvCircleTitle = tvCircleTitle;
    this.tvColor = tvColor;
    this.tvColorTitle = tvColorTitle;
    this.tvDimensionLength = tvDimensionLength;
    this.tvDimensionLengthTitle = tvDimensionLengthTitle;
    this.tvDimensionWidth = tvDimensionWidth;
    this.tvDimensionWidthTitle = tvDimensionWidthTitle;
    this.tvEngineTitle = tvEngineTitle;
    this.tvEngineType = tvEngineType;
    this.tvFrontTire = tvFrontTire;
    this.tvFuel = tvFuel;
    this.tvFuelTitle = tvFuelTitle;
    this.tvGearBox = tvGearBox;
    this.tvGearBoxTitle = tvGearBoxTitle;
    this.tvGradeInfo = tvGradeInfo;
    this.tvGradeTitle = tvGradeTitle;
    this.tvGradeTitleEmpty = tvGradeTitleEmpty;
    this.tvLoadHeight = tvLoadHeight;
    this.tvLoadHeightTitle = tvLoadHeightTitle;
    this.tvLoadWeight = tvLoadWeight;
    this.tvLoadWeightTitle = tvLoadWeightTitle;
    this.tvMaxOutput = tvMaxOutput;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMileage = tvMileage;
    this.tvMileageTitle = tvMileageTitle;
    this.tvMonthAverageTitle = tvMonthAverageTitle;
    this.tvRecallInfo = tvRecallInfo;
    this.tvRecallTitle = tvRecallTitle;
    this.tvSeats = tvSeats;
    this.tvSeatsTitle = tvSeatsTitle;
    this.tvShapeCategory = tvShapeCategory;
    this.tvShapeTitle = tvShapeTitle;
    this.tvTireFrontTitle = tvTireFrontTitle;
    this.tvTireRearTitle = tvTireRearTitle;
    this.tvTireTitle = tvTireTitle;
    this.tvTotalMileage = tvTotalMileage;
    this.tvTotalMileageInfo = tvTotalMileageInfo;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUseTitle = tvUseTitle;
    this.tvUseType = tvUseType;
    this.tvVinInfo = tvVinInfo;
    this.tvVinTitle = tvVinTitle;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLineGrade = vLineGrade;
    this.vLineGradeEmpty = vLineGradeEmpty;
    this.vLineMileage = vLineMileage;
    this.vLineRecall = vLineRecall;
    this.vLineSpec = vLineSpec;
    this.vLineTire = vLineTire;
    this.vLineVertical = vLineVertical;
    this.vLineVertical2 = vLineVertical2;
    this.vLineVertical3 = vLineVertical3;
    this.vLineVin = vLineVin;
  }

  /**
   * Uses the process-wide default component, which is null unless
   * DataBindingUtil.setDefaultComponent was called, and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentCarInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *  DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCarInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added under root, and inflateInternal still
    // returns this binding rather than root. When root is non-null and attachToRoot is false, root
    // only supplies LayoutParams for the top view, which stays detached.
    return ViewDataBinding.<FragmentCarInfoTabBinding>inflateInternal(inflater, R.layout.fragment_car_info_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *  DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCarInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false. LayoutInflater
    // ignores the top view's layout_width and layout_height from XML in that case, and a parent
    // that adds the view later applies its own default LayoutParams.
    return ViewDataBinding.<FragmentCarInfoTabBinding>inflateInternal(inflater, R.layout.fragment_car_info_tab, null, false, component);
  }

  @NonNull
  public static FragmentCarInfoTabBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one, and
    // forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCarInfoTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to create for the view. The
    // cast then narrows the ViewDataBinding result, so the id must stay
    // R.layout.fragment_car_info_tab for the cast to hold.
    return (FragmentCarInfoTabBinding)bind(component, view, R.layout.fragment_car_info_tab);
  }
}
