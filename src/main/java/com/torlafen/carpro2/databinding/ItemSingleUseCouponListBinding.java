/*
 * Gives typed access to the item_single_use_coupon_list row and declares one bindable variable,
 * item, of type DownloadedCouponDto. The views are the clBody container, disableView and six text
 * views, all fixed once by the protected constructor. The variable lives in mItem, which setItem
 * in the concrete subclass writes and getItem reads back, so any rebind logic for it sits in that
 * subclass. The static inflate and bind overloads create instances from
 * R.layout.item_single_use_coupon_list, using DataBindingUtil's default component when none is
 * supplied.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.common.data.DownloadedCouponDto;
import com.torlafen.carpro2.R;

public abstract class ItemSingleUseCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clBody;

  @NonNull
  public final View disableView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDisplayApplied;

  @NonNull
  public final AppCompatTextView tvExpireDays;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setItem is called, and setItem may set it back to null.
   */
  @Nullable
  protected DownloadedCouponDto mItem;

  protected ItemSingleUseCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clBody,
      View disableView,
      AppCompatTextView tvDesc,
      AppCompatTextView tvDisplayApplied,
      AppCompatTextView tvExpireDays,
      AppCompatTextView tvPeriod,
      AppCompatTextView tvPrice,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.disableView = disableView;
    this.tvDesc = tvDesc;
    this.tvDisplayApplied = tvDisplayApplied;
    this.tvExpireDays = tvExpireDays;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass implements this by storing item in mItem, setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setItem(@Nullable DownloadedCouponDto item);

  @Nullable
  public DownloadedCouponDto getItem() {
    // Returns the last value given to setItem, or null if none was given.
    return mItem;
  }

  @NonNull
  public static ItemSingleUseCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleUseCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleUseCouponListBinding>inflateInternal(inflater, R.layout.item_single_use_coupon_list, null, false, component);
  }

  @NonNull
  public static ItemSingleUseCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleUseCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root immediately.
    return ViewDataBinding.<ItemSingleUseCouponListBinding>inflateInternal(inflater, R.layout.item_single_use_coupon_list, root, attachToRoot, component);
  }

  public static ItemSingleUseCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleUseCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_single_use_coupon_list for this cast to hold.
    return (ItemSingleUseCouponListBinding)bind(component, view, R.layout.item_single_use_coupon_list);
  }
}
