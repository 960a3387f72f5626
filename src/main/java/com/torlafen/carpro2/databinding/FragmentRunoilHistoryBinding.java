/*
 * Gives typed access to the views of the fragment_runoil_history layout: a content container, a
 * list, an included toolbar and two text views. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by wrapping an already inflated view with
 * bind. Every overload ends in the ViewDataBinding helpers with the same layout resource, and uses
 * the default binding component when none is given. The protected constructor sets each final
 * field once, and a concrete subclass calls it after finding the views.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentRunoilHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContents;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvIncludeCancel;

  protected FragmentRunoilHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContents,
      RecyclerView rvList,
      LayoutToolbarBinding title,
      AppCompatTextView tvEmpty,
      AppCompatTextView tvIncludeCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContents = rlContents;
    this.rvList = rvList;
    this.title = title;
    this.tvEmpty = tvEmpty;
    this.tvIncludeCancel = tvIncludeCancel;
  }

  @NonNull
  public static FragmentRunoilHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default component to the two-argument overload, which produces a
    // hierarchy with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunoilHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentRunoilHistoryBinding>inflateInternal(inflater, R.layout.fragment_runoil_history, null, false, component);
  }

  @NonNull
  public static FragmentRunoilHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunoilHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunoilHistoryBinding>inflateInternal(inflater, R.layout.fragment_runoil_history, root, attachToRoot, component);
  }

  /**
   * Only valid for a view inflated from fragment_runoil_history; the layout id given to the base
   * bind lets the library pick the matching concrete class.
   */
  public static FragmentRunoilHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunoilHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRunoilHistoryBinding)bind(component, view, R.layout.fragment_runoil_history);
  }
}
