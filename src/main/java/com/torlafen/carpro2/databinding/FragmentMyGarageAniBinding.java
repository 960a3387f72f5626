/*
 * Declares the typed handle for the R.layout.fragment_my_garage_ani view tree. It holds final
 * public fields for named views and for four bindings of included layouts, plus static factories
 * that either inflate that layout or bind a view that is already inflated. Every factory ends in a
 * ViewDataBinding helper with the same layout id. The protected constructor fills each field
 * exactly once; FragmentMyGarageAniBindingImpl is the subclass shown that calls it. Factories that
 * take no component pass DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvoza.carsuri.ui.custom.common.BannerView;
import com.calvoza.carsuri.ui.custom.common.CustomTabHostView;
import com.torlafen.carpro2.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMyGarageAniBinding extends ViewDataBinding {
  /**
   * Fields are final and set only in the constructor, so each one keeps, for the life of this
   * binding, the object it was given when the layout was mapped.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final AppCompatButton btnGuide;

  @NonNull
  public final AppCompatButton btnLoginOrRegistCar2;

  @NonNull
  public final ConstraintLayout clCarArea;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomTabHostView customTabHostView;

  @NonNull
  public final FrameLayout flEmptyBook;

  /**
   * incCarImg, incInsurance, incMyCarInfo and incMyCarReservation hold binding objects of included
   * layouts, not views; the views inside them are reached through those bindings' own fields.
   */
  @NonNull
  public final ViewIncludeMycarTopImgBinding incCarImg;

  @NonNull
  public final ViewIncludeMycarInsuranceBinding incInsurance;

  @NonNull
  public final ViewIncludeMycarInfoBinding incMyCarInfo;

  @NonNull
  public final ViewIncludeMycarReservationBinding incMyCarReservation;

  @NonNull
  public final AppCompatImageView ivTest;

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
  public final LottieAnimationView lottieCarAni;

  @NonNull
  public final RelativeLayout rlElseView;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final AppCompatTextView tvAllBook;

  @NonNull
  public final AppCompatTextView tvCarNumber;

  @NonNull
  public final AppCompatTextView tvEventTitle;

  @NonNull
  public final AppCompatTextView tvInfo2;

  @NonNull
  public final AppCompatTextView tvRecallTitle;

  @NonNull
  public final AppCompatTextView tvReservationTitle;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  @NonNull
  public final AppCompatTextView tvWhatCarHave;

  @NonNull
  public final AppCompatTextView tvWritBook2;

  @NonNull
  public final AppCompatTextView tvWriteContents;

  @NonNull
  public final View vHandle;

  /**
   * Parameters arrive in alphabetical field order and are stored without checks. Seven are
   * LinearLayoutCompat and ten are AppCompatTextView, so a subclass that swaps two arguments of
   * one type still compiles but wires the wrong views.
   */
  protected FragmentMyGarageAniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerView bannerView, NestedScrollView bottomSheet,
      AppCompatButton btnGuide, AppCompatButton btnLoginOrRegistCar2,
      ConstraintLayout clCarArea, CoordinatorLayout coordinatorLayout,
      CustomTabHostView customTabHostView, FrameLayout flEmptyBook,
      ViewIncludeMycarTopImgBinding incCarImg, ViewIncludeMycarInsuranceBinding incInsurance,
      ViewIncludeMycarInfoBinding incMyCarInfo, ViewIncludeMycarReservationBinding incMyCarReservation,
      AppCompatImageView ivTest, LinearLayoutCompat ll1, LinearLayoutCompat ll2,
      LinearLayoutCompat llAllBook, LinearLayoutCompat llBookEmpty, LinearLayoutCompat llCarInfo,
      LinearLayoutCompat llCarNumber, LottieAnimationView lottieCarAni, RelativeLayout rlElseView,
      RecyclerView rvBook, AppCompatTextView tvAllBook, AppCompatTextView tvCarNumber,
      AppCompatTextView tvEventTitle, AppCompatTextView tvInfo2, AppCompatTextView tvRecallTitle,
      AppCompatTextView tvReservationTitle, AppCompatTextView tvServiceTitle,
      AppCompatTextView tvWhatCarHave, AppCompatTextView tvWritBook2,
      AppCompatTextView tvWriteContents, View vHandle) {
    // The component is typed Object here and passed straight through, together with the root and
    // the count of observed local fields the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.bottomSheet = bottomSheet;
    this.btnGuide = btnGuide;
    this.btnLoginOrRegistCar2 = btnLoginOrRegistCar2;
    this.clCarArea = clCarArea;
    this.coordinatorLayout = coordinatorLayout;
    this.customTabHostView = customTabHostView;
    this.flEmptyBook = flEmptyBook;
    this.incCarImg = incCarImg;
    this.incInsurance = incInsurance;
    this.incMyCarInfo = incMyCarInfo;
    this.incMyCarReservation = incMyCarReservation;
    this.ivTest = ivTest;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAllBook = llAllBook;
    this.llBookEmpty = llBookEmpty;
    this.llCarInfo = llCarInfo;
    this.llCarNumber = llCarNumber;
    this.lottieCarAni = lottieCarAni;
    this.rlElseView = rlElseView;
    this.rvBook = rvBook;
    this.tvAllBook = tvAllBook;
    this.tvCarNumber = tvCarNumber;
    this.tvEventTitle = tvEventTitle;
    this.tvInfo2 = tvInfo2;
    this.tvRecallTitle = tvRecallTitle;
    this.tvReservationTitle = tvReservationTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvWhatCarHave = tvWhatCarHave;
    this.tvWritBook2 = tvWritBook2;
    this.tvWriteContents = tvWriteContents;
    this.vHandle = vHandle;
  }

  @NonNull
  public static FragmentMyGarageAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGarageAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end in this call with the fixed layout id fragment_my_garage_ani; the
    // explicit type argument makes the result this class without a cast.
    return ViewDataBinding.<FragmentMyGarageAniBinding>inflateInternal(inflater, R.layout.fragment_my_garage_ani, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGarageAniBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGarageAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back unattached, and the caller must
    // add the root view itself.
    return ViewDataBinding.<FragmentMyGarageAniBinding>inflateInternal(inflater, R.layout.fragment_my_garage_ani, null, false, component);
  }

  public static FragmentMyGarageAniBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_my_garage_ani, for example a fragment's
    // root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGarageAniBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind takes the component first; the cast narrows its ViewDataBinding result to
    // this type.
    return (FragmentMyGarageAniBinding)bind(component, view, R.layout.fragment_my_garage_ani);
  }
}
