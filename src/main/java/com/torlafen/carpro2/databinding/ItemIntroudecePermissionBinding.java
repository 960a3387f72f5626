/*
 * Binds the item_introudece_permission layout and exposes its two text views, tvMainDesc and
 * tvSubDesc. Instances are made by inflating the layout with one of the inflate overloads or by
 * wrapping an existing root view with bind. The overloads lacking a component fetch
 * DataBindingUtil's default component and hand off to their deprecated twins, which call
 * ViewDataBinding.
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

import com.torlafen.carpro2.R;

public abstract class ItemIntroudecePermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * Both views come from the subclass and are fixed once stored.
   */
  protected ItemIntroudecePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvMainDesc, AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static ItemIntroudecePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroudecePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ItemIntroudecePermissionBinding>inflateInternal(inflater, R.layout.item_introudece_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroudecePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroudecePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ItemIntroudecePermissionBinding>inflateInternal(inflater, R.layout.item_introudece_permission, null, false, component);
  }

  public static ItemIntroudecePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroudecePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a root inflated from item_introudece_permission, as the cast requires.
    return (ItemIntroudecePermissionBinding)bind(component, view, R.layout.item_introudece_permission);
  }
}
