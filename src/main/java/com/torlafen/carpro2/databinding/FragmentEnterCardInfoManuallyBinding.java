/*
 * Declares the typed handle for the manual card-entry layout. It holds public final references to
 * the pay button, the CommonEditText fields cetCardNo, cetValidMonthYear, cetBirthDay and
 * cetPrefixPwd, the ImageTextView, the included toolbar binding and two text views. The protected
 * constructor stores them once. The inflate and bind factories resolve
 * R.layout.fragment_enter_card_info_manually through ViewDataBinding, filling in DataBindingUtil's
 * default component where none is given.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.calvoza.carsuri.ui.custom.common.ImageTextView;
import com.torlafen.carpro2.R;

public abstract class FragmentEnterCardInfoManuallyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegisterAndPay;

  @NonNull
  public final CommonEditText cetBirthDay;

  @NonNull
  public final CommonEditText cetCardNo;

  @NonNull
  public final CommonEditText cetPrefixPwd;

  @NonNull
  public final CommonEditText cetValidMonthYear;

  @NonNull
  public final ImageTextView itvInstallmentPeriod;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvInstallmentPeriod;

  @NonNull
  public final AppCompatTextView tvScanCard;

  /**
   * Parameters are in alphabetical field order, which differs from slot order in the
   * implementation, so btnRegisterAndPay arrives first even though it is read from slot 9.
   */
  protected FragmentEnterCardInfoManuallyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegisterAndPay,
      CommonEditText cetBirthDay,
      CommonEditText cetCardNo,
      CommonEditText cetPrefixPwd,
      CommonEditText cetValidMonthYear,
      ImageTextView itvInstallmentPeriod,
      LayoutToolbarBinding title,
      AppCompatTextView tvInstallmentPeriod,
      AppCompatTextView tvScanCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterAndPay = btnRegisterAndPay;
    this.cetBirthDay = cetBirthDay;
    this.cetCardNo = cetCardNo;
    this.cetPrefixPwd = cetPrefixPwd;
    this.cetValidMonthYear = cetValidMonthYear;
    this.itvInstallmentPeriod = itvInstallmentPeriod;
    // title holds the toolbar's binding object, so its views are reached through title rather than
    // directly.
    this.title = title;
    this.tvInstallmentPeriod = tvInstallmentPeriod;
    this.tvScanCard = tvScanCard;
  }

  @NonNull
  public static FragmentEnterCardInfoManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload: no parent, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCardInfoManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads pass the layout id explicitly, and the other overloads funnel into
    // them.
    return ViewDataBinding.<FragmentEnterCardInfoManuallyBinding>inflateInternal(inflater, R.layout.fragment_enter_card_info_manually, null, false, component);
  }

  @NonNull
  public static FragmentEnterCardInfoManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the inflater use that parent's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCardInfoManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterCardInfoManuallyBinding>inflateInternal(inflater, R.layout.fragment_enter_card_info_manually, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, which must come from fragment_enter_card_info_manually for the
   * cast below to hold.
   */
  public static FragmentEnterCardInfoManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterCardInfoManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnterCardInfoManuallyBinding)bind(component, view, R.layout.fragment_enter_card_info_manually);
  }
}
