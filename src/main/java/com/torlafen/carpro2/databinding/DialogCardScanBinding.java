/*
 * Gives typed access to the dialog_card_scan layout, whose one exposed view is a Lottie animation
 * view. The static inflate overloads and bind all go through ViewDataBinding with that layout id.
 * The overloads without a component fill in DataBindingUtil's default component before they
 * delegate.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torlafen.carpro2.R;

public abstract class DialogCardScanBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  protected DialogCardScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    // Hands the component, root and local field count to ViewDataBinding before lottieView is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static DialogCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_card_scan under root; when attachToRoot is false, the views are not
    // added to root.
    return ViewDataBinding.<DialogCardScanBinding>inflateInternal(inflater, R.layout.dialog_card_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogCardScanBinding>inflateInternal(inflater, R.layout.dialog_card_scan, null, false, component);
  }

  public static DialogCardScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only if the view came from dialog_card_scan.
    return (DialogCardScanBinding)bind(component, view, R.layout.dialog_card_scan);
  }
}
