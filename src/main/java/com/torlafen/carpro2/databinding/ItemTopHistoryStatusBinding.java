/*
 * Gives typed access to the views of the item_top_history_status layout and ways to create them.
 * The inflate methods build the views from the layout resource and bind wraps views that already
 * exist; both return the binding object for that layout. A concrete subclass fills the five public
 * final fields once through the constructor, and they keep those views for the life of the
 * binding.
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

public abstract class ItemTopHistoryStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View endView;

  @NonNull
  public final View startView;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  protected ItemTopHistoryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      View endView,
      View startView,
      AppCompatTextView tvOrderStatus,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.endView = endView;
    this.startView = startView;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemTopHistoryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root view detached; the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemTopHistoryStatusBinding>inflateInternal(inflater, R.layout.item_top_history_status, null, false, component);
  }

  @NonNull
  public static ItemTopHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need only the parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated views join root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemTopHistoryStatusBinding>inflateInternal(inflater, R.layout.item_top_history_status, root, attachToRoot, component);
  }

  public static ItemTopHistoryStatusBinding bind(@NonNull View view) {
    // Use this for views already inflated from the layout, such as a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopHistoryStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_top_history_status for the returned object to be of this type.
    return (ItemTopHistoryStatusBinding)bind(component, view, R.layout.item_top_history_status);
  }
}
