/*
 * Holds typed references to the two views of the car zoom layout, a TabLayout and a ViewPager2,
 * and offers static factories that either inflate that layout or attach to a view that already
 * holds it. Every inflate and bind overload ends in a call that names R.layout.fragment_car_zoom,
 * so the returned object is always tied to that one layout. The concrete subclass that the data
 * binding library picks for that id fills the two final fields.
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

import com.torlafen.carpro2.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCarZoomBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * watch. The views arrive already cast by the subclass.
   */
  protected FragmentCarZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout
   * parameters and the new views are not added to it.
   */
  @NonNull
  public static FragmentCarZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Callers get a deprecation warning here, yet both plain inflate overloads delegate to this
   * path.
   */
  @NonNull
  @Deprecated
  public static FragmentCarZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarZoomBinding>inflateInternal(inflater, R.layout.fragment_car_zoom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarZoomBinding>inflateInternal(inflater, R.layout.fragment_car_zoom, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy rather than inflating a new one, again with the default
   * component.
   */
  public static FragmentCarZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarZoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarZoomBinding)bind(component, view, R.layout.fragment_car_zoom);
  }
}
