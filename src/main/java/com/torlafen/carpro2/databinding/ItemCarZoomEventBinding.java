/*
 * Typed access to the item_car_zoom_event layout's banner image and two text views, held in public
 * final fields that the protected constructor sets once. The static inflate overloads create a new
 * tree from that layout, with or without a parent, and bind wraps one inflated from it before.
 * Each overload without a component asks DataBindingUtil for the default component and delegates
 * to a deprecated twin. That twin passes the layout id to ViewDataBinding and returns the result
 * cast to this class.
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

import com.calvoza.carsuri.ui.custom.common.RadiusImageView;
import com.torlafen.carpro2.R;

public abstract class ItemCarZoomEventBinding extends ViewDataBinding {
  /**
   * A RadiusImageView, so the layout's banner view must be of exactly that class for the binding
   * to be created.
   */
  @NonNull
  public final RadiusImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass must pass ivBanner, tvDate and tvTitle in this order. The two text views share a
   * type, so swapping them compiles but binds the wrong views.
   */
  protected ItemCarZoomEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivBanner,
      AppCompatTextView tvDate,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCarZoomEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the tree comes back detached and without parent
    // LayoutParams.
    return ViewDataBinding.<ItemCarZoomEventBinding>inflateInternal(inflater, R.layout.item_car_zoom_event, null, false, component);
  }

  @NonNull
  public static ItemCarZoomEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the intended parent here so the root's layout_ sizes resolve; attachToRoot true also
    // adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarZoomEventBinding>inflateInternal(inflater, R.layout.item_car_zoom_event, root, attachToRoot, component);
  }

  public static ItemCarZoomEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarZoomEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_car_zoom_event yields this type; the cast depends on the
    // layout id being honoured.
    return (ItemCarZoomEventBinding)bind(component, view, R.layout.item_car_zoom_event);
  }
}
