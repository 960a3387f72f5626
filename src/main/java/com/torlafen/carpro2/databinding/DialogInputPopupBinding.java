/*
 * Gives typed access to the dialog_input_popup layout: a confirm button, a ConstraintLayout, a
 * CommonEditText field and a main text view. A concrete subclass passes these views into the
 * protected constructor. The static inflate overloads build the layout, bind wraps a view already
 * inflated from it, and all of them resolve to ViewDataBinding with this layout id.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class DialogInputPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final CommonEditText etInput;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  /**
   * Views are taken in field-name order, so a subclass must pass btnConfirm, clPopupArea, etInput
   * and tvMainDesc in that sequence.
   */
  protected DialogInputPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, ConstraintLayout clPopupArea, CommonEditText etInput,
      AppCompatTextView tvMainDesc) {
    // Hands the component, root and local field count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clPopupArea = clPopupArea;
    this.etInput = etInput;
    this.tvMainDesc = tvMainDesc;
  }

  @NonNull
  public static DialogInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_input_popup under root; attachToRoot decides whether the views are
    // added to root.
    return ViewDataBinding.<DialogInputPopupBinding>inflateInternal(inflater, R.layout.dialog_input_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, for the caller to attach or show as dialog content.
    return ViewDataBinding.<DialogInputPopupBinding>inflateInternal(inflater, R.layout.dialog_input_popup, null, false, component);
  }

  public static DialogInputPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_input_popup.
    return (DialogInputPopupBinding)bind(component, view, R.layout.dialog_input_popup);
  }
}
