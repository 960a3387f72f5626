/*
 * Exposes the six views of the layout_toolbar layout: a root ConstraintLayout, left and right
 * image and text slots, and a title. It also offers static factories that create the binding. The
 * inflate overloads either attach the new tree to a parent or return it detached, and bind wraps a
 * view already inflated from this layout. Overloads without a component resolve DataBindingUtil's
 * default component and hand off to the deprecated variants, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_toolbar.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive in a fixed parameter order that the subclass must match when it pulls them
   * from its mapped binding array. Swapping two arguments of the same type would still compile but
   * would wire the wrong view into a field.
   */
  protected LayoutToolbarBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final ConstraintLayout clRoot, @NonNull final AppCompatImageView ivLeft,
      @NonNull final AppCompatImageView ivRight, @NonNull final AppCompatTextView tvLeft,
      @NonNull final AppCompatTextView tvRight, @NonNull final AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // For example, inflate(inflater, parent, true) resolves the default component and ends in
    // inflateInternal with attachToRoot true, so the toolbar is added to parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Used when the toolbar view already exists; the cast narrows the base class result to this
    // binding type.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
