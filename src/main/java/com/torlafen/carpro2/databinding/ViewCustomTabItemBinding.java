/*
 * Typed holder for the view_custom_tab_item layout. It exposes a RelativeLayout, rlRoot, an
 * AppCompatTextView, tvTabItem, and a plain View, vSelect. The static inflate methods create
 * R.layout.view_custom_tab_item, with or without a parent, and bind wraps a view that is already
 * inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which calls ViewDataBinding.inflateInternal or the base bind and returns
 * the result as this type.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewCustomTabItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvTabItem;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vSelect;

  /**
   * The three views arrive in the order rlRoot, tvTabItem, vSelect, and the subclass must pass
   * them in that order.
   */
  protected ViewCustomTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot,
      AppCompatTextView tvTabItem,
      View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvTabItem = tvTabItem;
    this.vSelect = vSelect;
  }

  @NonNull
  public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout params from the layout's root are not resolved, and the view is
    // returned unattached.
    return ViewDataBinding.<ViewCustomTabItemBinding>inflateInternal(inflater, R.layout.view_custom_tab_item, null, false, component);
  }

  @NonNull
  public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root joins root before it is returned.
    return ViewDataBinding.<ViewCustomTabItemBinding>inflateInternal(inflater, R.layout.view_custom_tab_item, root, attachToRoot, component);
  }

  public static ViewCustomTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view.
    return (ViewCustomTabItemBinding)bind(component, view, R.layout.view_custom_tab_item);
  }
}
