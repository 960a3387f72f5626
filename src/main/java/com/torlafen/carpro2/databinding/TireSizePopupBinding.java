/*
 * Declares typed handles for the nine id-bearing views of the tire_size_popup layout: two buttons,
 * three text inputs, a container, a list and a title. The static inflate overloads build a new
 * tree from that layout, and bind wraps one already inflated. The overloads without a component
 * use the library's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class TireSizePopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final AppCompatEditText etTire1;

  @NonNull
  public final AppCompatEditText etTire2;

  @NonNull
  public final AppCompatEditText etTire3;

  @NonNull
  public final LinearLayoutCompat llSelf;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this. Each view must match the field of the same name and arrive in this
   * order, and _localFieldCount counts the observed fields.
   */
  protected TireSizePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose,
      AppCompatButton btnConfirm,
      ConstraintLayout clPopupArea,
      AppCompatEditText etTire1,
      AppCompatEditText etTire2,
      AppCompatEditText etTire3,
      LinearLayoutCompat llSelf,
      RecyclerView rvList,
      AppCompatTextView tvTitle) {
    // The parent is set up first, and the final fields are then assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clPopupArea = clPopupArea;
    this.etTire1 = etTire1;
    this.etTire2 = etTire2;
    this.etTire3 = etTire3;
    this.llSelf = llSelf;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TireSizePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TireSizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot give a detached tree whose root layout params are not
    // yet applied.
    return ViewDataBinding.<TireSizePopupBinding>inflateInternal(inflater, R.layout.tire_size_popup, null, false, component);
  }

  @NonNull
  public static TireSizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply a parent for its layout params; true also attaches the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TireSizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TireSizePopupBinding>inflateInternal(inflater, R.layout.tire_size_popup, root, attachToRoot, component);
  }

  public static TireSizePopupBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TireSizePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (TireSizePopupBinding)bind(component, view, R.layout.tire_size_popup);
  }
}
