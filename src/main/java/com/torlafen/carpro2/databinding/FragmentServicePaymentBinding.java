/*
 * Holds typed references to each view with an id in the fragment_service_payment layout, plus the
 * included toolbar binding, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. A concrete subclass finds the views and hands them to the
 * protected constructor, which only stores them in final public fields. Callers then read those
 * fields to fill in reservation details, the order list, coupon, point and price figures and the
 * terms checkboxes. The inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * Object component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.CommonCheckBox;
import com.calvoza.carsuri.ui.custom.common.ImageTextView;
import com.calvoza.carsuri.ui.custom.common.ReserveStepLayout;
import com.calvoza.carsuri.ui.custom.reservation.ColumnEditTextView;
import com.calvoza.carsuri.ui.custom.reservation.ColumnTextView;
import com.torlafen.carpro2.R;

/**
 * Abstract, so callers depend only on the fields; the factories below return a concrete subclass
 * that does the binding work.
 */
public abstract class FragmentServicePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPayment;

  @NonNull
  public final CommonCheckBox cbTermsAS;

  @NonNull
  public final CommonCheckBox cbTermsElectronicTransaction;

  @NonNull
  public final CommonCheckBox cbTermsPgPersonal3rd;

  @NonNull
  public final CommonCheckBox cbTermsPgPersonalInfoUse;

  @NonNull
  public final ColumnEditTextView cetRequestComment;

  @NonNull
  public final ColumnEditTextView cetReservationName;

  @NonNull
  public final ColumnEditTextView cetReservationPhoneNumber;

  @NonNull
  public final ColumnTextView ctvCarModel;

  @NonNull
  public final ColumnTextView ctvCarNumber;

  @NonNull
  public final ColumnTextView ctvReservationArea;

  @NonNull
  public final ImageTextView itvReservationDate;

  @NonNull
  public final LinearLayoutCompat llCouponUse;

  @NonNull
  public final LinearLayoutCompat llPointUse;

  @NonNull
  public final LinearLayoutCompat llSelectedCouponList;

  @NonNull
  public final LinearLayoutCompat llTermsArea;

  @NonNull
  public final LinearLayoutCompat llWaring;

  @NonNull
  public final ReserveStepLayout reserveStepLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the binding of an included layout, not a View, so the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvAllPrice;

  @NonNull
  public final AppCompatTextView tvAllTerms;

  @NonNull
  public final AppCompatTextView tvCountCoupon;

  @NonNull
  public final AppCompatTextView tvCouponUse;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDiscountValue;

  @NonNull
  public final AppCompatTextView tvOrderProduct;

  @NonNull
  public final AppCompatTextView tvPaymentInfo;

  @NonNull
  public final AppCompatTextView tvPaymentPrice;

  @NonNull
  public final AppCompatTextView tvPaymentPriceValue;

  @NonNull
  public final AppCompatTextView tvPointUse;

  @NonNull
  public final AppCompatTextView tvRemainsPoint;

  @NonNull
  public final AppCompatTextView tvReservationDate;

  @NonNull
  public final AppCompatTextView tvReservationInfo;

  @NonNull
  public final AppCompatTextView tvSavingPoint;

  @NonNull
  public final AppCompatTextView tvTotalPriceValue;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view parameters are positional and the subclass passes them in exactly this order. Where
   * neighbouring parameters share a type, as the four CommonCheckBox ones do, reordering them here
   * without the matching change in the subclass would still compile but store the wrong view in
   * each field.
   */
  protected FragmentServicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPayment, CommonCheckBox cbTermsAS, CommonCheckBox cbTermsElectronicTransaction,
      CommonCheckBox cbTermsPgPersonal3rd, CommonCheckBox cbTermsPgPersonalInfoUse,
      ColumnEditTextView cetRequestComment, ColumnEditTextView cetReservationName,
      ColumnEditTextView cetReservationPhoneNumber, ColumnTextView ctvCarModel, ColumnTextView ctvCarNumber,
      ColumnTextView ctvReservationArea, ImageTextView itvReservationDate,
      LinearLayoutCompat llCouponUse, LinearLayoutCompat llPointUse,
      LinearLayoutCompat llSelectedCouponList, LinearLayoutCompat llTermsArea,
      LinearLayoutCompat llWaring, ReserveStepLayout reserveStepLayout, RecyclerView rvOrderList,
      NestedScrollView scrollView, LayoutToolbarBinding title, AppCompatTextView tvAllPrice,
      AppCompatTextView tvAllTerms, AppCompatTextView tvCountCoupon, AppCompatTextView tvCouponUse,
      AppCompatTextView tvDiscount, AppCompatTextView tvDiscountValue,
      AppCompatTextView tvOrderProduct, AppCompatTextView tvPaymentInfo,
      AppCompatTextView tvPaymentPrice, AppCompatTextView tvPaymentPriceValue,
      AppCompatTextView tvPointUse, AppCompatTextView tvRemainsPoint,
      AppCompatTextView tvReservationDate, AppCompatTextView tvReservationInfo,
      AppCompatTextView tvSavingPoint, AppCompatTextView tvTotalPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this constructor is the only place they are set; each one holds a
    // view found in the inflated layout.
    this.btnPayment = btnPayment;
    this.cbTermsAS = cbTermsAS;
    this.cbTermsElectronicTransaction = cbTermsElectronicTransaction;
    this.cbTermsPgPersonal3rd = cbTermsPgPersonal3rd;
    this.cbTermsPgPersonalInfoUse = cbTermsPgPersonalInfoUse;
    this.cetRequestComment = cetRequestComment;
    this.cetReservationName = cetReservationName;
    this.cetReservationPhoneNumber = cetReservationPhoneNumber;
    this.ctvCarModel = ctvCarModel;
    this.ctvCarNumber = ctvCarNumber;
    this.ctvReservationArea = ctvReservationArea;
    this.itvReservationDate = itvReservationDate;
    this.llCouponUse = llCouponUse;
    this.llPointUse = llPointUse;
    this.llSelectedCouponList = llSelectedCouponList;
    this.llTermsArea = llTermsArea;
    this.llWaring = llWaring;
    this.reserveStepLayout = reserveStepLayout;
    this.rvOrderList = rvOrderList;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAllPrice = tvAllPrice;
    this.tvAllTerms = tvAllTerms;
    this.tvCountCoupon = tvCountCoupon;
    this.tvCouponUse = tvCouponUse;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvOrderProduct = tvOrderProduct;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvPaymentPriceValue = tvPaymentPriceValue;
    this.tvPointUse = tvPointUse;
    this.tvRemainsPoint = tvRemainsPoint;
    this.tvReservationDate = tvReservationDate;
    this.tvReservationInfo = tvReservationInfo;
    this.tvSavingPoint = tvSavingPoint;
    this.tvTotalPriceValue = tvTotalPriceValue;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the new view to root. The default
   * component is null unless one was set app-wide through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_service_payment and binds the result, so every
    // field of the returned object is already filled.
    return ViewDataBinding.<FragmentServicePaymentBinding>inflateInternal(inflater, R.layout.fragment_service_payment, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated with a null root and not attached, so its root view gets
   * no layout params from a parent.
   */
  @NonNull
  public static FragmentServicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServicePaymentBinding>inflateInternal(inflater, R.layout.fragment_service_payment, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_service_payment.
   */
  public static FragmentServicePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentServicePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // decides which binding class is created.
    return (FragmentServicePaymentBinding)bind(component, view, R.layout.fragment_service_payment);
  }
}
