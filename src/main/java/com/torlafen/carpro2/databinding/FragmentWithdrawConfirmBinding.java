/*
 * Exposes the withdraw confirmation screen's button, the etPwd CommonEditText and the nested
 * toolbar binding as final fields. The static inflate and bind overloads all pass
 * R.layout.fragment_withdraw_confirm to ViewDataBinding, which creates the concrete subclass. That
 * subclass supplies the views it finds to the protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class FragmentWithdrawConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CommonEditText etPwd;

  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Arguments are stored as given; the subclass must pass views of the matching types from the
   * inflated layout.
   */
  protected FragmentWithdrawConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      CommonEditText etPwd,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.title = title;
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and nothing is attached, so the caller adds the
    // returned root to a hierarchy.
    return ViewDataBinding.<FragmentWithdrawConfirmBinding>inflateInternal(inflater, R.layout.fragment_withdraw_confirm, null, false, component);
  }

  @NonNull
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawConfirmBinding>inflateInternal(inflater, R.layout.fragment_withdraw_confirm, root, attachToRoot, component);
  }

  public static FragmentWithdrawConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a fragment_withdraw_confirm inflation, or the cast to this type
    // can fail.
    return (FragmentWithdrawConfirmBinding)bind(component, view, R.layout.fragment_withdraw_confirm);
  }
}
