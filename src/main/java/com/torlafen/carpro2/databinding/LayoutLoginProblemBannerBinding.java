/*
 * Holds the single text view of the layout_login_problem_banner layout as a typed, non-null field.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_login_problem_banner, and each bind overload ends in the inherited bind with
 * that id. Where no component is given, DataBindingUtil.getDefaultComponent() is passed. A
 * subclass supplies the view through the protected constructor.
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

public abstract class LayoutLoginProblemBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBanner;

  /**
   * Receives the banner text view and passes the remaining arguments to ViewDataBinding unchanged.
   */
  protected LayoutLoginProblemBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBanner = tvBanner;
  }

  @NonNull
  public static LayoutLoginProblemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the banner is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginProblemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is accepted, though no parent then supplies layout parameters for the banner's
    // root view.
    return ViewDataBinding.<LayoutLoginProblemBannerBinding>inflateInternal(inflater, R.layout.layout_login_problem_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginProblemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoginProblemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<LayoutLoginProblemBannerBinding>inflateInternal(inflater, R.layout.layout_login_problem_banner, null, false, component);
  }

  public static LayoutLoginProblemBannerBinding bind(@NonNull View view) {
    // Wraps an existing view that already holds layout_login_problem_banner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginProblemBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the inherited bind yielding a binding for
    // R.layout.layout_login_problem_banner.
    return (LayoutLoginProblemBannerBinding)bind(component, view, R.layout.layout_login_problem_banner);
  }
}
