/*
 * Gives typed access to the views of the select_brand_item layout: a logo image, a name text and a
 * background view of plain View type. Instances come from the inflate overloads, which build
 * R.layout.select_brand_item, or from bind on a view already inflated from it. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.torlafen.carpro2.R;

public abstract class SelectBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewBackground;

  /**
   * The subclass fills the three final view fields here, once. viewBackground is typed as plain
   * View, so only View methods are available on it without a cast.
   */
  protected SelectBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatTextView tvName, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static SelectBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides layout parameters but the new view is not added to
    // it.
    return ViewDataBinding.<SelectBrandItemBinding>inflateInternal(inflater, R.layout.select_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<SelectBrandItemBinding>inflateInternal(inflater, R.layout.select_brand_item, null, false, component);
  }

  public static SelectBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast expects view to come
    // from select_brand_item.
    return (SelectBrandItemBinding)bind(component, view, R.layout.select_brand_item);
  }
}
