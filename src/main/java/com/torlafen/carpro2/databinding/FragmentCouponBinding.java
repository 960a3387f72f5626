/*
 * Declares the references shared by the bindings of the coupon layout, which are two buttons, a
 * CommonEditText input, a RecyclerView and the binding of an included toolbar layout. The static
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.fragment_coupon. The bind
 * overloads pass the same id, and overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and the toolbar binding and
 * passes them to the protected constructor, which only stores them.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEmpty;

  @NonNull
  public final AppCompatButton btnRegisterCoupon;

  @NonNull
  public final CommonEditText etInputCoupon;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * title is the included toolbar's own binding rather than a view, so it has its own invalidation
   * and binding lifecycle.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks. The other arguments are stored as given.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEmpty,
      AppCompatButton btnRegisterCoupon,
      CommonEditText etInputCoupon,
      RecyclerView rvCoupon,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.btnRegisterCoupon = btnRegisterCoupon;
    this.etInputCoupon = etInputCoupon;
    this.rvCoupon = rvCoupon;
    this.title = title;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the view is inflated with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns whatever binding is registered for this layout id, typed as this class.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so the caller decides whether the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    // Supplies the default component, then takes the explicit path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the result is cast to this
    // type.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
