/*
 * Exposes typed references to six views of the event layout: an app bar with a collapsing toolbar,
 * an image, a RecyclerView, a ToggleLayout and a text view. Static factories either inflate that
 * layout or bind to an existing hierarchy of it. The two short inflate overloads fill in the
 * default binding component and forward to the deprecated ones, which pass
 * R.layout.fragment_car_zoom_event to inflateInternal. bind likewise passes that id, so the
 * library can pick the matching subclass.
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

import com.calvoza.carsuri.ui.custom.common.ToggleLayout;
import com.torlafen.carpro2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentCarZoomEventBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final ToggleLayout toggleLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Parameters follow the field order, not the slot order of the implementation, so the subclass
   * must cast each slot into the matching parameter position.
   */
  protected FragmentCarZoomEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatImageView ivTop, RecyclerView rvEvent, ToggleLayout toggleLayout,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivTop = ivTop;
    this.rvEvent = rvEvent;
    this.toggleLayout = toggleLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCarZoomEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarZoomEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated for outside callers, yet the non-deprecated overload above delegates here.
   * With attachToRoot true, the new hierarchy is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentCarZoomEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarZoomEventBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarZoomEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation cannot build layout parameters for the root view; the container it
    // is later added to supplies them.
    return ViewDataBinding.<FragmentCarZoomEventBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_event, null, false, component);
  }

  public static FragmentCarZoomEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarZoomEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarZoomEventBinding)bind(component, view, R.layout.fragment_car_zoom_event);
  }
}
