/*
 * Holds the views of the find-ID layout as public final fields, including a login-problem banner,
 * an auth layout and an included toolbar binding. It also supplies static inflate and bind
 * factories for R.layout.fragment_find_id. The constructor only stores what a subclass finds and
 * passes in. Each overload without a component falls back to DataBindingUtil.getDefaultComponent()
 * before reaching the base ViewDataBinding call.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.auth.AuthLayout;
import com.calvoza.carsuri.ui.custom.common.LoginProblemBanner;
import com.torlafen.carpro2.R;

public abstract class FragmentFindIdBinding extends ViewDataBinding {
  @NonNull
  public final LoginProblemBanner banner;

  @NonNull
  public final AppCompatButton btnAuthComplete;

  @NonNull
  public final LinearLayoutCompat llBottomArea;

  @NonNull
  public final AuthLayout snsAuthLayout;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * Views arrive in alphabetical field order, so a subclass must cast and pass its slots in
   * exactly this sequence.
   */
  protected FragmentFindIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginProblemBanner banner, AppCompatButton btnAuthComplete,
      LinearLayoutCompat llBottomArea, AuthLayout snsAuthLayout, LayoutToolbarBinding title,
      AppCompatTextView tvMainDesc, AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAuthComplete = btnAuthComplete;
    this.llBottomArea = llBottomArea;
    this.snsAuthLayout = snsAuthLayout;
    this.title = title;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static FragmentFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view gets no parent and attachToRoot has no effect.
    return ViewDataBinding.<FragmentFindIdBinding>inflateInternal(inflater, R.layout.fragment_find_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentFindIdBinding>inflateInternal(inflater, R.layout.fragment_find_id, null, false, component);
  }

  public static FragmentFindIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (FragmentFindIdBinding)bind(component, view, R.layout.fragment_find_id);
  }
}
