/*
 * Gives typed access to the tire-history layout's tab host, list, empty-state text and included
 * toolbar, and offers static factories that inflate or bind that layout. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.fragment_tire_history. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), which is null unless one
 * has been set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.CustomTabHostView;
import com.torlafen.carpro2.R;

public abstract class FragmentTireHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabHostView customTabHostView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Nested binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the toolbar.
   */
  protected FragmentTireHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabHostView customTabHostView, RecyclerView rvList, LayoutToolbarBinding title,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabHostView = customTabHostView;
    this.rvList = rvList;
    this.title = title;
    this.tvEmpty = tvEmpty;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static FragmentTireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTireHistoryBinding>inflateInternal(inflater, R.layout.fragment_tire_history, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so layout attributes on the layout's root element are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static FragmentTireHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTireHistoryBinding>inflateInternal(inflater, R.layout.fragment_tire_history, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_tire_history layout.
   */
  public static FragmentTireHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTireHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.fragment_tire_history being a
    // subclass of this type.
    return (FragmentTireHistoryBinding)bind(component, view, R.layout.fragment_tire_history);
  }
}
