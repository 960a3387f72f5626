/*
 * Typed view holder for the cash_receipts_popup layout, giving final references to its buttons,
 * containers, radio controls, receipt-number input and text views. The static inflate overloads
 * create the layout and its binding together, while bind wraps a view tree that was already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class CashReceiptsPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final ConstraintLayout clReceipts;

  @NonNull
  public final ConstraintLayout clReceiptsInfo;

  /**
   * Typed as the custom CommonEditText view rather than a plain EditText.
   */
  @NonNull
  public final CommonEditText etReceiptsNumber;

  @NonNull
  public final AppCompatRadioButton rbNotPublish;

  @NonNull
  public final AppCompatRadioButton rbPublish;

  @NonNull
  public final RadioGroup rgPublish;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvIndividual;

  @NonNull
  public final AppCompatTextView tvReceiptsType;

  /**
   * Declared as a bare View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Each field is assigned once here from the views the subclass found; the fields are final, so
   * the same view objects serve for the binding's whole life.
   */
  protected CashReceiptsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChange,
      AppCompatButton btnConfirm,
      ConstraintLayout clPopupArea,
      ConstraintLayout clReceipts,
      ConstraintLayout clReceiptsInfo,
      CommonEditText etReceiptsNumber,
      AppCompatRadioButton rbNotPublish,
      AppCompatRadioButton rbPublish,
      RadioGroup rgPublish,
      RelativeLayout rlRoot,
      AppCompatTextView tvCompany,
      AppCompatTextView tvIndividual,
      AppCompatTextView tvReceiptsType,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnConfirm = btnConfirm;
    this.clPopupArea = clPopupArea;
    this.clReceipts = clReceipts;
    this.clReceiptsInfo = clReceiptsInfo;
    this.etReceiptsNumber = etReceiptsNumber;
    this.rbNotPublish = rbNotPublish;
    this.rbPublish = rbPublish;
    this.rgPublish = rgPublish;
    this.rlRoot = rlRoot;
    this.tvCompany = tvCompany;
    this.tvIndividual = tvIndividual;
    this.tvReceiptsType = tvReceiptsType;
    this.view = view;
  }

  @NonNull
  public static CashReceiptsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashReceiptsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are dropped, so the caller sets params when
    // adding the popup to a window or container.
    return ViewDataBinding.<CashReceiptsPopupBinding>inflateInternal(inflater, R.layout.cash_receipts_popup, null, false, component);
  }

  @NonNull
  public static CashReceiptsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root, and root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashReceiptsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashReceiptsPopupBinding>inflateInternal(inflater, R.layout.cash_receipts_popup, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated tree instead of inflating a new one.
   */
  public static CashReceiptsPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashReceiptsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cash_receipts_popup layout, because the cast assumes bind
    // returns this layout's binding.
    return (CashReceiptsPopupBinding)bind(component, view, R.layout.cash_receipts_popup);
  }
}
