/*
 * Base type for a tire-info dialog binding that exposes one LinearLayoutCompat popup container as
 * a public final field. The four inflate overloads reach inflateInternal with
 * R.layout.dialog_tire_info, using DataBindingUtil's default component unless a component is
 * passed. bind wraps a view that has already been inflated. The protected constructor stores the
 * container given by a concrete subclass.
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

public abstract class DialogTireInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llPopupArea;

  /**
   * Stores the container unchanged; _localFieldCount goes to the base class for observed-field
   * tracking.
   */
  protected DialogTireInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llPopupArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopupArea = llPopupArea;
  }

  @NonNull
  public static DialogTireInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the view to the caller.
    return ViewDataBinding.<DialogTireInfoBinding>inflateInternal(inflater, R.layout.dialog_tire_info, null, false, component);
  }

  @NonNull
  public static DialogTireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTireInfoBinding>inflateInternal(inflater, R.layout.dialog_tire_info, root, attachToRoot, component);
  }

  public static DialogTireInfoBinding bind(@NonNull View view) {
    // view should be the root of a dialog_tire_info inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTireInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this type.
    return (DialogTireInfoBinding)bind(component, view, R.layout.dialog_tire_info);
  }
}
