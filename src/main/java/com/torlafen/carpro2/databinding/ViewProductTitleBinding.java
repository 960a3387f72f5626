/*
 * Abstract binding for R.layout.view_product_title that exposes one AppCompatTextView, tvTitle,
 * set once by the protected constructor. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view and casts the result.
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

public abstract class ViewProductTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  protected ViewProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so callers can hold on to the reference for the binding's lifetime.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean no parent resolves the root's layout parameters.
    return ViewDataBinding.<ViewProductTitleBinding>inflateInternal(inflater, R.layout.view_product_title, null, false, component);
  }

  @NonNull
  public static ViewProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, and when false root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewProductTitleBinding>inflateInternal(inflater, R.layout.view_product_title, root, attachToRoot, component);
  }

  public static ViewProductTitleBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from R.layout.view_product_title, or the result cannot be this type.
    return (ViewProductTitleBinding)bind(component, view, R.layout.view_product_title);
  }
}
