/*
 * Gives typed access to the edit field, an inner LinearLayoutCompat and the unit text view of the
 * view_car_info_edit_text layout, and provides the ways to create or attach that binding. The
 * protected constructor stores the three views once in final fields. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.view_car_info_edit_text, and the bind
 * overloads cast the result of ViewDataBinding.bind for that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewCarInfoEditTextBinding extends ViewDataBinding {
  /**
   * et is an AppCompatEditText, so reading or setting its text goes straight through this
   * reference.
   */
  @NonNull
  public final AppCompatEditText et;

  /**
   * llRoot is a view inside the layout and is separate from the root that getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * The arguments follow alphabetical field order, so the subclass passes et, llRoot and tvUnit in
   * that order.
   */
  protected ViewCarInfoEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText et,
      LinearLayoutCompat llRoot,
      AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.llRoot = llRoot;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ViewCarInfoEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarInfoEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCarInfoEditTextBinding>inflateInternal(inflater, R.layout.view_car_info_edit_text, null, false, component);
  }

  @NonNull
  public static ViewCarInfoEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root joins root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarInfoEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCarInfoEditTextBinding>inflateInternal(inflater, R.layout.view_car_info_edit_text, root, attachToRoot, component);
  }

  public static ViewCarInfoEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCarInfoEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the tree was inflated from view_car_info_edit_text, the id given to the
    // base bind.
    return (ViewCarInfoEditTextBinding)bind(component, view, R.layout.view_car_info_edit_text);
  }
}
