/*
 * Declares the typed handle for the fragment_notice layout. It holds a RecyclerView named
 * rvNotice, a text view named tvEmpty and the included toolbar as its own binding under title. The
 * static inflate and bind factories end in the ViewDataBinding base, which creates the concrete
 * subclass and sets these final fields through the protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotice;

  /**
   * A nested binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvEmpty;

  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotice, LayoutToolbarBinding title, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotice = rvNotice;
    this.title = title;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then delegates to the four-argument
    // overload for R.layout.fragment_notice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base picks the binding by layout id and returns it untyped, and the cast narrows it.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
