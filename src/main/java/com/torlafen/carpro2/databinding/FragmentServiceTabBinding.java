/*
 * Holds typed references to the views of the fragment_service_tab layout, covering its banner,
 * reservation button, review list and runoil sections, plus the included review-info binding.
 * Static factories either inflate that layout or wrap a view already inflated from it. The
 * protected constructor only stores the views that a concrete subclass passes in. The inflate and
 * bind overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated Object-component overloads, which name R.layout.fragment_service_tab.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.BannerView;
import com.torlafen.carpro2.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentServiceTabBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final AppCompatButton btnCustomerReviewsMore;

  @NonNull
  public final MaterialButton btnServiceReservation;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRunoilIntroduce;

  @NonNull
  public final LinearLayoutCompat llRunoilReserve;

  /**
   * This is the binding of an included layout, not a View, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutReviewInfoBinding reviewInfo;

  @NonNull
  public final RelativeLayout rlFixBanner;

  @NonNull
  public final RelativeLayout rlRunoilWorkProcedure;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final AppCompatTextView tvFixBannerDesc;

  @NonNull
  public final AppCompatTextView tvFixBannerLabel;

  @NonNull
  public final AppCompatTextView tvRunoilReview;

  @NonNull
  public final AppCompatTextView tvRunoilReviewMore;

  @NonNull
  public final AppCompatTextView tvServiceReservation;

  @NonNull
  public final AppCompatTextView tvServiceReservationMsg;

  /**
   * The view parameters are positional, and a subclass must pass them in this order. Parameters
   * that share a type, such as the two image views, the two RelativeLayouts and the six text
   * views, would be swapped silently if reordered, because the code would still compile.
   */
  protected FragmentServiceTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, AppCompatButton btnCustomerReviewsMore,
      MaterialButton btnServiceReservation, AppCompatImageView ivIcon,
      AppCompatImageView ivRunoilIntroduce, LinearLayoutCompat llRunoilReserve,
      LayoutReviewInfoBinding reviewInfo, RelativeLayout rlFixBanner,
      RelativeLayout rlRunoilWorkProcedure, RecyclerView rvReviews,
      AppCompatTextView tvFixBannerDesc, AppCompatTextView tvFixBannerLabel,
      AppCompatTextView tvRunoilReview, AppCompatTextView tvRunoilReviewMore,
      AppCompatTextView tvServiceReservation, AppCompatTextView tvServiceReservationMsg) {
    // The base class records the component, the root and the number of observable fields before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnCustomerReviewsMore = btnCustomerReviewsMore;
    this.btnServiceReservation = btnServiceReservation;
    this.ivIcon = ivIcon;
    this.ivRunoilIntroduce = ivRunoilIntroduce;
    this.llRunoilReserve = llRunoilReserve;
    this.reviewInfo = reviewInfo;
    this.rlFixBanner = rlFixBanner;
    this.rlRunoilWorkProcedure = rlRunoilWorkProcedure;
    this.rvReviews = rvReviews;
    this.tvFixBannerDesc = tvFixBannerDesc;
    this.tvFixBannerLabel = tvFixBannerLabel;
    this.tvRunoilReview = tvRunoilReview;
    this.tvRunoilReviewMore = tvRunoilReviewMore;
    this.tvServiceReservation = tvServiceReservation;
    this.tvServiceReservationMsg = tvServiceReservationMsg;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentServiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentServiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_service_tab and binds it, so every field is
    // filled when it returns.
    return ViewDataBinding.<FragmentServiceTabBinding>inflateInternal(inflater, R.layout.fragment_service_tab, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated with a null root and not attached.
   */
  @NonNull
  public static FragmentServiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentServiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceTabBinding>inflateInternal(inflater, R.layout.fragment_service_tab, null, false, component);
  }

  /**
   * view must be the root of a layout inflated earlier from fragment_service_tab; the default
   * component is used.
   */
  public static FragmentServiceTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentServiceTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // decides which binding class is created.
    return (FragmentServiceTabBinding)bind(component, view, R.layout.fragment_service_tab);
  }
}
