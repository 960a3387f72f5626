/*
 * Exposes the six views of the fragment_sns_login layout, two image views and four text views, as
 * typed public fields. Static factories either inflate R.layout.fragment_sns_login or bind a view
 * already inflated from it. Each route ends in a ViewDataBinding helper that creates the concrete
 * subclass, and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class FragmentSnsLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLoginKakao;

  @NonNull
  public final AppCompatImageView ivLoginNaver;

  @NonNull
  public final AppCompatTextView tvGoToJoin;

  @NonNull
  public final AppCompatTextView tvGuest;

  @NonNull
  public final AppCompatTextView tvLoginCarsuri;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * The subclass supplies the views in this order. Since four parameters share the
   * AppCompatTextView type, swapped arguments would still compile but fill the wrong fields.
   */
  protected FragmentSnsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLoginKakao,
      AppCompatImageView ivLoginNaver,
      AppCompatTextView tvGoToJoin,
      AppCompatTextView tvGuest,
      AppCompatTextView tvLoginCarsuri,
      AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginKakao = ivLoginKakao;
    this.ivLoginNaver = ivLoginNaver;
    this.tvGoToJoin = tvGoToJoin;
    this.tvGuest = tvGuest;
    this.tvLoginCarsuri = tvLoginCarsuri;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static FragmentSnsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSnsLoginBinding>inflateInternal(inflater, R.layout.fragment_sns_login, null, false, component);
  }

  @NonNull
  public static FragmentSnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. The root view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSnsLoginBinding>inflateInternal(inflater, R.layout.fragment_sns_login, root, attachToRoot, component);
  }

  public static FragmentSnsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, layout id) call is ViewDataBinding's static bind. Its base-typed
    // result is cast to this class, so it relies on the view coming from this layout.
    return (FragmentSnsLoginBinding)bind(component, view, R.layout.fragment_sns_login);
  }
}
