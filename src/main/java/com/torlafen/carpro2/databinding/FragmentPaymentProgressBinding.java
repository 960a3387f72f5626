/*
 * Exposes the progress screen's Lottie animation view, two text views and the nested toolbar
 * binding as final fields, and offers static inflate and bind entry points. Every overload ends in
 * inflateInternal or bind with R.layout.fragment_payment_progress; the subclass decides which
 * views fill the fields.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlafen.carpro2.R;

public abstract class FragmentPaymentProgressBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * The subclass passes the views positionally in this order. Since tvMainDesc and tvSubDesc share
   * a type, swapping them would compile and bind the wrong text.
   */
  protected FragmentPaymentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView,
      LayoutToolbarBinding title,
      AppCompatTextView tvMainDesc,
      AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.title = title;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static FragmentPaymentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached and its layout params
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentProgressBinding>inflateInternal(inflater, R.layout.fragment_payment_progress, null, false, component);
  }

  @NonNull
  public static FragmentPaymentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentProgressBinding>inflateInternal(inflater, R.layout.fragment_payment_progress, root, attachToRoot, component);
  }

  public static FragmentPaymentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_payment_progress layout inflated with
    // data binding.
    return (FragmentPaymentProgressBinding)bind(component, view, R.layout.fragment_payment_progress);
  }
}
