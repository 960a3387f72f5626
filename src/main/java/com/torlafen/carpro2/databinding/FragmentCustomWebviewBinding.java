/*
 * Declares the typed handle for the custom web view layout, holding the included toolbar's binding
 * and the CustomWebView. Its inflate and bind factories all end in ViewDataBinding with
 * R.layout.fragment_custom_webview. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones that take it explicitly.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.webview.CustomWebView;
import com.torlafen.carpro2.R;

public abstract class FragmentCustomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final CustomWebView webView;

  /**
   * Subclasses pass views already located in the inflated hierarchy; this class only stores them.
   */
  protected FragmentCustomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding title,
      CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied to
    // the result.
    return ViewDataBinding.<FragmentCustomWebviewBinding>inflateInternal(inflater, R.layout.fragment_custom_webview, null, false, component);
  }

  @NonNull
  public static FragmentCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomWebviewBinding>inflateInternal(inflater, R.layout.fragment_custom_webview, root, attachToRoot, component);
  }

  public static FragmentCustomWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_custom_webview and casts it
    // to this type.
    return (FragmentCustomWebviewBinding)bind(component, view, R.layout.fragment_custom_webview);
  }
}
