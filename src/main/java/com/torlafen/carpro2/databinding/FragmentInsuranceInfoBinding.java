/*
 * Gives typed access to the fragment_insurance_info layout: two buttons, a date text view, and two
 * included bindings, one for the toolbar and one for the car-insurance block. Callers obtain an
 * instance from an inflate overload, which creates the view tree, or from bind, which wraps a tree
 * that already exists. The concrete subclass assigns every final field once. The included bindings
 * are exposed as bindings, not as views, so callers reach their children through them.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class FragmentInsuranceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnResetInsurance;

  @NonNull
  public final ViewIncludeMycarInsuranceBinding incInsurance;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvDateEdit;

  /**
   * Only stores the already located views and bindings; _localFieldCount goes to the base class as
   * given.
   */
  protected FragmentInsuranceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEdit,
      AppCompatButton btnResetInsurance,
      ViewIncludeMycarInsuranceBinding incInsurance,
      LayoutToolbarBinding title,
      AppCompatTextView tvDateEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnResetInsurance = btnResetInsurance;
    this.incInsurance = incInsurance;
    this.title = title;
    this.tvDateEdit = tvDateEdit;
  }

  /**
   * No parent is passed, so the root is created detached and without container layout params; the
   * default binding component is used.
   */
  @NonNull
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceInfoBinding>inflateInternal(inflater, R.layout.fragment_insurance_info, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceInfoBinding>inflateInternal(inflater, R.layout.fragment_insurance_info, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from fragment_insurance_info and casts the base result to
   * this type.
   */
  public static FragmentInsuranceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInsuranceInfoBinding)bind(component, view, R.layout.fragment_insurance_info);
  }
}
