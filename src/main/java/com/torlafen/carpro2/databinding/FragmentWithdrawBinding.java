/*
 * Gives typed access to the withdraw screen's views (a confirm button, a reason input, a warning
 * block, several text views and an included toolbar binding) and offers static factories that
 * inflate or bind R.layout.fragment_withdraw. The constructor stores each reference once, in the
 * order its parameters list them. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Editable AppCompat field, the only input view here; the other text views are
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText etWithdrawReason;

  @NonNull
  public final LinearLayoutCompat llWithdrawWaring;

  /**
   * Nested binding for the included toolbar layout, not a plain view; callers reach its views
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvMsgAboutWithdraw;

  @NonNull
  public final AppCompatTextView tvReasonAboutWithdraw;

  @NonNull
  public final AppCompatTextView tvReasonSelect;

  @NonNull
  public final AppCompatTextView tvWithdrawInfoNickname;

  /**
   * Subclasses pass the views in this parameter order; five of them are AppCompatTextView, so a
   * swap compiles but wires the wrong views.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatEditText etWithdrawReason,
      LinearLayoutCompat llWithdrawWaring, LayoutToolbarBinding title,
      AppCompatTextView tvMsgAboutWithdraw, AppCompatTextView tvReasonAboutWithdraw,
      AppCompatTextView tvReasonSelect, AppCompatTextView tvWithdrawInfoNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etWithdrawReason = etWithdrawReason;
    this.llWithdrawWaring = llWithdrawWaring;
    this.title = title;
    this.tvMsgAboutWithdraw = tvMsgAboutWithdraw;
    this.tvReasonAboutWithdraw = tvReasonAboutWithdraw;
    this.tvReasonSelect = tvReasonSelect;
    this.tvWithdrawInfoNickname = tvWithdrawInfoNickname;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  /**
   * No parent is given, so attributes on the layout's root element apply only once the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_withdraw layout; this overload uses the default
   * component.
   */
  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for R.layout.fragment_withdraw extends this class.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
