/*
 * Gives typed access to the views of the tire-tab layout, covering the reservation block,
 * work-procedure block, banner, tire recommendation list, and review summary and list. It holds no
 * data variables and no included bindings, only view references that the constructor stores once.
 * Static factories inflate R.layout.fragment_tire_tab or bind an existing view tree of it. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and hands
 * off to the deprecated overload that takes one, or straight to ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.BannerView;
import com.torlafen.carpro2.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentTireTabBinding extends ViewDataBinding {
  /**
   * Custom view type from the app's common UI package, cast directly from the mapped view.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final AppCompatButton btnCustomerReviewsMore;

  /**
   * A Material button, unlike btnCustomerReviewsMore, which is an AppCompatButton; callers must
   * use the matching type's API.
   */
  @NonNull
  public final MaterialButton btnExchangeTireReservation;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivTireIntroduce;

  @NonNull
  public final LinearLayoutCompat llTireReserve;

  @NonNull
  public final LinearLayoutCompat llTireReview;

  @NonNull
  public final LinearLayoutCompat llTireReviewInfo;

  /**
   * AppCompat rating bar showing the review score next to tvRating and tvReviewCount.
   */
  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlTireWorkProcedure;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final RecyclerView rvTire;

  /**
   * androidx.legacy Space widget, not android.widget.Space.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvExchangeTireReservation;

  @NonNull
  public final AppCompatTextView tvExchangeTireReservationMsg;

  @NonNull
  public final AppCompatTextView tvModelSort;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  @NonNull
  public final AppCompatTextView tvSeasonSort;

  @NonNull
  public final AppCompatTextView tvTireRecommend;

  @NonNull
  public final AppCompatTextView tvTireReview;

  @NonNull
  public final AppCompatTextView tvTireReviewMore;

  /**
   * The 22 view parameters come in the same alphabetical order as the fields, and subclasses must
   * pass them in exactly this order; since most share the type AppCompatTextView, swapping two
   * arguments still compiles but wires the wrong views.
   */
  protected FragmentTireTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, AppCompatButton btnCustomerReviewsMore,
      MaterialButton btnExchangeTireReservation, AppCompatImageView ivIcon,
      AppCompatImageView ivTireIntroduce, LinearLayoutCompat llTireReserve,
      LinearLayoutCompat llTireReview, LinearLayoutCompat llTireReviewInfo,
      AppCompatRatingBar ratingbar, RelativeLayout rlTireWorkProcedure, RecyclerView rvReviews,
      RecyclerView rvTire, Space space, AppCompatTextView tvExchangeTireReservation,
      AppCompatTextView tvExchangeTireReservationMsg, AppCompatTextView tvModelSort,
      AppCompatTextView tvRating, AppCompatTextView tvReviewCount, AppCompatTextView tvSeasonSort,
      AppCompatTextView tvTireRecommend, AppCompatTextView tvTireReview,
      AppCompatTextView tvTireReviewMore) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0, because
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnCustomerReviewsMore = btnCustomerReviewsMore;
    this.btnExchangeTireReservation = btnExchangeTireReservation;
    this.ivIcon = ivIcon;
    this.ivTireIntroduce = ivTireIntroduce;
    this.llTireReserve = llTireReserve;
    this.llTireReview = llTireReview;
    this.llTireReviewInfo = llTireReviewInfo;
    this.ratingbar = ratingbar;
    this.rlTireWorkProcedure = rlTireWorkProcedure;
    this.rvReviews = rvReviews;
    this.rvTire = rvTire;
    this.space = space;
    this.tvExchangeTireReservation = tvExchangeTireReservation;
    this.tvExchangeTireReservationMsg = tvExchangeTireReservationMsg;
    this.tvModelSort = tvModelSort;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvSeasonSort = tvSeasonSort;
    this.tvTireRecommend = tvTireRecommend;
    this.tvTireReview = tvTireReview;
    this.tvTireReviewMore = tvTireReviewMore;
  }

  /**
   * With a non-null root and attachToRoot false, root only provides layout params; with
   * attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentTireTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTireTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tire_tab and returns the binding created for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<FragmentTireTabBinding>inflateInternal(inflater, R.layout.fragment_tire_tab, root, attachToRoot, component);
  }

  /**
   * Convenience overload with no parent, for cases where the view is attached later.
   */
  @NonNull
  public static FragmentTireTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTireTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means attributes on the layout's root element take effect only once the view
    // is added to a parent.
    return ViewDataBinding.<FragmentTireTabBinding>inflateInternal(inflater, R.layout.fragment_tire_tab, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_tire_tab layout; this overload uses the default
   * component.
   */
  public static FragmentTireTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTireTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout extends FragmentTireTabBinding.
    return (FragmentTireTabBinding)bind(component, view, R.layout.fragment_tire_tab);
  }
}
