/*
 * Binds the layout_top_history_status layout, whose only referenced view is the LinearLayoutCompat
 * llTopHistoryStatus, and offers the usual static inflate and bind factories. Overloads without a
 * component look up DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class LayoutTopHistoryStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTopHistoryStatus;

  /**
   * Takes the single view reference from the subclass; _localFieldCount is forwarded so the base
   * class can size its tracked observable fields.
   */
  protected LayoutTopHistoryStatusBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final LinearLayoutCompat llTopHistoryStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopHistoryStatus = llTopHistoryStatus;
  }

  @NonNull
  public static LayoutTopHistoryStatusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopHistoryStatusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new tree is
    // added to root, and the returned binding still refers to the inflated layout.
    return ViewDataBinding.<LayoutTopHistoryStatusBinding>inflateInternal(inflater, R.layout.layout_top_history_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopHistoryStatusBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopHistoryStatusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutTopHistoryStatusBinding>inflateInternal(inflater, R.layout.layout_top_history_status, null, false, component);
  }

  public static LayoutTopHistoryStatusBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopHistoryStatusBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast narrows the base class result to this layout's binding type.
    return (LayoutTopHistoryStatusBinding)bind(component, view, R.layout.layout_top_history_status);
  }
}
