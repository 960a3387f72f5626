/*
 * Base type for a two-button popup binding. It exposes left and right buttons, a ConstraintLayout
 * popup container, a root RelativeLayout and three text views as public final fields. Every
 * inflate overload reaches inflateInternal with R.layout.dialog_two_button_popup, using
 * DataBindingUtil's default component unless a component is passed. bind wraps a view that has
 * already been inflated. The protected constructor only stores the views a concrete subclass casts
 * and passes in.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class DialogTwoButtonPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc2;

  /**
   * The argument order is fixed; a subclass must pass each view in this order, since all three
   * text views share one type and a swap would still compile. _localFieldCount goes to the base
   * class.
   */
  protected DialogTwoButtonPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLeft,
      AppCompatButton btnRight,
      ConstraintLayout clPopupArea,
      RelativeLayout rlRoot,
      AppCompatTextView tvMainDesc,
      AppCompatTextView tvSubDesc,
      AppCompatTextView tvSubDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clPopupArea = clPopupArea;
    this.rlRoot = rlRoot;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
    this.tvSubDesc2 = tvSubDesc2;
  }

  @NonNull
  public static DialogTwoButtonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the view to a container.
    return ViewDataBinding.<DialogTwoButtonPopupBinding>inflateInternal(inflater, R.layout.dialog_two_button_popup, null, false, component);
  }

  @NonNull
  public static DialogTwoButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the short overload with a parent and callers supplying their own component end here.
    return ViewDataBinding.<DialogTwoButtonPopupBinding>inflateInternal(inflater, R.layout.dialog_two_button_popup, root, attachToRoot, component);
  }

  public static DialogTwoButtonPopupBinding bind(@NonNull View view) {
    // view should be the root of a dialog_two_button_popup inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoButtonPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and casts it to this type.
    return (DialogTwoButtonPopupBinding)bind(component, view, R.layout.dialog_two_button_popup);
  }
}
