/*
 * Declares the typed view references shared by the bindings of the car zoom TV layout, which are
 * an app bar, a CommonEditText, an image view, a RecyclerView and an empty-state text. It also
 * declares the static factories that produce such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_car_zoom_tv. Every bind overload passes
 * that same id, and overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The protected constructor stores the views that a subclass has already located.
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
import com.google.android.material.appbar.AppBarLayout;
import com.torlafen.carpro2.R;

public abstract class FragmentCarZoomTvBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonEditText cetSearch;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final RecyclerView rvCarsuriTv;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks. The five views are assigned as given.
   */
  protected FragmentCarZoomTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      CommonEditText cetSearch,
      AppCompatImageView ivTop,
      RecyclerView rvCarsuriTv,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cetSearch = cetSearch;
    this.ivTop = ivTop;
    this.rvCarsuriTv = rvCarsuriTv;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCarZoomTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The inflate call it reaches passes no parent and attachToRoot
    // false, so the new root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarZoomTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal builds whatever binding is registered for this layout id and returns it
    // typed as this class.
    return ViewDataBinding.<FragmentCarZoomTvBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_tv, null, false, component);
  }

  @NonNull
  public static FragmentCarZoomTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, so whether the view is added to root is the
    // caller's choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarZoomTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarZoomTvBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_tv, root, attachToRoot, component);
  }

  public static FragmentCarZoomTvBinding bind(@NonNull View view) {
    // Supplies the default component, then follows the same path as the explicit overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarZoomTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for view, and the result is cast to this
    // type.
    return (FragmentCarZoomTvBinding)bind(component, view, R.layout.fragment_car_zoom_tv);
  }
}
