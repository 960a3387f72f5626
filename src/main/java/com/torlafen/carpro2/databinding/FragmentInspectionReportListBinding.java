/*
 * Holds the fragment_inspection_report_list layout's tab host view, an image view and the included
 * toolbar binding, all set once in the constructor. The static inflate and bind methods produce
 * the concrete binding for that layout resource through ViewDataBinding. The overloads that omit
 * the component pass DataBindingUtil.getDefaultComponent().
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

import com.calvoza.carsuri.ui.custom.common.CustomTabButtonHostView;
import com.torlafen.carpro2.R;

public abstract class FragmentInspectionReportListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabButtonHostView customTabHostView;

  @NonNull
  public final AppCompatImageView ivInspectionReportList;

  /**
   * This is the binding of the toolbar include, not a View. The subclass takes it from slot 3.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * The subclass passes 1 for _localFieldCount and supplies the three values from slots 1 to 3.
   */
  protected FragmentInspectionReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabButtonHostView customTabHostView,
      AppCompatImageView ivInspectionReportList,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabHostView = customTabHostView;
    this.ivInspectionReportList = ivInspectionReportList;
    this.title = title;
  }

  @NonNull
  public static FragmentInspectionReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the result detached from any parent.
    return ViewDataBinding.<FragmentInspectionReportListBinding>inflateInternal(inflater, R.layout.fragment_inspection_report_list, null, false, component);
  }

  @NonNull
  public static FragmentInspectionReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout params, and adds the tree to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectionReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInspectionReportListBinding>inflateInternal(inflater, R.layout.fragment_inspection_report_list, root, attachToRoot, component);
  }

  public static FragmentInspectionReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectionReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view inflated from fragment_inspection_report_list and casts it to
    // this type.
    return (FragmentInspectionReportListBinding)bind(component, view, R.layout.fragment_inspection_report_list);
  }
}
