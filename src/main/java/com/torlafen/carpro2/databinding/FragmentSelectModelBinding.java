/*
 * Exposes the views of the fragment_select_model layout, including three text views, a
 * RecyclerView, a button and an included toolbar binding, as typed public fields. Static factories
 * either inflate the layout or bind an existing view. Each path goes through ViewDataBinding using
 * R.layout.fragment_select_model, and that code constructs the concrete subclass. The short
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentSelectModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegisterCar;

  @NonNull
  public final RecyclerView rvModels;

  /**
   * This is the included toolbar's binding object, not a plain view; its views and pending
   * bindings belong to that object.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * The subclass supplies every view in this parameter order. A mismatch between order and field
   * would put the wrong view in a field of a compatible type.
   */
  protected FragmentSelectModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegisterCar,
      RecyclerView rvModels,
      LayoutToolbarBinding title,
      AppCompatTextView tvBrand,
      AppCompatTextView tvModel,
      AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterCar = btnRegisterCar;
    this.rvModels = rvModels;
    this.title = title;
    this.tvBrand = tvBrand;
    this.tvModel = tvModel;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static FragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<FragmentSelectModelBinding>inflateInternal(inflater, R.layout.fragment_select_model, null, false, component);
  }

  @NonNull
  public static FragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Use this overload when a parent is available, so the root's layout attributes are resolved
    // against it even if attachToRoot is false.
    return ViewDataBinding.<FragmentSelectModelBinding>inflateInternal(inflater, R.layout.fragment_select_model, root, attachToRoot, component);
  }

  public static FragmentSelectModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The call with (component, view, layout id) reaches ViewDataBinding's static bind. That
    // method is typed as the base class, so the result is cast here. A view from another layout
    // would not match this layout id.
    return (FragmentSelectModelBinding)bind(component, view, R.layout.fragment_select_model);
  }
}
