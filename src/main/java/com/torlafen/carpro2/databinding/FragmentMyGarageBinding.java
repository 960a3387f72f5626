/*
 * Gives typed references to the views of the fragment_my_garage layout, so callers reach them as
 * fields instead of looking them up by id. A subclass passes every view to the protected
 * constructor. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each reference in a final field. Callers get an instance by
 * inflating the layout with one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_garage, or by wrapping an already
 * inflated view with bind. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvoza.carsuri.ui.custom.common.BannerView;
import com.calvoza.carsuri.ui.custom.common.CustomTabHostView;
import com.torlafen.carpro2.R;

/**
 * Abstract with a protected constructor, so instances come only from a subclass, usually reached
 * through the static inflate and bind methods below rather than built directly.
 */
public abstract class FragmentMyGarageBinding extends ViewDataBinding {

  /**
   * Declared with a custom view type from another package, so callers can use its own members
   * without a cast.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final AppCompatButton btnGuide;

  @NonNull
  public final AppCompatImageButton btnMoreGuide;

  @NonNull
  public final AppCompatButton btnWritBook;

  @NonNull
  public final AppCompatButton btnWriteCarBook;

  @NonNull
  public final ConstraintLayout clCarArea;

  @NonNull
  public final ConstraintLayout clRecall;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomTabHostView customTabHostView;

  @NonNull
  public final FrameLayout flCar;

  @NonNull
  public final AppCompatImageButton ibReservationBattery;

  @NonNull
  public final AppCompatImageButton ibReservationEngineOil;

  @NonNull
  public final AppCompatImageButton ibReservationExteriorRepair;

  @NonNull
  public final AppCompatImageButton ibReservationInspection;

  @NonNull
  public final AppCompatImageButton ibReservationTire;

  /**
   * Unlike the other fields, incCarImg, incInsurance and incMyCarInfo are typed by classes from
   * this package rather than by View subclasses, so their inner views are reached through those
   * objects.
   */
  @NonNull
  public final ViewIncludeMycarTopImgBinding incCarImg;

  @NonNull
  public final ViewIncludeMycarInsuranceBinding incInsurance;

  @NonNull
  public final ViewIncludeMycarInfoBinding incMyCarInfo;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat llAllBook;

  @NonNull
  public final LinearLayoutCompat llBookEmpty;

  @NonNull
  public final LinearLayoutCompat llCarInfo;

  @NonNull
  public final LinearLayoutCompat llCarNumber;

  @NonNull
  public final LinearLayoutCompat llInsuranceEdit;

  @NonNull
  public final LinearLayoutCompat llIntroduceBubble;

  @NonNull
  public final LinearLayoutCompat llIntroduceCar;

  @NonNull
  public final LinearLayoutCompat llRecall;

  @NonNull
  public final LottieAnimationView lottieCarAni;

  @NonNull
  public final LottieAnimationView lottieConversationAni;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlElseView;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvIntroduceService;

  @NonNull
  public final RecyclerView rvPoll;

  @NonNull
  public final RecyclerView rvProgressing;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final Space space;

  /**
   * Declared as a plain View, unlike space above, so only View members are available here without
   * a cast.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final AppCompatTextView tvAllBook;

  @NonNull
  public final AppCompatTextView tvBatteryGuide;

  @NonNull
  public final AppCompatTextView tvBatteryService;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  @NonNull
  public final AppCompatTextView tvCarNumber;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDescVisitCarusri;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvEngineGuide;

  @NonNull
  public final AppCompatTextView tvEngineService;

  @NonNull
  public final AppCompatTextView tvEventTitle;

  @NonNull
  public final AppCompatTextView tvGuideProgressing;

  @NonNull
  public final AppCompatTextView tvInsuranceTitle;

  @NonNull
  public final AppCompatTextView tvMoreRecall;

  @NonNull
  public final AppCompatTextView tvPollTitle;

  @NonNull
  public final AppCompatTextView tvRecallTitle;

  @NonNull
  public final AppCompatTextView tvReservationTitle;

  @NonNull
  public final AppCompatTextView tvReviewsTitle;

  @NonNull
  public final AppCompatTextView tvSeriesMore;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  @NonNull
  public final AppCompatTextView tvTireGuide;

  @NonNull
  public final AppCompatTextView tvTireService;

  @NonNull
  public final AppCompatTextView tvWhatCarHave;

  @NonNull
  public final AppCompatTextView tvWriteContents;

  /**
   * vBanner, vHandle, vLine2, vPolls, vRecall and vReviews are all typed as plain View, so any
   * behaviour beyond View needs a cast by the caller.
   */
  @NonNull
  public final View vBanner;

  @NonNull
  public final View vHandle;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vPolls;

  @NonNull
  public final View vRecall;

  @NonNull
  public final View vReviews;

  /**
   * Parameters follow the same order as the field declarations, and a subclass must pass its views
   * in exactly that order. Swapping two arguments of the same type, such as two RecyclerViews or
   * two AppCompatTextViews, still compiles but stores each view in the wrong field.
   */
  protected FragmentMyGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, NestedScrollView bottomSheet, AppCompatButton btnGuide,
      AppCompatImageButton btnMoreGuide, AppCompatButton btnWritBook, AppCompatButton btnWriteCarBook,
      ConstraintLayout clCarArea, ConstraintLayout clRecall, CoordinatorLayout coordinatorLayout,
      CustomTabHostView customTabHostView, FrameLayout flCar, AppCompatImageButton ibReservationBattery,
      AppCompatImageButton ibReservationEngineOil, AppCompatImageButton ibReservationExteriorRepair,
      AppCompatImageButton ibReservationInspection, AppCompatImageButton ibReservationTire,
      ViewIncludeMycarTopImgBinding incCarImg, ViewIncludeMycarInsuranceBinding incInsurance,
      ViewIncludeMycarInfoBinding incMyCarInfo, LinearLayoutCompat ll1, LinearLayoutCompat ll2,
      LinearLayoutCompat llAllBook, LinearLayoutCompat llBookEmpty, LinearLayoutCompat llCarInfo,
      LinearLayoutCompat llCarNumber, LinearLayoutCompat llInsuranceEdit,
      LinearLayoutCompat llIntroduceBubble, LinearLayoutCompat llIntroduceCar,
      LinearLayoutCompat llRecall, LottieAnimationView lottieCarAni,
      LottieAnimationView lottieConversationAni, RelativeLayout rlBook, RelativeLayout rlElseView,
      RecyclerView rvBook, RecyclerView rvIntroduceService, RecyclerView rvPoll,
      RecyclerView rvProgressing, RecyclerView rvReviews, RecyclerView rvSeries, Space space,
      View spaceBottom, AppCompatTextView tvAllBook, AppCompatTextView tvBatteryGuide,
      AppCompatTextView tvBatteryService, AppCompatTextView tvBookTitle,
      AppCompatTextView tvCarNumber, AppCompatTextView tvDelete, AppCompatTextView tvDescVisitCarusri,
      AppCompatTextView tvEdit, AppCompatTextView tvEngineGuide, AppCompatTextView tvEngineService,
      AppCompatTextView tvEventTitle, AppCompatTextView tvGuideProgressing,
      AppCompatTextView tvInsuranceTitle, AppCompatTextView tvMoreRecall,
      AppCompatTextView tvPollTitle, AppCompatTextView tvRecallTitle,
      AppCompatTextView tvReservationTitle, AppCompatTextView tvReviewsTitle,
      AppCompatTextView tvSeriesMore, AppCompatTextView tvServiceTitle,
      AppCompatTextView tvTireGuide, AppCompatTextView tvTireService,
      AppCompatTextView tvWhatCarHave, AppCompatTextView tvWriteContents, View vBanner,
      View vHandle, View vLine2, View vPolls, View vRecall, View vReviews) {
    // Must come first, as Java requires. ViewDataBinding keeps the component and root view, and
    // uses _localFieldCount to size its tracking of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottomSheet = bottomSheet;
    this.btnGuide = btnGuide;
    this.btnMoreGuide = btnMoreGuide;
    this.btnWritBook = btnWritBook;
    this.btnWriteCarBook = btnWriteCarBook;
    this.clCarArea = clCarArea;
    this.clRecall = clRecall;
    this.coordinatorLayout = coordinatorLayout;
    this.customTabHostView = customTabHostView;
    this.flCar = flCar;
    this.ibReservationBattery = ibReservationBattery;
    this.ibReservationEngineOil = ibReservationEngineOil;
    this.ibReservationExteriorRepair = ibReservationExteriorRepair;
    this.ibReservationInspection = ibReservationInspection;
    this.ibReservationTire = ibReservationTire;
    this.incCarImg = incCarImg;
    this.incInsurance = incInsurance;
    this.incMyCarInfo = incMyCarInfo;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAllBook = llAllBook;
    this.llBookEmpty = llBookEmpty;
    this.llCarInfo = llCarInfo;
    this.llCarNumber = llCarNumber;
    this.llInsuranceEdit = llInsuranceEdit;
    this.llIntroduceBubble = llIntroduceBubble;
    this.llIntroduceCar = llIntroduceCar;
    this.llRecall = llRecall;
    this.lottieCarAni = lottieCarAni;
    this.lottieConversationAni = lottieConversationAni;
    this.rlBook = rlBook;
    this.rlElseView = rlElseView;
    this.rvBook = rvBook;
    this.rvIntroduceService = rvIntroduceService;
    this.rvPoll = rvPoll;
    this.rvProgressing = rvProgressing;
    this.rvReviews = rvReviews;
    this.rvSeries = rvSeries;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.tvAllBook = tvAllBook;
    this.tvBatteryGuide = tvBatteryGuide;
    this.tvBatteryService = tvBatteryService;
    this.tvBookTitle = tvBookTitle;
    this.tvCarNumber = tvCarNumber;
    this.tvDelete = tvDelete;
    this.tvDescVisitCarusri = tvDescVisitCarusri;
    this.tvEdit = tvEdit;
    this.tvEngineGuide = tvEngineGuide;
    this.tvEngineService = tvEngineService;
    this.tvEventTitle = tvEventTitle;
    this.tvGuideProgressing = tvGuideProgressing;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvMoreRecall = tvMoreRecall;
    this.tvPollTitle = tvPollTitle;
    this.tvRecallTitle = tvRecallTitle;
    this.tvReservationTitle = tvReservationTitle;
    this.tvReviewsTitle = tvReviewsTitle;
    this.tvSeriesMore = tvSeriesMore;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTireGuide = tvTireGuide;
    this.tvTireService = tvTireService;
    this.tvWhatCarHave = tvWhatCarHave;
    this.tvWriteContents = tvWriteContents;
    this.vBanner = vBanner;
    this.vHandle = vHandle;
    this.vLine2 = vLine2;
    this.vPolls = vPolls;
    this.vRecall = vRecall;
    this.vReviews = vReviews;
  }

  /**
   * Inflates fragment_my_garage with the default binding component. With attachToRoot true,
   * LayoutInflater adds the new tree to root. With false, root, if given, only supplies layout
   * params for the top view. Passing a null root with attachToRoot true has nothing to attach to.
   */
  @NonNull
  public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), which may be null if none
    // was set, and forwards everything else unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the binding component is chosen by the caller instead of
   * taken from the default. A null component is accepted, as the annotation shows.
   */
  @Deprecated
  @NonNull
  public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return FragmentMyGarageBinding directly, so
    // no cast is needed here, unlike in bind below.
    return ViewDataBinding.<FragmentMyGarageBinding>inflateInternal(inflater, R.layout.fragment_my_garage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for callers that attach the returned root themselves, for example a
   * fragment returning it from onCreateView.
   */
  @NonNull
  public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component rather than
    // calling inflateInternal itself, so the null-parent choice lives in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component version of the parentless inflate. It always passes null for root and false
   * for attachToRoot.
   */
  @Deprecated
  @NonNull
  public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot build layout params for the top view of
    // fragment_my_garage, so its layout_ attributes take effect only once the caller adds the view
    // to a container.
    return ViewDataBinding.<FragmentMyGarageBinding>inflateInternal(inflater, R.layout.fragment_my_garage, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, instead of inflating again. The view is expected to be
   * the root of a fragment_my_garage tree, since that layout id is what the lookup below is keyed
   * on.
   */
  public static FragmentMyGarageBinding bind(@NonNull View view) {
    // Uses the default component, matching the parameterless inflate overloads, and delegates to
    // the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind. Deprecated like the other component-taking overloads, yet it
   * still does the actual work for the one-argument bind above.
   */
  @Deprecated
  public static FragmentMyGarageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with the component first and the layout id last, a
    // different argument order from this class's own bind. That method returns ViewDataBinding, so
    // the cast narrows it to this type.
    return (FragmentMyGarageBinding)bind(component, view, R.layout.fragment_my_garage);
  }
}
