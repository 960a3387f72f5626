/*
 * Maps the item_introduce_service layout to three fields: an icon image and two text views,
 * tvMainDesc and tvSubDesc. A binding comes either from an inflate overload, which inflates
 * item_introduce_service, or from bind, which wraps a root view already inflated from it.
 * Overloads with no component argument forward DataBindingUtil's default component to the
 * deprecated overloads, and those call ViewDataBinding.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemIntroduceServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * Fields are set once from the arguments, which come from the subclass that located these views.
   */
  protected ItemIntroduceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvMainDesc, AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static ItemIntroduceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated root whether or not it was attached to root.
    return ViewDataBinding.<ItemIntroduceServiceBinding>inflateInternal(inflater, R.layout.item_introduce_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroduceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, leaving the root detached for the caller to add.
    return ViewDataBinding.<ItemIntroduceServiceBinding>inflateInternal(inflater, R.layout.item_introduce_service, null, false, component);
  }

  public static ItemIntroduceServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root inflated from item_introduce_service.
    return (ItemIntroduceServiceBinding)bind(component, view, R.layout.item_introduce_service);
  }
}
