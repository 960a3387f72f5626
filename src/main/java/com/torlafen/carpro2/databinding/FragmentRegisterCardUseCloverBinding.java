/*
 * Gives typed access to the views of the fragment_register_card_use_clover layout, built either by
 * inflating that layout or by attaching to a view that was already inflated from it. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The framework then creates the concrete subclass, which fills the final
 * fields through the protected constructor. Each field is set once there and never reassigned, so
 * callers can keep using them for as long as they hold the binding.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.CameraGuideView;
import com.torlafen.carpro2.R;

/**
 * The subclass supplies the actual views; this type only declares the fields and the ways to
 * obtain an instance.
 */
public abstract class FragmentRegisterCardUseCloverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEnterCardInfoManually;

  @NonNull
  public final AppCompatButton btnPaymentApp;

  @NonNull
  public final AppCompatButton btnTakePicture;

  @NonNull
  public final CameraGuideView guideView;

  /**
   * Unlike the other fields this is not a View but the nested binding of the included toolbar
   * layout, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvModeChange;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Each view argument is stored unchanged in the field of the same name; the subclass decides
   * which mapped view goes into which position.
   */
  protected FragmentRegisterCardUseCloverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEnterCardInfoManually,
      AppCompatButton btnPaymentApp,
      AppCompatButton btnTakePicture,
      CameraGuideView guideView,
      LayoutToolbarBinding title,
      AppCompatTextView tvModeChange,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterCardInfoManually = btnEnterCardInfoManually;
    this.btnPaymentApp = btnPaymentApp;
    this.btnTakePicture = btnTakePicture;
    this.guideView = guideView;
    this.title = title;
    this.tvModeChange = tvModeChange;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static FragmentRegisterCardUseCloverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the overload it calls passes no parent and false for
    // attaching, so the returned root is detached and has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCardUseCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCardUseCloverBinding>inflateInternal(inflater, R.layout.fragment_register_card_use_clover, null, false, component);
  }

  @NonNull
  public static FragmentRegisterCardUseCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root view can take layout params from the parent
    // without being added to it; with true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCardUseCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCardUseCloverBinding>inflateInternal(inflater, R.layout.fragment_register_card_use_clover, root, attachToRoot, component);
  }

  public static FragmentRegisterCardUseCloverBinding bind(@NonNull View view) {
    // Does not inflate anything: the view must already be the root of this layout, and the generic
    // binding found for the layout id is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterCardUseCloverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterCardUseCloverBinding)bind(component, view, R.layout.fragment_register_card_use_clover);
  }
}
