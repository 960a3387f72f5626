/*
 * Declares the typed handle for the fragment_new_service layout. It has one public final reference
 * per mapped view, and the included review-info layout is held as its own binding. Static
 * factories either inflate the layout or attach to a view already inflated from it. Every factory
 * ends in the ViewDataBinding base, which creates the concrete subclass and passes the found views
 * into the protected constructor. Callers read the fields after inflate or bind returns, and each
 * field is set once, so it cannot point to another view later.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.BannerView;
import com.torlafen.carpro2.R;

public abstract class FragmentNewServiceBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final AppCompatButton btnExteriorReapirReview;

  @NonNull
  public final AppCompatButton btnMoreReview;

  @NonNull
  public final AppCompatButton btnRunoilReview;

  @NonNull
  public final AppCompatButton btnTireReview;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clNotMember;

  @NonNull
  public final HorizontalScrollView hsvServiceReservation;

  @NonNull
  public final AppCompatImageView ivGuideLogin;

  @NonNull
  public final AppCompatImageView ivMaker;

  @NonNull
  public final AppCompatImageView ivReservationBattery;

  @NonNull
  public final AppCompatImageView ivReservationEngineOil;

  @NonNull
  public final AppCompatImageView ivReservationExteriorRepair;

  @NonNull
  public final AppCompatImageView ivReservationInspection;

  @NonNull
  public final AppCompatImageView ivReservationTire;

  /**
   * Unlike the other fields, this is a nested binding, not a view, and its views are reached
   * through it. The concrete subclass registers it as a contained binding, so its rebinds run
   * inside this binding's own rebind.
   */
  @NonNull
  public final LayoutReviewInfoBinding reviewInfo;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvWorkProcedure;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvCarsuriReview;

  @NonNull
  public final AppCompatTextView tvDetailCar;

  @NonNull
  public final AppCompatTextView tvHowToCheckTireSize;

  @NonNull
  public final AppCompatTextView tvMainDescGuideLogin;

  @NonNull
  public final AppCompatTextView tvReservationRunoil;

  @NonNull
  public final AppCompatTextView tvSubDescGuideLogin;

  @NonNull
  public final AppCompatTextView tvWorkProcedure;

  /**
   * Stores each view found in the inflated tree. _localFieldCount is the number of observer slots
   * the base reserves, and the concrete subclass passes 1, for reviewInfo.
   */
  protected FragmentNewServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, AppCompatButton btnExteriorReapirReview,
      AppCompatButton btnMoreReview, AppCompatButton btnRunoilReview,
      AppCompatButton btnTireReview, ConstraintLayout clMember, ConstraintLayout clNotMember,
      HorizontalScrollView hsvServiceReservation, AppCompatImageView ivGuideLogin,
      AppCompatImageView ivMaker, AppCompatImageView ivReservationBattery,
      AppCompatImageView ivReservationEngineOil, AppCompatImageView ivReservationExteriorRepair,
      AppCompatImageView ivReservationInspection, AppCompatImageView ivReservationTire,
      LayoutReviewInfoBinding reviewInfo, RecyclerView rvReview, RecyclerView rvWorkProcedure,
      AppCompatTextView tvCarName, AppCompatTextView tvCarsuriReview,
      AppCompatTextView tvDetailCar, AppCompatTextView tvHowToCheckTireSize,
      AppCompatTextView tvMainDescGuideLogin, AppCompatTextView tvReservationRunoil,
      AppCompatTextView tvSubDescGuideLogin, AppCompatTextView tvWorkProcedure) {
    // The base keeps the root and the component and reserves the observer slots. Java requires
    // this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnExteriorReapirReview = btnExteriorReapirReview;
    this.btnMoreReview = btnMoreReview;
    this.btnRunoilReview = btnRunoilReview;
    this.btnTireReview = btnTireReview;
    this.clMember = clMember;
    this.clNotMember = clNotMember;
    this.hsvServiceReservation = hsvServiceReservation;
    this.ivGuideLogin = ivGuideLogin;
    this.ivMaker = ivMaker;
    this.ivReservationBattery = ivReservationBattery;
    this.ivReservationEngineOil = ivReservationEngineOil;
    this.ivReservationExteriorRepair = ivReservationExteriorRepair;
    this.ivReservationInspection = ivReservationInspection;
    this.ivReservationTire = ivReservationTire;
    this.reviewInfo = reviewInfo;
    this.rvReview = rvReview;
    this.rvWorkProcedure = rvWorkProcedure;
    this.tvCarName = tvCarName;
    this.tvCarsuriReview = tvCarsuriReview;
    this.tvDetailCar = tvDetailCar;
    this.tvHowToCheckTireSize = tvHowToCheckTireSize;
    this.tvMainDescGuideLogin = tvMainDescGuideLogin;
    this.tvReservationRunoil = tvReservationRunoil;
    this.tvSubDescGuideLogin = tvSubDescGuideLogin;
    this.tvWorkProcedure = tvWorkProcedure;
  }

  /**
   * Uses the component DataBindingUtil holds as its default, which is null unless the app set one,
   * then delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_new_service under root. With attachToRoot false, root only supplies
   * layout params and the binding's root view is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewServiceBinding>inflateInternal(inflater, R.layout.fragment_new_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewServiceBinding>inflateInternal(inflater, R.layout.fragment_new_service, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_service instead of inflating a new one, using
   * the default component.
   */
  public static FragmentNewServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a general ViewDataBinding chosen by layout id, and the cast narrows it to
    // this type.
    return (FragmentNewServiceBinding)bind(component, view, R.layout.fragment_new_service);
  }
}
