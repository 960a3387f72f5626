/*
 * Gives typed access to the two views of the select_insurance_item layout, a logo image and a name
 * text. An instance comes from the inflate overloads, which build R.layout.select_insurance_item,
 * or from bind on a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding with the layout id.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class SelectInsuranceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The two view references are set once here and cannot change afterward, because the fields are
   * final.
   */
  protected SelectInsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static SelectInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root
    // supplies only layout parameters.
    return ViewDataBinding.<SelectInsuranceItemBinding>inflateInternal(inflater, R.layout.select_insurance_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and has no parent layout parameters.
    return ViewDataBinding.<SelectInsuranceItemBinding>inflateInternal(inflater, R.layout.select_insurance_item, null, false, component);
  }

  public static SelectInsuranceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectInsuranceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a select_insurance_item layout, since the layout id
    // picks the binding class.
    return (SelectInsuranceItemBinding)bind(component, view, R.layout.select_insurance_item);
  }
}
