/*
 * Declares typed handles to the recall-list layout, a RecyclerView and the included toolbar
 * binding, plus static factories. The factories inflate or attach that layout and return the
 * matching binding.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentRecallListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecall;

  @NonNull
  public final LayoutToolbarBinding title;

  protected FragmentRecallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecall, LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecall = rvRecall;
    this.title = title;
  }

  /**
   * Uses the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentRecallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_recall_list under root and builds the concrete
    // binding for it.
    return ViewDataBinding.<FragmentRecallListBinding>inflateInternal(inflater, R.layout.fragment_recall_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecallListBinding>inflateInternal(inflater, R.layout.fragment_recall_list, null, false, component);
  }

  public static FragmentRecallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecallListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view came from
    // R.layout.fragment_recall_list.
    return (FragmentRecallListBinding)bind(component, view, R.layout.fragment_recall_list);
  }
}
