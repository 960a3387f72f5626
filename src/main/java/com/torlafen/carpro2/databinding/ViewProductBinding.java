/*
 * Exposes the fifteen views of R.layout.view_product, including image, text, frame and spacer
 * views, as final fields filled by the protected constructor. A concrete subclass supplies the
 * views in constructor parameter order. Static inflate overloads create a new tree via
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing one via
 * ViewDataBinding.bind, all keyed by R.layout.view_product. Forms without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take one.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.calvoza.carsuri.ui.custom.common.RadiusImageView;
import com.torlafen.carpro2.R;

public abstract class ViewProductBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blockView;

  /**
   * This is a field separate from getRoot(); whether both point to the same view depends on where
   * the layout places the clRoot id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flImg;

  /**
   * Typed to the custom image class itself, so its own methods are reachable without a cast.
   */
  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivSelectImg;

  /**
   * Uses androidx.legacy.widget.Space, a view that takes up layout room and draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvSavingPoint;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ViewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockView, ConstraintLayout clRoot, FrameLayout flImg, RadiusImageView ivImg,
      AppCompatImageView ivSelect, AppCompatImageView ivSelectImg, Space space, Space space1,
      AppCompatTextView tvBrand, AppCompatTextView tvDetail, AppCompatTextView tvDiscountPrice,
      AppCompatTextView tvOriginPrice, AppCompatTextView tvPercent, AppCompatTextView tvSavingPoint,
      AppCompatTextView tvTitle) {
    // The superclass keeps the component, the root view and the count of observable fields it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockView = blockView;
    this.clRoot = clRoot;
    this.flImg = flImg;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.ivSelectImg = ivSelectImg;
    this.space = space;
    this.space1 = space1;
    this.tvBrand = tvBrand;
    this.tvDetail = tvDetail;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPercent = tvPercent;
    this.tvSavingPoint = tvSavingPoint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, null unless registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<ViewProductBinding>inflateInternal(inflater, R.layout.view_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself, for example when a list
    // holds item views.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ViewProductBinding>inflateInternal(inflater, R.layout.view_product, null, false, component);
  }

  public static ViewProductBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated view_product tree; its children are mapped,
    // not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding for R.layout.view_product is cast down to this type.
    return (ViewProductBinding)bind(component, view, R.layout.view_product);
  }
}
