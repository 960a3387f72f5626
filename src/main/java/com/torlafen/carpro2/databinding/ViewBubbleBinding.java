/*
 * Gives typed access to six views of the view_bubble layout and provides the ways to create or
 * attach that binding. The fields are two image views, a LinearLayoutCompat, a text view and two
 * plain View references. They are filled once by the protected constructor and are final
 * afterwards. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.view_bubble, and the bind overloads cast what ViewDataBinding.bind returns for that
 * layout. Overloads without a component take DataBindingUtil.getDefaultComponent().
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

public abstract class ViewBubbleBinding extends ViewDataBinding {
  @NonNull
  public final View inflate;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * llRoot is a named view inside the layout; the root returned by getRoot() is held separately by
   * the concrete class.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final View v;

  /**
   * The parameters arrive in alphabetical field order, so the subclass must pass the views in that
   * order.
   */
  protected ViewBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inflate,
      AppCompatImageView ivArrow,
      AppCompatImageView ivClose,
      LinearLayoutCompat llRoot,
      AppCompatTextView tvContents,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflate = inflate;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.tvContents = tvContents;
    this.v = v;
  }

  @NonNull
  public static ViewBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBubbleBinding>inflateInternal(inflater, R.layout.view_bubble, null, false, component);
  }

  @NonNull
  public static ViewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBubbleBinding>inflateInternal(inflater, R.layout.view_bubble, root, attachToRoot, component);
  }

  public static ViewBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from view_bubble, the layout id given to the base
    // bind.
    return (ViewBubbleBinding)bind(component, view, R.layout.view_bubble);
  }
}
