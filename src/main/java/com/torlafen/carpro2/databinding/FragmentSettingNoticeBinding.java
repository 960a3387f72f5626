/*
 * Exposes the views of the fragment_setting_notice layout as typed public fields: an image view,
 * the included toolbar binding and three text views. Static factories either inflate
 * R.layout.fragment_setting_notice or bind an existing view from it. Both routes go through
 * ViewDataBinding, which produces the concrete subclass, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSettingNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMyActiveNoti;

  /**
   * Points at the included toolbar's binding, not at a view, so its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvAppPush;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvSMS;

  /**
   * Views must arrive in this parameter order. They are stored in final fields, so they stay fixed
   * after construction.
   */
  protected FragmentSettingNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMyActiveNoti,
      LayoutToolbarBinding title,
      AppCompatTextView tvAppPush,
      AppCompatTextView tvEmail,
      AppCompatTextView tvSMS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyActiveNoti = ivMyActiveNoti;
    this.title = title;
    this.tvAppPush = tvAppPush;
    this.tvEmail = tvEmail;
    this.tvSMS = tvSMS;
  }

  @NonNull
  public static FragmentSettingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<FragmentSettingNoticeBinding>inflateInternal(inflater, R.layout.fragment_setting_notice, null, false, component);
  }

  @NonNull
  public static FragmentSettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated root gets layout parameters from it. It is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<FragmentSettingNoticeBinding>inflateInternal(inflater, R.layout.fragment_setting_notice, root, attachToRoot, component);
  }

  public static FragmentSettingNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's protected static bind(Object, View, int). Its base-typed
    // result is cast here.
    return (FragmentSettingNoticeBinding)bind(component, view, R.layout.fragment_setting_notice);
  }
}
