/*
 * Typed view holder for the change_car_popup layout: a popup area, root container, list, add-car
 * text and title. The static inflate overloads create the layout together with its binding, and
 * bind wraps a tree inflated elsewhere. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class ChangeCarPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The binding sets no adapter on the list; filling it is left to the code that owns the popup.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAddCar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view is assigned once; the fields are final and keep the same objects for the binding's
   * whole life.
   */
  protected ChangeCarPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopupArea,
      RelativeLayout rlRoot,
      RecyclerView rvList,
      AppCompatTextView tvAddCar,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopupArea = clPopupArea;
    this.rlRoot = rlRoot;
    this.rvList = rvList;
    this.tvAddCar = tvAddCar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChangeCarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent drops the root's XML layout params, and the tree is not attached
    // anywhere.
    return ViewDataBinding.<ChangeCarPopupBinding>inflateInternal(inflater, R.layout.change_car_popup, null, false, component);
  }

  @NonNull
  public static ChangeCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, its layout params apply to the root, and attachToRoot decides whether the
    // tree is also added to it.
    return ViewDataBinding.<ChangeCarPopupBinding>inflateInternal(inflater, R.layout.change_car_popup, root, attachToRoot, component);
  }

  public static ChangeCarPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeCarPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a change_car_popup layout for the cast to hold.
    return (ChangeCarPopupBinding)bind(component, view, R.layout.change_car_popup);
  }
}
