/*
 * Declares the view-holding binding for the fragment_customer_notice layout, with one public final
 * reference for each view that has an id in that layout. The views fall into engine-oil, battery
 * and tire groups, plus a confirm button. A concrete subclass such as
 * FragmentCustomerNoticeBindingImpl fills the fields through the protected constructor. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_customer_notice. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.car.CarInfoEditText;
import com.calvoza.carsuri.ui.custom.common.OutLineTextView;
import com.torlafen.carpro2.R;

/**
 * The fields are assigned once in the constructor and never reassigned. Callers can therefore keep
 * and reuse the references for the lifetime of the binding.
 */
public abstract class FragmentCustomerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The subclass's executeBindings gives this input its unit label from R.string.km. The other Km
   * field gets the same label, and the three Month fields use R.string.month.
   */
  @NonNull
  public final CarInfoEditText cetKmEngineOil;

  @NonNull
  public final CarInfoEditText cetKmTire;

  @NonNull
  public final CarInfoEditText cetMonthBattery;

  @NonNull
  public final CarInfoEditText cetMonthEngineOil;

  @NonNull
  public final CarInfoEditText cetMonthTire;

  @NonNull
  public final ConstraintLayout clEngineOil;

  @NonNull
  public final View dividerBatterySectionEnd;

  @NonNull
  public final View dividerEngineOilSectionEnd;

  @NonNull
  public final LinearLayoutCompat llGuideRecommendBattery;

  @NonNull
  public final LinearLayoutCompat llGuideRecommendEngineOil;

  @NonNull
  public final LinearLayoutCompat llGuideRecommendTire;

  @NonNull
  public final AppCompatTextView tvBlack;

  @NonNull
  public final AppCompatTextView tvDateRecentChangeBattery;

  @NonNull
  public final AppCompatTextView tvDateRecentChangeEngineOil;

  @NonNull
  public final AppCompatTextView tvDateRecentChangeTire;

  @NonNull
  public final AppCompatTextView tvGuideBatteryInfo;

  @NonNull
  public final AppCompatTextView tvGuideEngineOilInfo;

  @NonNull
  public final AppCompatTextView tvGuideTireInfo;

  @NonNull
  public final AppCompatTextView tvLightGreen;

  @NonNull
  public final AppCompatTextView tvRecentChangeBattery;

  @NonNull
  public final AppCompatTextView tvRecentChangeEngineOil;

  @NonNull
  public final AppCompatTextView tvRecentChangeTire;

  @NonNull
  public final AppCompatTextView tvSectionBattery;

  @NonNull
  public final AppCompatTextView tvSectionEngineOil;

  @NonNull
  public final AppCompatTextView tvSectionTire;

  @NonNull
  public final AppCompatTextView tvSettingRecommendShiftBattery;

  @NonNull
  public final AppCompatTextView tvSettingRecommendShiftEngineOil;

  @NonNull
  public final AppCompatTextView tvSettingRecommendShiftTire;

  /**
   * Unlike the other text views in this class, this one is typed as the custom OutLineTextView.
   * The subclass casts slot 29 to that type, so the two must stay in step.
   */
  @NonNull
  public final OutLineTextView tvWhite;

  /**
   * The parameter order must match the subclass's super call, which casts entries of the mapped
   * bindings array in this exact order. Swapping two parameters of the same type, for example two
   * CarInfoEditText, would still compile but would wire the wrong view to a field.
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected FragmentCustomerNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, CarInfoEditText cetKmEngineOil, CarInfoEditText cetKmTire,
      CarInfoEditText cetMonthBattery, CarInfoEditText cetMonthEngineOil,
      CarInfoEditText cetMonthTire, ConstraintLayout clEngineOil, View dividerBatterySectionEnd,
      View dividerEngineOilSectionEnd, LinearLayoutCompat llGuideRecommendBattery,
      LinearLayoutCompat llGuideRecommendEngineOil, LinearLayoutCompat llGuideRecommendTire,
      AppCompatTextView tvBlack, AppCompatTextView tvDateRecentChangeBattery,
      AppCompatTextView tvDateRecentChangeEngineOil, AppCompatTextView tvDateRecentChangeTire,
      AppCompatTextView tvGuideBatteryInfo, AppCompatTextView tvGuideEngineOilInfo,
      AppCompatTextView tvGuideTireInfo, AppCompatTextView tvLightGreen,
      AppCompatTextView tvRecentChangeBattery, AppCompatTextView tvRecentChangeEngineOil,
      AppCompatTextView tvRecentChangeTire, AppCompatTextView tvSectionBattery,
      AppCompatTextView tvSectionEngineOil, AppCompatTextView tvSectionTire,
      AppCompatTextView tvSettingRecommendShiftBattery,
      AppCompatTextView tvSettingRecommendShiftEngineOil,
      AppCompatTextView tvSettingRecommendShiftTire, OutLineTextView tvWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    // No assignment checks for null, so the @NonNull promise on each field holds only if the
    // layout contains every matching id.
    this.btnConfirm = btnConfirm;
    this.cetKmEngineOil = cetKmEngineOil;
    this.cetKmTire = cetKmTire;
    this.cetMonthBattery = cetMonthBattery;
    this.cetMonthEngineOil = cetMonthEngineOil;
    this.cetMonthTire = cetMonthTire;
    this.clEngineOil = clEngineOil;
    this.dividerBatterySectionEnd = dividerBatterySectionEnd;
    this.dividerEngineOilSectionEnd = dividerEngineOilSectionEnd;
    this.llGuideRecommendBattery = llGuideRecommendBattery;
    this.llGuideRecommendEngineOil = llGuideRecommendEngineOil;
    this.llGuideRecommendTire = llGuideRecommendTire;
    this.tvBlack = tvBlack;
    this.tvDateRecentChangeBattery = tvDateRecentChangeBattery;
    this.tvDateRecentChangeEngineOil = tvDateRecentChangeEngineOil;
    this.tvDateRecentChangeTire = tvDateRecentChangeTire;
    this.tvGuideBatteryInfo = tvGuideBatteryInfo;
    this.tvGuideEngineOilInfo = tvGuideEngineOilInfo;
    this.tvGuideTireInfo = tvGuideTireInfo;
    this.tvLightGreen = tvLightGreen;
    this.tvRecentChangeBattery = tvRecentChangeBattery;
    this.tvRecentChangeEngineOil = tvRecentChangeEngineOil;
    this.tvRecentChangeTire = tvRecentChangeTire;
    this.tvSectionBattery = tvSectionBattery;
    this.tvSectionEngineOil = tvSectionEngineOil;
    this.tvSectionTire = tvSectionTire;
    this.tvSettingRecommendShiftBattery = tvSettingRecommendShiftBattery;
    this.tvSettingRecommendShiftEngineOil = tvSettingRecommendShiftEngineOil;
    this.tvSettingRecommendShiftTire = tvSettingRecommendShiftTire;
    this.tvWhite = tvWhite;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the tree's root view.
   */
  @NonNull
  public static FragmentCustomerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast. The
    // layout id tells it which layout to inflate and bind.
    return ViewDataBinding.<FragmentCustomerNoticeBinding>inflateInternal(inflater, R.layout.fragment_customer_notice, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater has no layout parameters to apply from the root element's layout
   * attributes.
   */
  @NonNull
  public static FragmentCustomerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached view tree. The caller must add it to a
    // parent itself.
    return ViewDataBinding.<FragmentCustomerNoticeBinding>inflateInternal(inflater, R.layout.fragment_customer_notice, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_customer_notice, rather than
   * inflating a new one.
   */
  @NonNull
  public static FragmentCustomerNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id selects
    // which binding class is created for the view.
    return (FragmentCustomerNoticeBinding)bind(component, view, R.layout.fragment_customer_notice);
  }
}
