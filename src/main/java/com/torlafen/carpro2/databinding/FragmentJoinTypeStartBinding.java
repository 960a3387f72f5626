/*
 * Holds typed references to the views of the fragment_join_type_start layout and offers static
 * ways to create them. The inflate overloads build a new view tree from the layout, while bind
 * wraps a tree that already exists. Every overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin, which does the real
 * work through ViewDataBinding. Subclasses supply the views through the protected constructor,
 * which stores them once in final fields.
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

public abstract class FragmentJoinTypeStartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLoginKakao;

  @NonNull
  public final AppCompatImageView ivLoginNaver;

  /**
   * This is the binding of the included toolbar layout, not a view, and its own fields reach the
   * toolbar's views.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvLoginCarsuri;

  protected FragmentJoinTypeStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLoginKakao,
      AppCompatImageView ivLoginNaver,
      LayoutToolbarBinding title,
      AppCompatTextView tvLoginCarsuri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginKakao = ivLoginKakao;
    this.ivLoginNaver = ivLoginNaver;
    this.title = title;
    this.tvLoginCarsuri = tvLoginCarsuri;
  }

  @NonNull
  public static FragmentJoinTypeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinTypeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the new tree unattached, and the root element's
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<FragmentJoinTypeStartBinding>inflateInternal(inflater, R.layout.fragment_join_type_start, null, false, component);
  }

  @NonNull
  public static FragmentJoinTypeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinTypeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinTypeStartBinding>inflateInternal(inflater, R.layout.fragment_join_type_start, root, attachToRoot, component);
  }

  public static FragmentJoinTypeStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinTypeStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the base class lookup keyed by the layout id, then narrows the result to this type.
    return (FragmentJoinTypeStartBinding)bind(component, view, R.layout.fragment_join_type_start);
  }
}
