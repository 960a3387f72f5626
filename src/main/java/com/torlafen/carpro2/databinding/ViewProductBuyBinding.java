/*
 * Abstract binding for R.layout.view_product_buy that exposes nine child views as public final
 * fields, which are set once by the protected constructor and never changed. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The two bind overloads wrap an
 * already inflated view in the same way. A concrete subclass finds the views and hands them to the
 * constructor in its parameter order.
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
import androidx.legacy.widget.Space;

import com.calvoza.carsuri.ui.custom.common.RadiusImageView;
import com.torlafen.carpro2.R;

public abstract class ViewProductBuyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final Space space1;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvOrigin;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvProductName;

  protected ViewProductBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      RadiusImageView ivImg,
      Space space1,
      AppCompatTextView tvBrand,
      AppCompatTextView tvDiscount,
      AppCompatTextView tvLabel,
      AppCompatTextView tvOrigin,
      AppCompatTextView tvPercent,
      AppCompatTextView tvProductName) {
    // The subclass gives 0 for _localFieldCount, so the base class watches no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here. Callers read views directly through these fields.
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.space1 = space1;
    this.tvBrand = tvBrand;
    this.tvDiscount = tvDiscount;
    this.tvLabel = tvLabel;
    this.tvOrigin = tvOrigin;
    this.tvPercent = tvPercent;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ViewProductBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the XML root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ViewProductBuyBinding>inflateInternal(inflater, R.layout.view_product_buy, null, false, component);
  }

  @NonNull
  public static ViewProductBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ViewProductBuyBinding>inflateInternal(inflater, R.layout.view_product_buy, root, attachToRoot, component);
  }

  public static ViewProductBuyBinding bind(@NonNull View view) {
    // Looks up a binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from R.layout.view_product_buy for the
    // cast to hold.
    return (ViewProductBuyBinding)bind(component, view, R.layout.view_product_buy);
  }
}
