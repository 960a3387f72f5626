/*
 * Gives typed access to the fragment_join layout: six CommonEditText inputs, a confirm button and
 * the included toolbar binding. An instance comes from an inflate overload, which builds the tree,
 * or from bind, which wraps a tree that already exists. The concrete subclass assigns every final
 * field once, in the order the constructor declares them. The toolbar is exposed as a binding, so
 * its own views are reached through title.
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

public abstract class FragmentJoinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CommonEditText etEmail;

  @NonNull
  public final CommonEditText etId;

  @NonNull
  public final CommonEditText etNickName;

  @NonNull
  public final CommonEditText etPwd;

  @NonNull
  public final CommonEditText etPwdConfirm;

  @NonNull
  public final CommonEditText etRecommender;

  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * The parameters follow field order rather than the order of the layout's slots; the subclass
   * maps each slot to the right parameter.
   */
  protected FragmentJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      CommonEditText etEmail,
      CommonEditText etId,
      CommonEditText etNickName,
      CommonEditText etPwd,
      CommonEditText etPwdConfirm,
      CommonEditText etRecommender,
      LayoutToolbarBinding title) {
    // _localFieldCount is handed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.etId = etId;
    this.etNickName = etNickName;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.etRecommender = etRecommender;
    this.title = title;
  }

  /**
   * With no parent, the root is inflated detached and without container layout params; the default
   * component is used.
   */
  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinBinding>inflateInternal(inflater, R.layout.fragment_join, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params, so the caller decides when the view
   * is added.
   */
  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms take an explicit component; the other forms pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinBinding>inflateInternal(inflater, R.layout.fragment_join, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_join, casting the base result to this type.
   */
  public static FragmentJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinBinding)bind(component, view, R.layout.fragment_join);
  }
}
