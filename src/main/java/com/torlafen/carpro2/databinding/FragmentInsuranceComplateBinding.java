/*
 * Gives typed access to the views of the fragment_insurance_complate layout: two buttons, two text
 * views and the toolbar binding included in that layout. An instance comes from an inflate
 * overload, which builds a new view tree, or from bind, which wraps a tree that already exists.
 * The concrete subclass fills the final fields exactly once in its constructor. The fields are
 * never reassigned, so callers can hold them for as long as the binding lives.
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

public abstract class FragmentInsuranceComplateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnEditInsuranceDate;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Stores views the subclass has already located; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected FragmentInsuranceComplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      AppCompatButton btnEditInsuranceDate,
      LayoutToolbarBinding title,
      AppCompatTextView tvCompany,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnEditInsuranceDate = btnEditInsuranceDate;
    this.title = title;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
  }

  /**
   * Inflates with no parent, so the root is created detached and gets no layout params from a
   * container; the default binding component is used.
   */
  @NonNull
  public static FragmentInsuranceComplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceComplateBinding>inflateInternal(inflater, R.layout.fragment_insurance_complate, null, false, component);
  }

  /**
   * A non-null root with attachToRoot false lets the root take that parent's layout params without
   * being added to it.
   */
  @NonNull
  public static FragmentInsuranceComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceComplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceComplateBinding>inflateInternal(inflater, R.layout.fragment_insurance_complate, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_insurance_complate instead of inflating a new one.
   */
  public static FragmentInsuranceComplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceComplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (FragmentInsuranceComplateBinding)bind(component, view, R.layout.fragment_insurance_complate);
  }
}
