/*
 * Gives typed inflate and bind entry points for the item_car_zoom_review_info layout. The layout
 * has no id-bearing views, so the class adds no fields, and callers reach the tree only through
 * the root view kept by ViewDataBinding. Every overload resolves to inflateInternal or bind with
 * R.layout.item_car_zoom_review_info. The non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemCarZoomReviewInfoBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, unlike sibling bindings, because no view in this layout is exposed by
   * id.
   */
  protected ItemCarZoomReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCarZoomReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarZoomReviewInfoBinding>inflateInternal(inflater, R.layout.item_car_zoom_review_info, null, false, component);
  }

  @NonNull
  public static ItemCarZoomReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarZoomReviewInfoBinding>inflateInternal(inflater, R.layout.item_car_zoom_review_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_car_zoom_review_info.
   */
  public static ItemCarZoomReviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarZoomReviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view before it is cast to this
    // type.
    return (ItemCarZoomReviewInfoBinding)bind(component, view, R.layout.item_car_zoom_review_info);
  }
}
