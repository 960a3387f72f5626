/*
 * Holds the four views of the item_fix_event layout: a ConstraintLayout root, an icon image and
 * two text views. Instances come from the inflate overloads, which inflate item_fix_event, or from
 * bind, which attaches to a root view already inflated from it. Each short overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload that calls
 * ViewDataBinding.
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

public abstract class ItemFixEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * Stores the views it is given without checks; the subclass passes the views it found in the
   * inflated layout.
   */
  protected ItemFixEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivIcon, AppCompatTextView tvMainDesc,
      AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static ItemFixEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; the binding is
    // returned in both cases.
    return ViewDataBinding.<ItemFixEventBinding>inflateInternal(inflater, R.layout.item_fix_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFixEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemFixEventBinding>inflateInternal(inflater, R.layout.item_fix_event, null, false, component);
  }

  public static ItemFixEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFixEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_fix_event layout for the cast to hold.
    return (ItemFixEventBinding)bind(component, view, R.layout.item_fix_event);
  }
}
