/*
 * Typed holder for the view_filter_item layout. It exposes an AppCompatImageView, ivRemove, a
 * LinearLayoutCompat, llRoot, and an AppCompatTextView, tvFilter. Static inflate methods build
 * R.layout.view_filter_item, and static bind wraps a view that is already inflated. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and calls its deprecated
 * counterpart, which calls ViewDataBinding.inflateInternal or the base bind. The protected
 * constructor takes the three views in a fixed order, and a subclass must match that order when it
 * reads its bindings array.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRemove;

  /**
   * llRoot is a child view that the subclass finds by id, not the layout's top-level view, which
   * the subclass keeps separately.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvFilter;

  /**
   * The parameters run ivRemove, llRoot, tvFilter. Swapping two of them in the subclass would fail
   * the casts there.
   */
  protected ViewFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRemove,
      LinearLayoutCompat llRoot,
      AppCompatTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.llRoot = llRoot;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ViewFilterItemBinding>inflateInternal(inflater, R.layout.view_filter_item, null, false, component);
  }

  @NonNull
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With root null no parent layout params
    // apply.
    return ViewDataBinding.<ViewFilterItemBinding>inflateInternal(inflater, R.layout.view_filter_item, root, attachToRoot, component);
  }

  public static ViewFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this holder type to hold.
    return (ViewFilterItemBinding)bind(component, view, R.layout.view_filter_item);
  }
}
