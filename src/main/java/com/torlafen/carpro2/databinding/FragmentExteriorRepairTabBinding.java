/*
 * Declares the views of the exterior-repair tab layout as public final fields and offers static
 * factories that inflate or attach that layout. The protected constructor only stores the views
 * handed to it, so a concrete subclass has to locate each view and pass it in parameter order.
 * Every inflate and bind overload ends in a base ViewDataBinding call with
 * R.layout.fragment_exterior_repair_tab, which ties the result to this layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentExteriorRepairTabBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final AppCompatButton btnCustomerReviewsMore;

  @NonNull
  public final MaterialButton btnRepairExteriorGo;

  @NonNull
  public final AppCompatImageView ivExteriorIntroduce;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llRepairExterior;

  /**
   * Binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutReviewInfoBinding reviewInfo;

  @NonNull
  public final RelativeLayout rlRepairWorkProcedure;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final AppCompatTextView tvExteriorRepairReviewMore;

  @NonNull
  public final AppCompatTextView tvExteriorReview;

  @NonNull
  public final AppCompatTextView tvRepairExteriorMsg;

  @NonNull
  public final AppCompatTextView tvRepairExteriorPrice;

  /**
   * Parameters follow the field names alphabetically, and _localFieldCount goes straight to the
   * base class as its number of observed slots.
   */
  protected FragmentExteriorRepairTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView bannerView, AppCompatButton btnCustomerReviewsMore,
      MaterialButton btnRepairExteriorGo, AppCompatImageView ivExteriorIntroduce,
      AppCompatImageView ivIcon, LinearLayoutCompat llRepairExterior, LayoutReviewInfoBinding reviewInfo,
      RelativeLayout rlRepairWorkProcedure, RecyclerView rvReviews,
      AppCompatTextView tvExteriorRepairReviewMore, AppCompatTextView tvExteriorReview,
      AppCompatTextView tvRepairExteriorMsg, AppCompatTextView tvRepairExteriorPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnCustomerReviewsMore = btnCustomerReviewsMore;
    this.btnRepairExteriorGo = btnRepairExteriorGo;
    this.ivExteriorIntroduce = ivExteriorIntroduce;
    this.ivIcon = ivIcon;
    this.llRepairExterior = llRepairExterior;
    this.reviewInfo = reviewInfo;
    this.rlRepairWorkProcedure = rlRepairWorkProcedure;
    this.rvReviews = rvReviews;
    this.tvExteriorRepairReviewMore = tvExteriorRepairReviewMore;
    this.tvExteriorReview = tvExteriorReview;
    this.tvRepairExteriorMsg = tvRepairExteriorMsg;
    this.tvRepairExteriorPrice = tvRepairExteriorPrice;
  }

  @NonNull
  public static FragmentExteriorRepairTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExteriorRepairTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true the inflated view is added to root; with a
    // null root nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentExteriorRepairTabBinding>inflateInternal(inflater, R.layout.fragment_exterior_repair_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExteriorRepairTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExteriorRepairTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned binding's root has no parent.
    return ViewDataBinding.<FragmentExteriorRepairTabBinding>inflateInternal(inflater, R.layout.fragment_exterior_repair_tab, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentExteriorRepairTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExteriorRepairTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentExteriorRepairTabBinding)bind(component, view, R.layout.fragment_exterior_repair_tab);
  }
}
