/*
 * Declares the binding for the fragment_register_car_info layout: one final, non-null reference
 * per view, which a subclass passes in, plus the included toolbar as a LayoutToolbarBinding. The
 * constructor only forwards the observer count to ViewDataBinding and stores each reference. The
 * inflate overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * reach inflateInternal with this layout's id. bind does the same for a view tree that already
 * exists. The class holds no variables and no dirty state of its own.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.ConversationBasicView;
import com.torlafen.carpro2.R;

public abstract class FragmentRegisterCarInfoBinding extends ViewDataBinding {
  /**
   * Every field below is final and set once in the constructor, so a binding instance never points
   * at a different view afterwards.
   */
  @NonNull
  public final AppCompatButton btnMoveGarage;

  /**
   * The ConversationBasicView fields share one type, so the compiler cannot catch two of them
   * passed in swapped order; the subclass must keep the declared order.
   */
  @NonNull
  public final ConversationBasicView cbvConfirmByCarRegisterInfo;

  @NonNull
  public final ConversationBasicView cbvDescBirth;

  @NonNull
  public final ConversationBasicView cbvDescTermsValidation;

  @NonNull
  public final ConversationBasicView cbvFountTrim;

  @NonNull
  public final ConversationBasicView cbvGuideAddCarInfo;

  @NonNull
  public final ConversationBasicView cbvGuideExchangeTire;

  @NonNull
  public final ConversationBasicView cbvGuideTire;

  @NonNull
  public final ConversationBasicView cbvIntroduceService;

  @NonNull
  public final ConversationBasicView cbvIntroduceServiceMore;

  @NonNull
  public final ConversationBasicView cbvSelectTrim;

  /**
   * Layout containers; hiding one of these also hides every view placed inside it.
   */
  @NonNull
  public final ConstraintLayout clAddCarInfo;

  @NonNull
  public final ConstraintLayout clIntroduceService;

  @NonNull
  public final ConstraintLayout clRecalled;

  @NonNull
  public final ConstraintLayout clRegisterCarInfo;

  @NonNull
  public final ConstraintLayout clSectionBasicCar;

  /**
   * These text views are plain references; nothing in this class writes text to them.
   */
  @NonNull
  public final AppCompatTextView ctvBackTire;

  @NonNull
  public final AppCompatTextView ctvCapacity;

  @NonNull
  public final AppCompatTextView ctvEngineType;

  @NonNull
  public final AppCompatTextView ctvFrontTire;

  @NonNull
  public final AppCompatTextView ctvFuel;

  @NonNull
  public final AppCompatTextView ctvMaxOutput;

  @NonNull
  public final AppCompatTextView ctvTrim;

  @NonNull
  public final AppCompatTextView ctvUse;

  /**
   * Image views; this class loads nothing into them.
   */
  @NonNull
  public final AppCompatImageView ivCarImage;

  @NonNull
  public final AppCompatImageView ivMaker;

  @NonNull
  public final AppCompatImageView ivMegaphone;

  @NonNull
  public final AppCompatImageView ivTire;

  /**
   * LinearLayoutCompat groups are exposed directly as fields; the binding itself never changes
   * their children.
   */
  @NonNull
  public final LinearLayoutCompat llAddInfoName;

  @NonNull
  public final LinearLayoutCompat llAddInfoNameInfo;

  @NonNull
  public final LinearLayoutCompat llBirth;

  @NonNull
  public final LinearLayoutCompat llMileageInfo;

  @NonNull
  public final LinearLayoutCompat llModel;

  @NonNull
  public final LinearLayoutCompat llRegisterInfo;

  @NonNull
  public final LinearLayoutCompat llRegisterInfoName;

  @NonNull
  public final LinearLayoutCompat llTrim;

  /**
   * This class sets no adapter on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvInspection;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * title holds the included toolbar layout's own binding rather than a view, so its views are
   * reached through title's fields and its root through getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * The tv fields are likewise plain references that the binding never updates.
   */
  @NonNull
  public final AppCompatTextView tvBirth;

  @NonNull
  public final AppCompatTextView tvBirthName;

  @NonNull
  public final AppCompatTextView tvCcTitle;

  @NonNull
  public final AppCompatTextView tvCheckBelowItem;

  @NonNull
  public final AppCompatTextView tvEngineTypeTitle;

  @NonNull
  public final AppCompatTextView tvFinalInspection;

  @NonNull
  public final AppCompatTextView tvInitialRegister;

  @NonNull
  public final AppCompatTextView tvKmHaveYouDriven;

  @NonNull
  public final AppCompatTextView tvLastTradeDate;

  @NonNull
  public final AppCompatTextView tvLastTradeDateTitle;

  @NonNull
  public final AppCompatTextView tvMaker;

  @NonNull
  public final AppCompatTextView tvMakerName;

  @NonNull
  public final AppCompatTextView tvMaxOutputTitle;

  @NonNull
  public final AppCompatTextView tvMileage;

  @NonNull
  public final AppCompatTextView tvMileageInfo;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvRecallInfo;

  @NonNull
  public final AppCompatTextView tvTermsValidation;

  @NonNull
  public final AppCompatTextView tvTireTip;

  @NonNull
  public final AppCompatTextView tvTrimPlus;

  /**
   * These three are typed only as View, so using any widget-specific method on them needs a cast.
   */
  @NonNull
  public final View viewAddCarInfo;

  @NonNull
  public final View viewIntroduceService;

  @NonNull
  public final View viewRegisterCarInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments arrive in the same order as the fields are declared, and many share a type. A
   * swapped pair therefore still compiles but wires the wrong view to a field.
   */
  protected FragmentRegisterCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMoveGarage, ConversationBasicView cbvConfirmByCarRegisterInfo,
      ConversationBasicView cbvDescBirth, ConversationBasicView cbvDescTermsValidation,
      ConversationBasicView cbvFountTrim, ConversationBasicView cbvGuideAddCarInfo,
      ConversationBasicView cbvGuideExchangeTire, ConversationBasicView cbvGuideTire,
      ConversationBasicView cbvIntroduceService, ConversationBasicView cbvIntroduceServiceMore,
      ConversationBasicView cbvSelectTrim, ConstraintLayout clAddCarInfo,
      ConstraintLayout clIntroduceService, ConstraintLayout clRecalled,
      ConstraintLayout clRegisterCarInfo, ConstraintLayout clSectionBasicCar,
      AppCompatTextView ctvBackTire, AppCompatTextView ctvCapacity, AppCompatTextView ctvEngineType,
      AppCompatTextView ctvFrontTire, AppCompatTextView ctvFuel, AppCompatTextView ctvMaxOutput,
      AppCompatTextView ctvTrim, AppCompatTextView ctvUse, AppCompatImageView ivCarImage,
      AppCompatImageView ivMaker, AppCompatImageView ivMegaphone, AppCompatImageView ivTire,
      LinearLayoutCompat llAddInfoName, LinearLayoutCompat llAddInfoNameInfo,
      LinearLayoutCompat llBirth, LinearLayoutCompat llMileageInfo, LinearLayoutCompat llModel,
      LinearLayoutCompat llRegisterInfo, LinearLayoutCompat llRegisterInfoName,
      LinearLayoutCompat llTrim, RecyclerView rvInspection, NestedScrollView scrollView,
      LayoutToolbarBinding title, AppCompatTextView tvBirth, AppCompatTextView tvBirthName,
      AppCompatTextView tvCcTitle, AppCompatTextView tvCheckBelowItem,
      AppCompatTextView tvEngineTypeTitle, AppCompatTextView tvFinalInspection,
      AppCompatTextView tvInitialRegister, AppCompatTextView tvKmHaveYouDriven,
      AppCompatTextView tvLastTradeDate, AppCompatTextView tvLastTradeDateTitle,
      AppCompatTextView tvMaker, AppCompatTextView tvMakerName, AppCompatTextView tvMaxOutputTitle,
      AppCompatTextView tvMileage, AppCompatTextView tvMileageInfo, AppCompatTextView tvModel,
      AppCompatTextView tvModelName, AppCompatTextView tvRecallInfo,
      AppCompatTextView tvTermsValidation, AppCompatTextView tvTireTip, AppCompatTextView tvTrimPlus,
      View viewAddCarInfo, View viewIntroduceService, View viewRegisterCarInfo) {
    // Java requires this call first; ViewDataBinding keeps the root and allocates one observer
    // slot per local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoveGarage = btnMoveGarage;
    this.cbvConfirmByCarRegisterInfo = cbvConfirmByCarRegisterInfo;
    this.cbvDescBirth = cbvDescBirth;
    this.cbvDescTermsValidation = cbvDescTermsValidation;
    this.cbvFountTrim = cbvFountTrim;
    this.cbvGuideAddCarInfo = cbvGuideAddCarInfo;
    this.cbvGuideExchangeTire = cbvGuideExchangeTire;
    this.cbvGuideTire = cbvGuideTire;
    this.cbvIntroduceService = cbvIntroduceService;
    this.cbvIntroduceServiceMore = cbvIntroduceServiceMore;
    this.cbvSelectTrim = cbvSelectTrim;
    this.clAddCarInfo = clAddCarInfo;
    this.clIntroduceService = clIntroduceService;
    this.clRecalled = clRecalled;
    this.clRegisterCarInfo = clRegisterCarInfo;
    this.clSectionBasicCar = clSectionBasicCar;
    this.ctvBackTire = ctvBackTire;
    this.ctvCapacity = ctvCapacity;
    this.ctvEngineType = ctvEngineType;
    this.ctvFrontTire = ctvFrontTire;
    this.ctvFuel = ctvFuel;
    this.ctvMaxOutput = ctvMaxOutput;
    this.ctvTrim = ctvTrim;
    this.ctvUse = ctvUse;
    this.ivCarImage = ivCarImage;
    this.ivMaker = ivMaker;
    this.ivMegaphone = ivMegaphone;
    this.ivTire = ivTire;
    this.llAddInfoName = llAddInfoName;
    this.llAddInfoNameInfo = llAddInfoNameInfo;
    this.llBirth = llBirth;
    this.llMileageInfo = llMileageInfo;
    this.llModel = llModel;
    this.llRegisterInfo = llRegisterInfo;
    this.llRegisterInfoName = llRegisterInfoName;
    this.llTrim = llTrim;
    this.rvInspection = rvInspection;
    this.scrollView = scrollView;
    this.title = title;
    this.tvBirth = tvBirth;
    this.tvBirthName = tvBirthName;
    this.tvCcTitle = tvCcTitle;
    this.tvCheckBelowItem = tvCheckBelowItem;
    this.tvEngineTypeTitle = tvEngineTypeTitle;
    this.tvFinalInspection = tvFinalInspection;
    this.tvInitialRegister = tvInitialRegister;
    this.tvKmHaveYouDriven = tvKmHaveYouDriven;
    this.tvLastTradeDate = tvLastTradeDate;
    this.tvLastTradeDateTitle = tvLastTradeDateTitle;
    this.tvMaker = tvMaker;
    this.tvMakerName = tvMakerName;
    this.tvMaxOutputTitle = tvMaxOutputTitle;
    this.tvMileage = tvMileage;
    this.tvMileageInfo = tvMileageInfo;
    this.tvModel = tvModel;
    this.tvModelName = tvModelName;
    this.tvRecallInfo = tvRecallInfo;
    this.tvTermsValidation = tvTermsValidation;
    this.tvTireTip = tvTireTip;
    this.tvTrimPlus = tvTrimPlus;
    this.viewAddCarInfo = viewAddCarInfo;
    this.viewIntroduceService = viewIntroduceService;
    this.viewRegisterCarInfo = viewRegisterCarInfo;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static FragmentRegisterCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_register_car_info through DataBindingUtil and
    // returns the binding it creates, typed by the generic argument.
    return ViewDataBinding.<FragmentRegisterCarInfoBinding>inflateInternal(inflater, R.layout.fragment_register_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root cannot be resolved against a
    // container, and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parented overload, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentRegisterCarInfoBinding>inflateInternal(inflater, R.layout.fragment_register_car_info, null, false, component);
  }

  @NonNull
  public static FragmentRegisterCarInfoBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind builds the binding for this layout id over the given view, and the
    // result is cast to this abstract type.
    return (FragmentRegisterCarInfoBinding)bind(component, view, R.layout.fragment_register_car_info);
  }
}
