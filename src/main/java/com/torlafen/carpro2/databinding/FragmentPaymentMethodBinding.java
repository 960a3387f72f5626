/*
 * Declares the typed handle for the fragment_payment_method layout. It holds five buttons, a
 * container named llCard, three Space views, two plain View instances, four text views and the
 * included toolbar binding under title. The static inflate and bind factories delegate to the
 * ViewDataBinding base, which creates the concrete subclass for R.layout.fragment_payment_method.
 * The base hands the found views to the protected constructor, which sets each final field once.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.torlafen.carpro2.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccountTransfer;

  @NonNull
  public final AppCompatButton btnCorporateCard;

  @NonNull
  public final AppCompatButton btnCreditCard;

  /**
   * The only button typed as MaterialButton; the other four are AppCompatButton.
   */
  @NonNull
  public final MaterialButton btnNaverPay;

  @NonNull
  public final AppCompatButton btnPostCorporateCard;

  @NonNull
  public final LinearLayoutCompat llCard;

  /**
   * This Space comes from androidx.legacy.widget, not from android.widget.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvChoosePayment;

  @NonNull
  public final AppCompatTextView tvGeneralPayment;

  @NonNull
  public final AppCompatTextView tvRecentPayment;

  @NonNull
  public final AppCompatTextView tvSimplePayment;

  /**
   * view1 and view2 are typed only as View, so just the base View API is available on them without
   * a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the field names in alphabetical order, the same order as the assignments
   * below. A new field needs both a parameter here and an assignment.
   */
  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAccountTransfer, AppCompatButton btnCorporateCard,
      AppCompatButton btnCreditCard, MaterialButton btnNaverPay,
      AppCompatButton btnPostCorporateCard, LinearLayoutCompat llCard, Space space, Space space2,
      Space space3, LayoutToolbarBinding title, AppCompatTextView tvChoosePayment,
      AppCompatTextView tvGeneralPayment, AppCompatTextView tvRecentPayment,
      AppCompatTextView tvSimplePayment, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountTransfer = btnAccountTransfer;
    this.btnCorporateCard = btnCorporateCard;
    this.btnCreditCard = btnCreditCard;
    this.btnNaverPay = btnNaverPay;
    this.btnPostCorporateCard = btnPostCorporateCard;
    this.llCard = llCard;
    this.space = space;
    this.space2 = space2;
    this.space3 = space3;
    this.title = title;
    this.tvChoosePayment = tvChoosePayment;
    this.tvGeneralPayment = tvGeneralPayment;
    this.tvRecentPayment = tvRecentPayment;
    this.tvSimplePayment = tvSimplePayment;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root of the layout gets no layout params from a container.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base finds for this layout id, narrowed by the cast.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
