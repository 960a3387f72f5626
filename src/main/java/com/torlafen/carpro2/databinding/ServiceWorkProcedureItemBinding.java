/*
 * Declares typed handles for the four id-bearing views of the service_work_procedure_item layout
 * and the static ways to obtain them. inflate creates a new tree from that layout, and bind wraps
 * a tree already inflated. The overloads without a component fill in the library's default one and
 * forward to the deprecated versions, which call ViewDataBinding with the layout id.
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

public abstract class ServiceWorkProcedureItemBinding extends ViewDataBinding {
  /**
   * clRoot is not the binding's root view; the outer LinearLayoutCompat is held by the subclass,
   * not here.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  protected ServiceWorkProcedureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      AppCompatImageView ivIcon,
      AppCompatTextView tvMainDesc,
      AppCompatTextView tvSubDesc) {
    // The parent is built first, and each final field is set once from the argument of the same
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static ServiceWorkProcedureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceWorkProcedureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<ServiceWorkProcedureItemBinding>inflateInternal(inflater, R.layout.service_work_procedure_item, null, false, component);
  }

  @NonNull
  public static ServiceWorkProcedureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params apply, but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceWorkProcedureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceWorkProcedureItemBinding>inflateInternal(inflater, R.layout.service_work_procedure_item, root, attachToRoot, component);
  }

  public static ServiceWorkProcedureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceWorkProcedureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceWorkProcedureItemBinding)bind(component, view, R.layout.service_work_procedure_item);
  }
}
