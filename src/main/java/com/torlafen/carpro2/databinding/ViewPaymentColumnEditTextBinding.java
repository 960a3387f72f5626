/*
 * Exposes the editable form of the payment column layout, R.layout.view_payment_column_edit_text:
 * a CommonEditText and two text views held in final fields. The protected constructor stores the
 * views a concrete subclass passes in. Static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing tree through
 * ViewDataBinding.bind, both with this layout id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class ViewPaymentColumnEditTextBinding extends ViewDataBinding {
  /**
   * Typed as CommonEditText itself, so its methods are usable without a cast; the layout must
   * place that class under this id.
   */
  @NonNull
  public final CommonEditText etColumnValue;

  @NonNull
  public final AppCompatTextView tvColumnName;

  /**
   * Same spelling as the field in ViewPaymentColumnBinding, so code handling both bindings reads
   * the same member name.
   */
  @NonNull
  public final AppCompatTextView tvWaringMsg;

  protected ViewPaymentColumnEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEditText etColumnValue, AppCompatTextView tvColumnName,
      AppCompatTextView tvWaringMsg) {
    // ViewDataBinding receives the component, root view and number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etColumnValue = etColumnValue;
    this.tvColumnName = tvColumnName;
    this.tvWaringMsg = tvWaringMsg;
  }

  @NonNull
  public static ViewPaymentColumnEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set earlier with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_payment_column_edit_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewPaymentColumnEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root right away or only borrows its layout
    // params.
    return ViewDataBinding.<ViewPaymentColumnEditTextBinding>inflateInternal(inflater, R.layout.view_payment_column_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaymentColumnEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_payment_column_edit_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewPaymentColumnEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, then makes the same library call as the
    // four-argument form.
    return ViewDataBinding.<ViewPaymentColumnEditTextBinding>inflateInternal(inflater, R.layout.view_payment_column_edit_text, null, false, component);
  }

  public static ViewPaymentColumnEditTextBinding bind(@NonNull View view) {
    // For a tree already inflated from view_payment_column_edit_text; child views are mapped, not
    // recreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewPaymentColumnEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout id down to this type.
    return (ViewPaymentColumnEditTextBinding)bind(component, view, R.layout.view_payment_column_edit_text);
  }
}
