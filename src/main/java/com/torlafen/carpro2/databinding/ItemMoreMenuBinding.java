/*
 * Binds the item_more_menu layout and exposes its single text view, tvMenuItem. A binding is
 * obtained by inflating the layout through an inflate overload or by wrapping an existing root
 * view through bind. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which call ViewDataBinding.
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

import com.torlafen.carpro2.R;

public abstract class ItemMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMenuItem;

  /**
   * The subclass passes the text view it found; the field never changes afterwards.
   */
  protected ItemMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenuItem = tvMenuItem;
  }

  @NonNull
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honored only when root is non-null.
    return ViewDataBinding.<ItemMoreMenuBinding>inflateInternal(inflater, R.layout.item_more_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemMoreMenuBinding>inflateInternal(inflater, R.layout.item_more_menu, null, false, component);
  }

  public static ItemMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_more_menu layout for this cast.
    return (ItemMoreMenuBinding)bind(component, view, R.layout.item_more_menu);
  }
}
