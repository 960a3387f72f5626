/*
 * Gives typed access to the fragment_login views: a login button, two CommonEditText fields, three
 * text views and the included toolbar's binding. Static inflate methods create the tree from
 * R.layout.fragment_login, and bind methods attach to a tree that already exists. Each short form
 * fills in DataBindingUtil's default component and forwards to the deprecated form that does the
 * work. The protected constructor is the only place the final fields are set, so a subclass must
 * hand over every view at once.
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

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CommonEditText etId;

  @NonNull
  public final CommonEditText etPw;

  /**
   * This is not a view but the binding of the included toolbar layout, whose own fields reach its
   * views.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvFindId;

  @NonNull
  public final AppCompatTextView tvFindPw;

  @NonNull
  public final AppCompatTextView tvGoToJoin;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin,
      CommonEditText etId,
      CommonEditText etPw,
      LayoutToolbarBinding title,
      AppCompatTextView tvFindId,
      AppCompatTextView tvFindPw,
      AppCompatTextView tvGoToJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etId = etId;
    this.etPw = etPw;
    this.title = title;
    this.tvFindId = tvFindId;
    this.tvFindPw = tvFindPw;
    this.tvGoToJoin = tvGoToJoin;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached, and the root's layout_
    // attributes are not applied against a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base-class lookup by layout id and narrows the result to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
