/*
 * Exposes the tvItem view of the item_radio_list_text layout, which is an AppCompatRadioButton
 * rather than a text view, and creates instances. The two-argument and four-argument inflate forms
 * each pass R.layout.item_radio_list_text to ViewDataBinding.inflateInternal. The shorter
 * overloads only add DataBindingUtil's default component, and bind attaches to an existing view
 * instead.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemRadioListTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton tvItem;

  protected ItemRadioListTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemRadioListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRadioListTextBinding>inflateInternal(inflater, R.layout.item_radio_list_text, null, false, component);
  }

  @NonNull
  public static ItemRadioListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated row takes layout params from that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioListTextBinding>inflateInternal(inflater, R.layout.item_radio_list_text, root, attachToRoot, component);
  }

  public static ItemRadioListTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioListTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_radio_list_text for this cast to hold.
    return (ItemRadioListTextBinding)bind(component, view, R.layout.item_radio_list_text);
  }
}
