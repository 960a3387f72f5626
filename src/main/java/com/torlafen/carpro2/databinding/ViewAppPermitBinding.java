/*
 * Gives typed access to the icon and the two text views of the view_app_permit layout, and
 * provides the ways to create or attach that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_app_permit. The bind overloads cast what
 * ViewDataBinding.bind returns for that same layout. Overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent(), so only the deprecated forms take a component
 * directly. A concrete subclass supplies the views through the protected constructor.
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

public abstract class ViewAppPermitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount is passed to the base
   * class and tells it how many observable fields to track.
   */
  protected ViewAppPermitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon,
      AppCompatTextView tvMainDesc,
      AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static ViewAppPermitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAppPermitBinding>inflateInternal(inflater, R.layout.view_app_permit, null, false, component);
  }

  @NonNull
  public static ViewAppPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; with false, root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAppPermitBinding>inflateInternal(inflater, R.layout.view_app_permit, root, attachToRoot, component);
  }

  public static ViewAppPermitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppPermitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from view_app_permit, since that layout id is
    // what the base bind is given.
    return (ViewAppPermitBinding)bind(component, view, R.layout.view_app_permit);
  }
}
