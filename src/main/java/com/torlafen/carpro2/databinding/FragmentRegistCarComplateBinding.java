/*
 * Exposes typed handles to the car-registration-complete layout: the included toolbar, two text
 * views and a button named tvConfirm. Static factories inflate that layout or bind an existing
 * view, and each routes through the default component when none is given.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class FragmentRegistCarComplateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvBirth;

  @NonNull
  public final AppCompatTextView tvCarInfo;

  @NonNull
  public final AppCompatButton tvConfirm;

  /**
   * The parameter order fixes the order in which a subclass must pass its views, and the fields
   * are final once set here.
   */
  protected FragmentRegistCarComplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding title, AppCompatTextView tvBirth,
      AppCompatTextView tvCarInfo, AppCompatButton tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvBirth = tvBirth;
    this.tvCarInfo = tvCarInfo;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentRegistCarComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistCarComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistCarComplateBinding>inflateInternal(inflater, R.layout.fragment_regist_car_complate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistCarComplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistCarComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentRegistCarComplateBinding>inflateInternal(inflater, R.layout.fragment_regist_car_complate, null, false, component);
  }

  public static FragmentRegistCarComplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistCarComplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_regist_car_complate.
    return (FragmentRegistCarComplateBinding)bind(component, view, R.layout.fragment_regist_car_complate);
  }
}
