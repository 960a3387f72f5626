/*
 * Exposes typed references to the button and the two text views of the one_button_popup_warning
 * layout. Instances are made either by inflating that layout or by binding a view that was already
 * inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding. Because the class is abstract, any binding returned there is built through the
 * protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class OneButtonPopupWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bt;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Callers supply the views already found under the root. The fields are final, so these
   * references are set once here and never change afterwards.
   */
  protected OneButtonPopupWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bt, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OneButtonPopupWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.one_button_popup_warning, root, attachToRoot, component)
   *       instead.
   */
  @NonNull
  @Deprecated
  public static OneButtonPopupWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root, which may
    // be null, only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<OneButtonPopupWarningBinding>inflateInternal(inflater, R.layout.one_button_popup_warning, root, attachToRoot, component);
  }

  @NonNull
  public static OneButtonPopupWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.one_button_popup_warning, null, false, component)
   *       instead.
   */
  @NonNull
  @Deprecated
  public static OneButtonPopupWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout detached, so the caller must add the root
    // view to a parent itself.
    return ViewDataBinding.<OneButtonPopupWarningBinding>inflateInternal(inflater, R.layout.one_button_popup_warning, null, false, component);
  }

  public static OneButtonPopupWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *       instead.
   */
  @Deprecated
  public static OneButtonPopupWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, so the view should
    // come from the one_button_popup_warning layout for the cast to hold.
    return (OneButtonPopupWarningBinding)bind(component, view, R.layout.one_button_popup_warning);
  }
}
