/*
 * Wraps the views of R.layout.view_include_mycar_reservation: one TopHistoryStatusLayout and two
 * text views, all stored as final fields by the protected constructor. Instances come from static
 * factories. inflate builds a fresh tree through ViewDataBinding.inflateInternal, and bind maps a
 * tree that already exists through ViewDataBinding.bind, both keyed by this layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so every path reaches the same
 * two library calls.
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

import com.calvoza.carsuri.ui.custom.common.TopHistoryStatusLayout;
import com.torlafen.carpro2.R;

public abstract class ViewIncludeMycarReservationBinding extends ViewDataBinding {
  /**
   * Typed to the custom layout class itself, so its own methods are reachable without a cast.
   */
  @NonNull
  public final TopHistoryStatusLayout topHistoryStatusLayout;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ViewIncludeMycarReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopHistoryStatusLayout topHistoryStatusLayout,
      AppCompatTextView tvCount, AppCompatTextView tvTitle) {
    // The superclass stores the component and root view; _localFieldCount sets how many observable
    // fields it will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.topHistoryStatusLayout = topHistoryStatusLayout;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewIncludeMycarReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_include_mycar_reservation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewIncludeMycarReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned getRoot() is
    // not yet in the hierarchy.
    return ViewDataBinding.<ViewIncludeMycarReservationBinding>inflateInternal(inflater, R.layout.view_include_mycar_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIncludeMycarReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container before the view is
    // shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_include_mycar_reservation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewIncludeMycarReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflate call as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ViewIncludeMycarReservationBinding>inflateInternal(inflater, R.layout.view_include_mycar_reservation, null, false, component);
  }

  public static ViewIncludeMycarReservationBinding bind(@NonNull View view) {
    // Expects the root of an already inflated view_include_mycar_reservation tree; nothing is
    // inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewIncludeMycarReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding found for this layout id is cast down to this type.
    return (ViewIncludeMycarReservationBinding)bind(component, view, R.layout.view_include_mycar_reservation);
  }
}
