/*
 * Exposes the one-button input popup's title text, input field and confirm button as final fields.
 * Instances come only from the static inflate and bind overloads. These pass
 * R.layout.input_one_button_popup to ViewDataBinding, so the concrete subclass can find the three
 * views and hand them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class InputOneButtonPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views are stored exactly as passed; the subclass must supply them in this order with matching
   * types.
   */
  protected InputOneButtonPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      AppCompatEditText etInput,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InputOneButtonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputOneButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the returned root itself.
    return ViewDataBinding.<InputOneButtonPopupBinding>inflateInternal(inflater, R.layout.input_one_button_popup, null, false, component);
  }

  @NonNull
  public static InputOneButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputOneButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is also added to it when attachToRoot is true.
    return ViewDataBinding.<InputOneButtonPopupBinding>inflateInternal(inflater, R.layout.input_one_button_popup, root, attachToRoot, component);
  }

  public static InputOneButtonPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputOneButtonPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an input_one_button_popup inflation.
    return (InputOneButtonPopupBinding)bind(component, view, R.layout.input_one_button_popup);
  }
}
