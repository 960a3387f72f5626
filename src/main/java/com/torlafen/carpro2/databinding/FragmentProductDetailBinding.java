/*
 * Holds the product-detail screen's views as final fields (a tab host, a rounded image, five text
 * views and the nested toolbar binding) and gives static inflate and bind entry points for
 * fragment_product_detail. Each convenience overload fills in DataBindingUtil's default component
 * and delegates to the deprecated overload, which calls inflateInternal or bind with the layout
 * id.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CustomTabHostView;
import com.calvoza.carsuri.ui.custom.common.RadiusImageView;
import com.torlafen.carpro2.R;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabHostView customTabHostView;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvOrigin;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvProductInfo;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * Parameters follow the fields' alphabetical order, not slot order: the subclass passes ivImg
   * second although it comes from slot 8. All five text views share a type, so a swapped argument
   * compiles and binds the wrong view.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabHostView customTabHostView,
      RadiusImageView ivImg,
      LayoutToolbarBinding title,
      AppCompatTextView tvDiscount,
      AppCompatTextView tvOrigin,
      AppCompatTextView tvPercent,
      AppCompatTextView tvProductInfo,
      AppCompatTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabHostView = customTabHostView;
    this.ivImg = ivImg;
    this.title = title;
    this.tvDiscount = tvDiscount;
    this.tvOrigin = tvOrigin;
    this.tvPercent = tvPercent;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the container so the root's layout params are resolved against it; whether it is
    // added is left to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view. The cast assumes the view is a
    // fragment_product_detail root.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
