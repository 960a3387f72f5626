/*
 * Holds the views of the item_coupon layout in final fields: a disabling overlay View, a delete
 * icon, and title, price, description, period, expiry-days, applied-state and use-other text.
 * Callers fill and toggle one coupon row through these fields. The subclass constructor sets each
 * field once. Each static inflate or bind overload forwards to ViewDataBinding with
 * R.layout.item_coupon, and the non-deprecated ones add DataBindingUtil's default component.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemCouponBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only generic View operations such as visibility are available
   * through this field.
   */
  @NonNull
  public final View disableView;

  /**
   * An AppCompatImageView, unlike the rest of the children, which are text views.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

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

  @NonNull
  public final AppCompatTextView tvUseOther;

  /**
   * The parameter order is alphabetical by field name, and the subclass must pass its slots in
   * this order. For example, disableView comes first even though its slot number is the highest.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View disableView,
      AppCompatImageView ivDelete,
      AppCompatTextView tvDesc,
      AppCompatTextView tvDisplayApplied,
      AppCompatTextView tvExpireDays,
      AppCompatTextView tvPeriod,
      AppCompatTextView tvPrice,
      AppCompatTextView tvTitle,
      AppCompatTextView tvUseOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disableView = disableView;
    this.ivDelete = ivDelete;
    this.tvDesc = tvDesc;
    this.tvDisplayApplied = tvDisplayApplied;
    this.tvExpireDays = tvExpireDays;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUseOther = tvUseOther;
  }

  /**
   * Inflating without a parent means the XML layout params of the root are not applied.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * A non-null parent with attachToRoot false resolves layout params without attaching the view.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_coupon, using the default component.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view before it is cast to this type.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
