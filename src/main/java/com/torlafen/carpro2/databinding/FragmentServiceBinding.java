/*
 * Exposes the two views of the fragment_service layout, a ViewPager2 and a TabLayout, as typed
 * public fields. Static factories either inflate R.layout.fragment_service or bind a view already
 * inflated from it. Both paths go through ViewDataBinding, which creates the concrete binding, and
 * the short overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlafen.carpro2.R;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pagerService;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes the pager and the tabs it found. Both fields are final and never change
   * after construction.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pagerService,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerService = pagerService;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root's layout parameters be generated from it. attachToRoot
    // decides whether the root is also added to that parent.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call is ViewDataBinding's bind(Object, View, int), whose base-typed
    // result is cast to this class.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
