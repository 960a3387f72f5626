/*
 * Holds typed references to a checkbox and an image view in the layout_common_check_box layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_common_check_box, and both bind overloads end in the inherited bind with that
 * id. Where no component is given, DataBindingUtil.getDefaultComponent() is used. The protected
 * constructor receives the views from a subclass.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class LayoutCommonCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final AppCompatImageView ivTermsDetail;

  /**
   * The two views have different types, so a swapped argument fails to compile instead of silently
   * misassigning a field.
   */
  protected LayoutCommonCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbTerms, AppCompatImageView ivTermsDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerms = cbTerms;
    this.ivTermsDetail = ivTermsDetail;
  }

  @NonNull
  public static LayoutCommonCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root is permitted, but then no parent supplies layout parameters for the
    // inflated root.
    return ViewDataBinding.<LayoutCommonCheckBoxBinding>inflateInternal(inflater, R.layout.layout_common_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the parentless overload below through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutCommonCheckBoxBinding>inflateInternal(inflater, R.layout.layout_common_check_box, null, false, component);
  }

  public static LayoutCommonCheckBoxBinding bind(@NonNull View view) {
    // Wraps a view that already contains layout_common_check_box.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the inherited bind returns a binding for R.layout.layout_common_check_box.
    return (LayoutCommonCheckBoxBinding)bind(component, view, R.layout.layout_common_check_box);
  }
}
