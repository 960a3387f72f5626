/*
 * Gives typed access to the views of fragment_runoil_service_area: a tab host of the custom
 * CustomTabButtonHostView type, an image view and an included toolbar. An instance comes either
 * from an inflate overload, which inflates the layout resource, or from bind, which wraps a view
 * already inflated from that same resource. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call the
 * ViewDataBinding helpers. The fields are final and are assigned only by the protected
 * constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CustomTabButtonHostView;
import com.torlafen.carpro2.R;

public abstract class FragmentRunoilServiceAreaBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabButtonHostView customTabHostView;

  @NonNull
  public final AppCompatImageView ivServiceArea;

  /**
   * Holds the nested binding for the toolbar include, not a View.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  protected FragmentRunoilServiceAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabButtonHostView customTabHostView,
      AppCompatImageView ivServiceArea,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabHostView = customTabHostView;
    this.ivServiceArea = ivServiceArea;
    this.title = title;
  }

  @NonNull
  public static FragmentRunoilServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root view with no parent; the caller is responsible for attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunoilServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRunoilServiceAreaBinding>inflateInternal(inflater, R.layout.fragment_runoil_service_area, null, false, component);
  }

  @NonNull
  public static FragmentRunoilServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunoilServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as part
    // of inflation.
    return ViewDataBinding.<FragmentRunoilServiceAreaBinding>inflateInternal(inflater, R.layout.fragment_runoil_service_area, root, attachToRoot, component);
  }

  public static FragmentRunoilServiceAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunoilServiceAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view from any other layout does not produce this type, so the cast applies only to
    // views from fragment_runoil_service_area.
    return (FragmentRunoilServiceAreaBinding)bind(component, view, R.layout.fragment_runoil_service_area);
  }
}
