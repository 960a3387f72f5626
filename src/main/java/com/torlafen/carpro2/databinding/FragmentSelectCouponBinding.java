/*
 * Gives typed access to the views of fragment_select_coupon: two buttons, an AppCompatEditText
 * field named btnRegistCoupon, a CommonEditText input, two lists, a scroll container, an included
 * toolbar and a text view. Callers either inflate the layout through an inflate overload or wrap
 * an already inflated view with bind. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates, so all paths reach ViewDataBinding with
 * R.layout.fragment_select_coupon. The protected constructor sets each final field once, using the
 * views a concrete subclass has found.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class FragmentSelectCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnEmpty;

  /**
   * Despite its name, the field is declared as AppCompatEditText, so the layout must use that
   * widget class for the subclass cast to succeed.
   */
  @NonNull
  public final AppCompatEditText btnRegistCoupon;

  /**
   * A custom edit text type; callers use its own API rather than a plain AppCompatEditText.
   */
  @NonNull
  public final CommonEditText etInputCoupon;

  @NonNull
  public final RecyclerView rvMultiList;

  @NonNull
  public final RecyclerView rvSingleList;

  /**
   * NestedScrollView presumably wraps some of the other views in the layout, but only the type is
   * fixed here.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvUnusable;

  protected FragmentSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      AppCompatButton btnEmpty,
      AppCompatEditText btnRegistCoupon,
      CommonEditText etInputCoupon,
      RecyclerView rvMultiList,
      RecyclerView rvSingleList,
      NestedScrollView scrollView,
      LayoutToolbarBinding title,
      AppCompatTextView tvUnusable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnEmpty = btnEmpty;
    this.btnRegistCoupon = btnRegistCoupon;
    this.etInputCoupon = etInputCoupon;
    this.rvMultiList = rvMultiList;
    this.rvSingleList = rvSingleList;
    this.scrollView = scrollView;
    this.title = title;
    this.tvUnusable = tvUnusable;
  }

  @NonNull
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a hierarchy with no parent, which the caller then attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentSelectCouponBinding>inflateInternal(inflater, R.layout.fragment_select_coupon, null, false, component);
  }

  @NonNull
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated layout is added to it as part of
    // this call.
    return ViewDataBinding.<FragmentSelectCouponBinding>inflateInternal(inflater, R.layout.fragment_select_coupon, root, attachToRoot, component);
  }

  public static FragmentSelectCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view from fragment_select_coupon; the layout id passed to the base bind selects
    // the concrete binding class.
    return (FragmentSelectCouponBinding)bind(component, view, R.layout.fragment_select_coupon);
  }
}
