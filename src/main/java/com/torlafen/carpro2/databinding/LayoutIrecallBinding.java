/*
 * Holds typed references to the three views of the layout_irecall layout: a delete image button, a
 * title text view and a divider typed as plain View. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.layout_irecall. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and hands them to the
 * protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class LayoutIrecallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDeleteRecall;

  @NonNull
  public final AppCompatTextView tvRecallTitle;

  @NonNull
  public final View vDivider;

  /**
   * vDivider is typed as View, so any view passed in that position is accepted without a cast. The
   * other two views each have their own type, so swapping them fails to compile.
   */
  protected LayoutIrecallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDeleteRecall, AppCompatTextView tvRecallTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteRecall = btnDeleteRecall;
    this.tvRecallTitle = tvRecallTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static LayoutIrecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIrecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a newly inflated layout_irecall. A null root means no parent supplies
    // layout parameters.
    return ViewDataBinding.<LayoutIrecallBinding>inflateInternal(inflater, R.layout.layout_irecall, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIrecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIrecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither attaches the view nor gives it a parent, so the caller must add getRoot() itself.
    return ViewDataBinding.<LayoutIrecallBinding>inflateInternal(inflater, R.layout.layout_irecall, null, false, component);
  }

  public static LayoutIrecallBinding bind(@NonNull View view) {
    // Binds to a view that already holds layout_irecall rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIrecallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the inherited bind to return a binding for R.layout.layout_irecall.
    return (LayoutIrecallBinding)bind(component, view, R.layout.layout_irecall);
  }
}
