/*
 * Base type for a one-button popup binding. It exposes a confirm button, a LinearLayoutCompat
 * popup container, a root RelativeLayout and three text views as public final fields. The inflate
 * overloads all reach inflateInternal with R.layout.dialog_one_button_popup, filling in
 * DataBindingUtil's default component where none is passed. bind wraps a view that has already
 * been inflated. The protected constructor only stores the views a concrete subclass supplies.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class DialogOneButtonPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat llPopupArea;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc2;

  /**
   * The view arguments arrive in the order the subclass casts them, and each is stored unchanged;
   * _localFieldCount goes to the base class.
   */
  protected DialogOneButtonPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      LinearLayoutCompat llPopupArea,
      RelativeLayout rlRoot,
      AppCompatTextView tvMainDesc,
      AppCompatTextView tvSubDesc,
      AppCompatTextView tvSubDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llPopupArea = llPopupArea;
    this.rlRoot = rlRoot;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
    this.tvSubDesc2 = tvSubDesc2;
  }

  @NonNull
  public static DialogOneButtonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the view to a container.
    return ViewDataBinding.<DialogOneButtonPopupBinding>inflateInternal(inflater, R.layout.dialog_one_button_popup, null, false, component);
  }

  @NonNull
  public static DialogOneButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the short overload with a parent and callers supplying their own component end here.
    return ViewDataBinding.<DialogOneButtonPopupBinding>inflateInternal(inflater, R.layout.dialog_one_button_popup, root, attachToRoot, component);
  }

  public static DialogOneButtonPopupBinding bind(@NonNull View view) {
    // view should be the root of a dialog_one_button_popup inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneButtonPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id and casts it to this type.
    return (DialogOneButtonPopupBinding)bind(component, view, R.layout.dialog_one_button_popup);
  }
}
