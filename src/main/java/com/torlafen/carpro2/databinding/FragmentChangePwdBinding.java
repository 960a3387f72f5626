/*
 * Declares the references shared by the bindings of the password change layout, which are a
 * button, two CommonEditText inputs and the binding of an included toolbar layout. The static
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.fragment_change_pwd. The
 * bind overloads use the same id, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass hands the views and the toolbar binding to the
 * protected constructor, which only stores them.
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

public abstract class FragmentChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPwdModify;

  @NonNull
  public final CommonEditText etPwd;

  @NonNull
  public final CommonEditText etPwdConfirm;

  /**
   * title is the binding of the included toolbar layout, not a plain view. The subclass links it
   * to this binding and forwards invalidation, lifecycle and binding passes to it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views and the toolbar
   * binding are stored exactly as passed.
   */
  protected FragmentChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPwdModify,
      CommonEditText etPwd,
      CommonEditText etPwdConfirm,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPwdModify = btnPwdModify;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.title = title;
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the view is inflated with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns whatever binding is registered for this layout id, typed as this class.
    return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, null, false, component);
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through, so the caller decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, root, attachToRoot, component);
  }

  public static FragmentChangePwdBinding bind(@NonNull View view) {
    // Fills in the default component and then takes the explicit path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view, and the result is cast to this type.
    return (FragmentChangePwdBinding)bind(component, view, R.layout.fragment_change_pwd);
  }
}
