/*
 * Gives typed access to the views of the dialog_car_not_found_popup layout: two buttons, a
 * ConstraintLayout area, a RelativeLayout and five text views. Callers either inflate the layout
 * through one of the static inflate overloads or wrap an existing view with bind. Both paths go to
 * ViewDataBinding with this layout id, and the protected constructor keeps the views that a
 * concrete subclass finds and passes in.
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

public abstract class DialogCarNotFoundPopupBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvSubDesc1;

  @NonNull
  public final AppCompatTextView tvSubDesc2;

  @NonNull
  public final AppCompatTextView tvSubDesc3;

  @NonNull
  public final AppCompatTextView tvSubDesc4;

  /**
   * Parameters after the field count run in field-name order, not layout order, so a subclass must
   * pass its views in exactly this sequence or they land in the wrong fields.
   */
  protected DialogCarNotFoundPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLeft, AppCompatButton btnRight, ConstraintLayout clPopupArea,
      RelativeLayout rlRoot, AppCompatTextView tvMainDesc, AppCompatTextView tvSubDesc1,
      AppCompatTextView tvSubDesc2, AppCompatTextView tvSubDesc3, AppCompatTextView tvSubDesc4) {
    // Hands the component, root and local field count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clPopupArea = clPopupArea;
    this.rlRoot = rlRoot;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc1 = tvSubDesc1;
    this.tvSubDesc2 = tvSubDesc2;
    this.tvSubDesc3 = tvSubDesc3;
    this.tvSubDesc4 = tvSubDesc4;
  }

  @NonNull
  public static DialogCarNotFoundPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered, then
    // delegates to the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCarNotFoundPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_car_not_found_popup under root and returns the
    // binding attached to the result. With attachToRoot false, the new views are not added to
    // root.
    return ViewDataBinding.<DialogCarNotFoundPopupBinding>inflateInternal(inflater, R.layout.dialog_car_not_found_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarNotFoundPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCarNotFoundPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and the caller must add
    // it somewhere, for example as dialog content.
    return ViewDataBinding.<DialogCarNotFoundPopupBinding>inflateInternal(inflater, R.layout.dialog_car_not_found_popup, null, false, component);
  }

  public static DialogCarNotFoundPopupBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarNotFoundPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_car_not_found_popup, because that layout
    // id picks which binding class is built.
    return (DialogCarNotFoundPopupBinding)bind(component, view, R.layout.dialog_car_not_found_popup);
  }
}
