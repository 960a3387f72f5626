/*
 * Gives typed access to tvItem, the only id-bearing view of the title_buy_list layout, together
 * with the static inflate and bind entry points. The overloads without a component supply the
 * library's default one and forward to the deprecated versions, which hand the layout id to
 * ViewDataBinding to build or wrap the tree.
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

public abstract class TitleBuyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItem;

  protected TitleBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItem) {
    // The parent is constructed first; tvItem is final and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static TitleBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot return a detached tree whose root layout params are not
    // applied.
    return ViewDataBinding.<TitleBuyListBinding>inflateInternal(inflater, R.layout.title_buy_list, null, false, component);
  }

  @NonNull
  public static TitleBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBuyListBinding>inflateInternal(inflater, R.layout.title_buy_list, root, attachToRoot, component);
  }

  public static TitleBuyListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for the view belongs to this layout.
    return (TitleBuyListBinding)bind(component, view, R.layout.title_buy_list);
  }
}
