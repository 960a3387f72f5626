/*
 * Holds the views of the fragment_find_pwd layout: a completion button, an email field, an
 * AuthLayout and the included toolbar's binding, all set once in the constructor. The static
 * inflate and bind methods resolve that layout resource and return whichever concrete binding the
 * data binding library creates for it. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads.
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

import com.calvoza.carsuri.ui.custom.auth.AuthLayout;
import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class FragmentFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAuthComplete;

  @NonNull
  public final CommonEditText etEmail;

  @NonNull
  public final AuthLayout snsAuthLayout;

  /**
   * This is the binding of the included toolbar layout, not a plain view. The subclass registers
   * it as a contained binding.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 1 for the toolbar.
   */
  protected FragmentFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAuthComplete,
      CommonEditText etEmail,
      AuthLayout snsAuthLayout,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthComplete = btnAuthComplete;
    this.etEmail = etEmail;
    this.snsAuthLayout = snsAuthLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, and the caller must add it to
    // a parent.
    return ViewDataBinding.<FragmentFindPwdBinding>inflateInternal(inflater, R.layout.fragment_find_pwd, null, false, component);
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPwdBinding>inflateInternal(inflater, R.layout.fragment_find_pwd, root, attachToRoot, component);
  }

  public static FragmentFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout. The cast assumes
    // the library maps this layout id to this type.
    return (FragmentFindPwdBinding)bind(component, view, R.layout.fragment_find_pwd);
  }
}
