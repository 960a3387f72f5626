package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class FragmentEnterCardInfoManuallyBinding extends ViewDataBinding {
  protected FragmentEnterCardInfoManuallyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEnterCardInfoManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCardInfoManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterCardInfoManuallyBinding>inflateInternal(inflater, R.layout.fragment_enter_card_info_manually, null, false, component);
  }

  @NonNull
  public static FragmentEnterCardInfoManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCardInfoManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterCardInfoManuallyBinding>inflateInternal(inflater, R.layout.fragment_enter_card_info_manually, root, attachToRoot, component);
  }

  public static FragmentEnterCardInfoManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterCardInfoManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnterCardInfoManuallyBinding)bind(component, view, R.layout.fragment_enter_card_info_manually);
  }
}
