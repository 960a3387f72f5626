/*
 * Holds the notice item's container and its content and date text views, and offers the static
 * ways to get that binding for item_notice. Inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which call
 * ViewDataBinding.inflateInternal with the layout id. bind resolves an existing view through
 * ViewDataBinding.bind and casts the result.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, as are tvContent and tvDate, and non-null afterwards.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Only a subclass calls this. It must pass the three views in the order clLayout, tvContent,
   * tvDate.
   */
  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout,
      AppCompatTextView tvContent,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_notice.
    return (ItemNoticeBinding)bind(component, view, R.layout.item_notice);
  }
}
