/*
 * Gives typed access to the two lists and the included toolbar of fragment_select_brand. An
 * instance comes either from inflating that layout through an inflate overload or from wrapping an
 * existing view with bind. Overloads without a component argument add DataBindingUtil's default
 * component and delegate, so all paths reach the ViewDataBinding helpers with the same layout id.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentSelectBrandBinding extends ViewDataBinding {
  /**
   * Both list fields are RecyclerView instances with no adapter set here, so the caller attaches
   * adapters and layout managers.
   */
  @NonNull
  public final RecyclerView rvDomestic;

  @NonNull
  public final RecyclerView rvForeign;

  /**
   * Nested binding for the toolbar include, through which its own views are reached.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  protected FragmentSelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDomestic,
      RecyclerView rvForeign,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDomestic = rvDomestic;
    this.rvForeign = rvForeign;
    this.title = title;
  }

  @NonNull
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a hierarchy with no parent that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBrandBinding>inflateInternal(inflater, R.layout.fragment_select_brand, null, false, component);
  }

  @NonNull
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the new hierarchy is added to root during
    // inflation.
    return ViewDataBinding.<FragmentSelectBrandBinding>inflateInternal(inflater, R.layout.fragment_select_brand, root, attachToRoot, component);
  }

  public static FragmentSelectBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from fragment_select_brand; the layout id tells the library
    // which concrete binding to build.
    return (FragmentSelectBrandBinding)bind(component, view, R.layout.fragment_select_brand);
  }
}
