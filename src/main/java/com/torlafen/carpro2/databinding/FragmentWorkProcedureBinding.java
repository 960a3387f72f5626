/*
 * Gives typed access to the work procedure layout's image view and its nested toolbar binding. All
 * inflate and bind overloads resolve to ViewDataBinding calls for
 * R.layout.fragment_work_procedure. Those calls create the concrete subclass, which fills the two
 * final fields through the protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class FragmentWorkProcedureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWorkProcedure;

  /**
   * Nested toolbar binding; its views are reached through this object rather than directly.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  protected FragmentWorkProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWorkProcedure,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWorkProcedure = ivWorkProcedure;
    this.title = title;
  }

  @NonNull
  public static FragmentWorkProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not in any hierarchy
    // yet.
    return ViewDataBinding.<FragmentWorkProcedureBinding>inflateInternal(inflater, R.layout.fragment_work_procedure, null, false, component);
  }

  @NonNull
  public static FragmentWorkProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkProcedureBinding>inflateInternal(inflater, R.layout.fragment_work_procedure, root, attachToRoot, component);
  }

  public static FragmentWorkProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view that is the root of a fragment_work_procedure inflation; otherwise the
    // cast can fail.
    return (FragmentWorkProcedureBinding)bind(component, view, R.layout.fragment_work_procedure);
  }
}
