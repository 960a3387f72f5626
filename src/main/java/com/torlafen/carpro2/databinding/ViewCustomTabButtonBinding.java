/*
 * Typed holder for the view_custom_tab_button layout that exposes one LinearLayoutCompat child,
 * llTabHost, through a public final field. Callers get an instance from the static inflate
 * methods, which inflate R.layout.view_custom_tab_button, or from bind, which wraps a view that is
 * already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which hand the work to
 * ViewDataBinding.inflateInternal or the base bind.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewCustomTabButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTabHost;

  /**
   * The child view is passed in already cast. Its position comes from the bindings array the
   * subclass builds.
   */
  protected ViewCustomTabButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llTabHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabHost = llTabHost;
  }

  @NonNull
  public static ViewCustomTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root stands alone until the
    // caller adds it.
    return ViewDataBinding.<ViewCustomTabButtonBinding>inflateInternal(inflater, R.layout.view_custom_tab_button, null, false, component);
  }

  @NonNull
  public static ViewCustomTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root. Passing false still uses
    // root to build the layout params.
    return ViewDataBinding.<ViewCustomTabButtonBinding>inflateInternal(inflater, R.layout.view_custom_tab_button, root, attachToRoot, component);
  }

  public static ViewCustomTabButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTabButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree and casts the result to this holder type.
    return (ViewCustomTabButtonBinding)bind(component, view, R.layout.view_custom_tab_button);
  }
}
