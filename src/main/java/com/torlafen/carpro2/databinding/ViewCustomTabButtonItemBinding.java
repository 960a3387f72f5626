/*
 * Typed holder for the view_custom_tab_button_item layout. It exposes an AppCompatButton, btnItem,
 * and a FrameLayout, flRoot, as public final fields. Static inflate methods create the layout from
 * R.layout.view_custom_tab_button_item, and static bind methods wrap a view that is already
 * inflated. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads, which reach ViewDataBinding.inflateInternal or the base bind. A
 * subclass supplies the views in the order of the constructor's parameters.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewCustomTabButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnItem;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * The button comes before the frame here, and the subclass must pass its array slots in this
   * same order.
   */
  protected ViewCustomTabButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnItem,
      FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
    this.flRoot = flRoot;
  }

  @NonNull
  public static ViewCustomTabButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a root that is not yet in any view hierarchy.
    return ViewDataBinding.<ViewCustomTabButtonItemBinding>inflateInternal(inflater, R.layout.view_custom_tab_button_item, null, false, component);
  }

  @NonNull
  public static ViewCustomTabButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. Otherwise root is only used
    // for layout params.
    return ViewDataBinding.<ViewCustomTabButtonItemBinding>inflateInternal(inflater, R.layout.view_custom_tab_button_item, root, attachToRoot, component);
  }

  public static ViewCustomTabButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTabButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from the layout id given here.
    return (ViewCustomTabButtonItemBinding)bind(component, view, R.layout.view_custom_tab_button_item);
  }
}
