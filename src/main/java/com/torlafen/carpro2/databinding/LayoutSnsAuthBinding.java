/*
 * Exposes the AppCompatButton btnSend and the two CommonEditText fields etInput and etTimer of the
 * sns auth layout, and supplies static factories that either inflate R.layout.layout_sns_auth or
 * wrap a view tree already inflated from it. Overloads without a component argument use the
 * default DataBindingComponent and forward to the deprecated variants that accept one.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class LayoutSnsAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final CommonEditText etInput;

  @NonNull
  public final CommonEditText etTimer;

  protected LayoutSnsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSend, CommonEditText etInput, CommonEditText etTimer) {
    // The base class receives the component, root and observed field count; the three views are
    // then stored in the order the subclass passes them, so etInput and etTimer, both
    // CommonEditText, must not be swapped by a caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.etTimer = etTimer;
  }

  @NonNull
  public static LayoutSnsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSnsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSnsAuthBinding>inflateInternal(inflater, R.layout.layout_sns_auth, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSnsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSnsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<LayoutSnsAuthBinding>inflateInternal(inflater, R.layout.layout_sns_auth, null, false, component);
  }

  public static LayoutSnsAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSnsAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSnsAuthBinding)bind(component, view, R.layout.layout_sns_auth);
  }
}
