/*
 * Holds typed references to the register-car layout: text inputs for car number and user name,
 * action views, two containers, an animation view, status and warning texts, and the included
 * toolbar binding. Static inflate and bind methods create or attach R.layout.fragment_register_car
 * and return this binding. The constructor only stores what a subclass passes in, in its fixed
 * parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlafen.carpro2.R;

/**
 * Its public view fields are all non-null finals, assigned once in the constructor.
 */
public abstract class FragmentRegisterCarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGuideline;

  @NonNull
  public final AppCompatButton btnRefer;

  @NonNull
  public final AppCompatEditText etCarNumber;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final LinearLayoutCompat llFindCar;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvLoadText;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvWaringMsg;

  @NonNull
  public final AppCompatTextView tvWaringMsg2;

  /**
   * A subclass must pass the twelve views in exactly this order, because each is stored to the
   * same-named field with no checks.
   */
  protected FragmentRegisterCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnGuideline, AppCompatButton btnRefer, AppCompatEditText etCarNumber,
      AppCompatEditText etUserName, LinearLayoutCompat llFindCar, LinearLayoutCompat llLoading,
      LottieAnimationView lottieView, LayoutToolbarBinding title, AppCompatTextView tvLoadText,
      AppCompatTextView tvNext, AppCompatTextView tvWaringMsg, AppCompatTextView tvWaringMsg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuideline = btnGuideline;
    this.btnRefer = btnRefer;
    this.etCarNumber = etCarNumber;
    this.etUserName = etUserName;
    this.llFindCar = llFindCar;
    this.llLoading = llLoading;
    this.lottieView = lottieView;
    this.title = title;
    this.tvLoadText = tvLoadText;
    this.tvNext = tvNext;
    this.tvWaringMsg = tvWaringMsg;
    this.tvWaringMsg2 = tvWaringMsg2;
  }

  @NonNull
  public static FragmentRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // builds the concrete binding.
    return ViewDataBinding.<FragmentRegisterCarBinding>inflateInternal(inflater, R.layout.fragment_register_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means parent layout params are not used when inflating.
    return ViewDataBinding.<FragmentRegisterCarBinding>inflateInternal(inflater, R.layout.fragment_register_car, null, false, component);
  }

  public static FragmentRegisterCarBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.fragment_register_car, so a view from another
    // layout will not bind here.
    return (FragmentRegisterCarBinding)bind(component, view, R.layout.fragment_register_car);
  }
}
