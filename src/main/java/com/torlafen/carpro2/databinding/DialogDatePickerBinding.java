/*
 * Gives typed access to the dialog_date_picker layout: a confirm button, a LinearLayoutCompat
 * area, three NumberPicker views named for day, month and year, a RelativeLayout and a main text
 * view. A concrete subclass finds these views and passes them to the protected constructor.
 * Callers reach it through the static inflate overloads, which build from the layout, or through
 * bind, which wraps a view that is already inflated.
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
import com.shawnlin.numberpicker.NumberPicker;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat llPopupArea;

  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  /**
   * Parameters after the field count run in field-name order (npDay, npMonth, npYear), not
   * on-screen order, and a subclass must pass its views in this exact sequence.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, LinearLayoutCompat llPopupArea, NumberPicker npDay,
      NumberPicker npMonth, NumberPicker npYear, RelativeLayout rlRoot,
      AppCompatTextView tvMainDesc) {
    // Hands the component, root and local field count to ViewDataBinding first; the view fields
    // are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llPopupArea = llPopupArea;
    this.npDay = npDay;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.rlRoot = rlRoot;
    this.tvMainDesc = tvMainDesc;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered, and
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_date_picker under root and returns its binding; root's layout
    // params apply even when attachToRoot is false.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the inflated tree detached, ready to be set as dialog content.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_date_picker; that layout id decides which
    // binding class is built.
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
