/*
 * Base type for the DialogPermissioin layout binding. It exposes no view fields, so callers reach
 * the layout only through the root view. The inflate overloads all call inflateInternal with
 * R.layout.dialog_permissioin, supplying DataBindingUtil's default component when none is passed.
 * bind wraps a view that has already been inflated from that layout.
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

public abstract class DialogPermissioinBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count reach the base class; there are no views to store.
   */
  protected DialogPermissioinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPermissioinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissioinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must attach the returned root itself.
    return ViewDataBinding.<DialogPermissioinBinding>inflateInternal(inflater, R.layout.dialog_permissioin, null, false, component);
  }

  @NonNull
  public static DialogPermissioinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissioinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissioinBinding>inflateInternal(inflater, R.layout.dialog_permissioin, root, attachToRoot, component);
  }

  public static DialogPermissioinBinding bind(@NonNull View view) {
    // view is expected to be the root of a dialog_permissioin inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissioinBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this type.
    return (DialogPermissioinBinding)bind(component, view, R.layout.dialog_permissioin);
  }
}
