/*
 * Base type for a wheel-picker dialog binding. It exposes a confirm button, a LinearLayoutCompat
 * popup container, a NumberPicker, a root RelativeLayout and a title text view as public final
 * fields, and it offers static factories. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_list_wheel_picker, using either the caller's component or the default one from
 * DataBindingUtil. bind wraps a view that has already been inflated from that layout. A concrete
 * subclass fills the fields through the protected constructor.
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

import com.shawnlin.numberpicker.NumberPicker;
import com.torlafen.carpro2.R;

public abstract class DialogListWheelPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat llPopupArea;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  /**
   * _localFieldCount tells the base class how many observed fields to track; each view argument is
   * stored unchanged.
   */
  protected DialogListWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      LinearLayoutCompat llPopupArea,
      NumberPicker picker,
      RelativeLayout rlRoot,
      AppCompatTextView tvMainDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llPopupArea = llPopupArea;
    this.picker = picker;
    this.rlRoot = rlRoot;
    this.tvMainDesc = tvMainDesc;
  }

  @NonNull
  public static DialogListWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<DialogListWheelPickerBinding>inflateInternal(inflater, R.layout.dialog_list_wheel_picker, null, false, component);
  }

  @NonNull
  public static DialogListWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as it is created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single overload that both the short overload with a parent and callers with their own
    // component end in.
    return ViewDataBinding.<DialogListWheelPickerBinding>inflateInternal(inflater, R.layout.dialog_list_wheel_picker, root, attachToRoot, component);
  }

  /**
   * view is expected to be the root of a dialog_list_wheel_picker inflation.
   */
  public static DialogListWheelPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListWheelPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (DialogListWheelPickerBinding)bind(component, view, R.layout.dialog_list_wheel_picker);
  }
}
