/*
 * Exposes the LinearLayoutCompat of the reserve step layout through a final field and supplies the
 * static factories that create the holder. Inflation goes through ViewDataBinding.inflateInternal
 * and wrapping an existing tree goes through the protected bind helper, both keyed by
 * R.layout.layout_reserve_step, while the short overloads only fill in the default component.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class LayoutReserveStepBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llReserveStep;

  protected LayoutReserveStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llReserveStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReserveStep = llReserveStep;
  }

  @NonNull
  public static LayoutReserveStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent gives null unless a default was registered, and that null is forwarded
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReserveStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LayoutReserveStepBinding>inflateInternal(inflater, R.layout.layout_reserve_step, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReserveStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReserveStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReserveStepBinding>inflateInternal(inflater, R.layout.layout_reserve_step, null, false, component);
  }

  public static LayoutReserveStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReserveStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout resource for the base
    // helper to hand back a binding of this type.
    return (LayoutReserveStepBinding)bind(component, view, R.layout.layout_reserve_step);
  }
}
