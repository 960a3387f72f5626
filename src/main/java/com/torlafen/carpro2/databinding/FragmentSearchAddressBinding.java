/*
 * Gives typed access to the views of fragment_search_address: a button, a CommonEditText search
 * field, a results list, an included toolbar, a text view and two plain views. The inflate
 * overloads create the hierarchy from the layout resource, and bind attaches to one that already
 * exists. Each overload without a component argument supplies DataBindingUtil's default component
 * and delegates, so every path reaches the same ViewDataBinding helper with
 * R.layout.fragment_search_address. A concrete subclass sets the final fields through the
 * protected constructor after finding each view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class FragmentSearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEmpty;

  /**
   * A custom edit text type rather than an AppCompat widget, so the layout must declare that exact
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final CommonEditText etSearch;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * These two are typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1dp;

  protected FragmentSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEmpty,
      CommonEditText etSearch,
      RecyclerView rvSearchAddress,
      LayoutToolbarBinding title,
      AppCompatTextView tvDesc,
      View view,
      View view1dp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.etSearch = etSearch;
    this.rvSearchAddress = rvSearchAddress;
    this.title = title;
    this.tvDesc = tvDesc;
    this.view = view;
    this.view1dp = view1dp;
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up on each call, not cached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the root element are not resolved against a container.
    return ViewDataBinding.<FragmentSearchAddressBinding>inflateInternal(inflater, R.layout.fragment_search_address, null, false, component);
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAddressBinding>inflateInternal(inflater, R.layout.fragment_search_address, root, attachToRoot, component);
  }

  public static FragmentSearchAddressBinding bind(@NonNull View view) {
    // Requires a view inflated from fragment_search_address; the layout id selects the concrete
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchAddressBinding)bind(component, view, R.layout.fragment_search_address);
  }
}
