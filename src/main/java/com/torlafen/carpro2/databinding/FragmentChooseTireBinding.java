/*
 * Declares the references shared by the bindings of the tire selection layout, which are a confirm
 * button, front and rear AppCompatEditText inputs, an image view for each input and the binding of
 * an included toolbar. The static inflate overloads hand R.layout.fragment_choose_tire to
 * ViewDataBinding.inflateInternal. The bind overloads pass the same id, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass supplies the views and the
 * toolbar binding through the protected constructor, which assigns them to final fields.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class FragmentChooseTireBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etFrontTire;

  @NonNull
  public final AppCompatEditText etRearTire;

  @NonNull
  public final AppCompatImageView ivFrontDelete;

  @NonNull
  public final AppCompatImageView ivRearDelete;

  /**
   * title holds the included toolbar's binding, not a view. The subclass forwards invalidation,
   * lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * _localFieldCount goes to the base class unchanged. The subclass passes 1 because the toolbar
   * binding is counted as one local field.
   */
  protected FragmentChooseTireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      AppCompatEditText etFrontTire,
      AppCompatEditText etRearTire,
      AppCompatImageView ivFrontDelete,
      AppCompatImageView ivRearDelete,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etFrontTire = etFrontTire;
    this.etRearTire = etRearTire;
    this.ivFrontDelete = ivFrontDelete;
    this.ivRearDelete = ivRearDelete;
    this.title = title;
  }

  @NonNull
  public static FragmentChooseTireBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the view is inflated with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseTireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding registered for this layout id, typed as this class.
    return ViewDataBinding.<FragmentChooseTireBinding>inflateInternal(inflater, R.layout.fragment_choose_tire, null, false, component);
  }

  @NonNull
  public static FragmentChooseTireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, so the caller decides whether the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseTireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other inflate overloads all use the same layout id, so they yield the
    // same binding type.
    return ViewDataBinding.<FragmentChooseTireBinding>inflateInternal(inflater, R.layout.fragment_choose_tire, root, attachToRoot, component);
  }

  public static FragmentChooseTireBinding bind(@NonNull View view) {
    // Supplies the default component and then delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseTireBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the bind call which binding class to create for view, and the result is
    // cast to this type.
    return (FragmentChooseTireBinding)bind(component, view, R.layout.fragment_choose_tire);
  }
}
