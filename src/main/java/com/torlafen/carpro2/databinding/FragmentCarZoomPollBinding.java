/*
 * Exposes typed references to six views of the poll layout, including a CommonEditText, a
 * RecyclerView and an app bar with a collapsing toolbar. Static factories inflate
 * R.layout.fragment_car_zoom_poll or bind to an existing copy of it. The two plain inflate
 * overloads add the default component and reach inflateInternal through the deprecated ones.
 * bind(view) reaches the inherited bind(component, view, layoutId) and casts its result to this
 * type.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentCarZoomPollBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonEditText cetSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final RecyclerView rvPoll;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Argument order follows the alphabetical field order, so cetSearch comes second here even
   * though the implementation keeps it in slot 3.
   */
  protected FragmentCarZoomPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CommonEditText cetSearch,
      CollapsingToolbarLayout collapsingToolbarLayout, AppCompatImageView ivTop, RecyclerView rvPoll,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cetSearch = cetSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivTop = ivTop;
    this.rvPoll = rvPoll;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCarZoomPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarZoomPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarZoomPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, root
    // still shapes their layout parameters.
    return ViewDataBinding.<FragmentCarZoomPollBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_poll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarZoomPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarZoomPollBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_poll, null, false, component);
  }

  public static FragmentCarZoomPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarZoomPollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for the view belongs to this layout.
    return (FragmentCarZoomPollBinding)bind(component, view, R.layout.fragment_car_zoom_poll);
  }
}
