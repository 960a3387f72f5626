/*
 * Holds the three text views of R.layout.view_payment_column in final fields set by the protected
 * constructor. A caller gets a binding from a static factory: inflate creates the tree through
 * ViewDataBinding.inflateInternal, and bind maps an existing tree through ViewDataBinding.bind.
 * Each factory is keyed by R.layout.view_payment_column. Factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which make
 * the library call.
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

import com.torlafen.carpro2.R;

public abstract class ViewPaymentColumnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvColumnName;

  @NonNull
  public final AppCompatTextView tvColumnValue;

  /**
   * The name is kept as spelled because layouts and callers refer to this exact field name.
   */
  @NonNull
  public final AppCompatTextView tvWaringMsg;

  protected ViewPaymentColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvColumnName, AppCompatTextView tvColumnValue,
      AppCompatTextView tvWaringMsg) {
    // Hands the component, root and observable-field count to ViewDataBinding before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColumnName = tvColumnName;
    this.tvColumnValue = tvColumnValue;
    this.tvWaringMsg = tvWaringMsg;
  }

  @NonNull
  public static ViewPaymentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_payment_column, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewPaymentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, root only provides layout params for the new
    // tree.
    return ViewDataBinding.<ViewPaymentColumnBinding>inflateInternal(inflater, R.layout.view_payment_column, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaymentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so getRoot() comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_payment_column, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewPaymentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ViewPaymentColumnBinding>inflateInternal(inflater, R.layout.view_payment_column, null, false, component);
  }

  public static ViewPaymentColumnBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated view_payment_column layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewPaymentColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding for this layout id is cast to this type.
    return (ViewPaymentColumnBinding)bind(component, view, R.layout.view_payment_column);
  }
}
