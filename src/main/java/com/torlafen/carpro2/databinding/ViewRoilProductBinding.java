/*
 * Holds typed references to the views of the view_roil_product layout and offers the entry points
 * that create or attach a binding for it. The inflate overloads funnel into inflateInternal with
 * the layout resource, and the bind overloads look up an existing view by the same resource.
 * Versions without a component argument pass DataBindingUtil's default component. The fields are
 * public and final, and the constructor sets them once from the values the concrete subclass
 * passes.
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

public abstract class ViewRoilProductBinding extends ViewDataBinding {
  @NonNull
  public final View blockView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivSelectImg;

  @NonNull
  public final Space space1;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvEventDescription;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvSavingPoint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The argument order must match what the subclass passes. Each view is stored as given with no
   * null check, even though the fields are marked NonNull.
   */
  protected ViewRoilProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockView, ConstraintLayout clRoot, FrameLayout flImg, RadiusImageView ivImg,
      AppCompatImageView ivSelect, AppCompatImageView ivSelectImg, Space space1,
      AppCompatTextView tvBrand, AppCompatTextView tvDetail, AppCompatTextView tvDiscountPrice,
      AppCompatTextView tvEventDescription, AppCompatTextView tvOriginPrice,
      AppCompatTextView tvPercent, AppCompatTextView tvSavingPoint, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockView = blockView;
    this.clRoot = clRoot;
    this.flImg = flImg;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.ivSelectImg = ivSelectImg;
    this.space1 = space1;
    this.tvBrand = tvBrand;
    this.tvDetail = tvDetail;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvEventDescription = tvEventDescription;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPercent = tvPercent;
    this.tvSavingPoint = tvSavingPoint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewRoilProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the four-argument one called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoilProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With a null root, nothing is
    // attached.
    return ViewDataBinding.<ViewRoilProductBinding>inflateInternal(inflater, R.layout.view_roil_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoilProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoilProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ViewRoilProductBinding>inflateInternal(inflater, R.layout.view_roil_product, null, false, component);
  }

  public static ViewRoilProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoilProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this binding type, and the cast relies on
    // that match.
    return (ViewRoilProductBinding)bind(component, view, R.layout.view_roil_product);
  }
}
