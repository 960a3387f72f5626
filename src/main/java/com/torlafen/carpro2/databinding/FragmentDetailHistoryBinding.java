/*
 * Declares typed, non-null references to the views of the fragment_detail_history layout, so
 * callers reach them without findViewById, and offers static factories that create or attach the
 * binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fixed layout id R.layout.fragment_detail_history. Overloads
 * without a component argument first fetch DataBindingUtil.getDefaultComponent(). The class is
 * abstract: FragmentDetailHistoryBindingImpl maps the inflated tree to slots and passes each view
 * to the protected constructor, which only stores them. Views inside the included toolbar are
 * reached through the nested title binding, not through fields here.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.TopHistoryStatusLayout;
import com.calvoza.carsuri.ui.custom.reservation.ColumnTextView;
import com.torlafen.carpro2.R;

/**
 * Holds no binding variables or setters of its own; apart from the view references, all state
 * lives in ViewDataBinding and the subclass.
 */
public abstract class FragmentDetailHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Three plain Button fields, not AppCompatButton, share the receipt name. The numeric suffixes
   * mark separate layout ids, not positions in a list.
   */
  @NonNull
  public final Button btnPurchaseReceipt;

  @NonNull
  public final Button btnPurchaseReceipt1;

  @NonNull
  public final Button btnPurchaseReceipt2;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final AppCompatButton btnServiceAssessment;

  @NonNull
  public final ConstraintLayout clManager;

  @NonNull
  public final ColumnTextView ctvArea;

  @NonNull
  public final ColumnTextView ctvCarInfo;

  @NonNull
  public final ColumnTextView ctvDate;

  /**
   * Flow helpers arrange the views they reference but are not their parents in the view hierarchy.
   */
  @NonNull
  public final Flow flowPaymentIfo;

  @NonNull
  public final Flow flowPurchaseReceipt;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llDiscountCoupon;

  @NonNull
  public final LinearLayoutCompat llParticalCancel;

  @NonNull
  public final LinearLayoutCompat llParticalReason;

  @NonNull
  public final LinearLayoutCompat llPaymentPrice;

  @NonNull
  public final RelativeLayout rlServiceAssessment;

  /**
   * The binding sets neither a LayoutManager nor an adapter, so the caller must supply both before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceCancelBottom;

  @NonNull
  public final Space spaceCancelTop;

  /**
   * A nested binding for the included toolbar layout rather than a View. Its views, lifecycle
   * owner and pending bindings are handled through this object.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TopHistoryStatusLayout topHistoryStatusLayout;

  @NonNull
  public final AppCompatTextView tvCancelInfo;

  @NonNull
  public final AppCompatTextView tvCarsuriDiscount;

  @NonNull
  public final AppCompatTextView tvCarsuriDiscountValue;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvDiscountPriceValue;

  @NonNull
  public final AppCompatTextView tvFinalPriceValue;

  @NonNull
  public final AppCompatTextView tvFinalPriceView;

  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final AppCompatTextView tvManagerPhoneNumber;

  @NonNull
  public final AppCompatTextView tvMsgGuide;

  @NonNull
  public final AppCompatTextView tvPaymentInfo;

  @NonNull
  public final AppCompatTextView tvPaymentPriceValue;

  @NonNull
  public final AppCompatTextView tvPaymentPriceView;

  @NonNull
  public final AppCompatTextView tvProducts;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalPriceValue;

  @NonNull
  public final AppCompatTextView tvTravelExpensesValue;

  @NonNull
  public final AppCompatTextView tvTravelExpensesView;

  @NonNull
  public final View vDashLine1;

  @NonNull
  public final View vDashLine2;

  @NonNull
  public final View vDashLine3;

  @NonNull
  public final View vPaymentInfo1;

  @NonNull
  public final View vPaymentInfo2;

  @NonNull
  public final View vPaymentInfo3;

  @NonNull
  public final View vPaymentInfo4;

  /**
   * A field that happens to be named view and typed View. It is not the layout root, which
   * getRoot() returns.
   */
  @NonNull
  public final View view;

  /**
   * Called only by a subclass. _localFieldCount tells the base class how many observable fields
   * the subclass tracks; FragmentDetailHistoryBindingImpl passes 1.
   */
  protected FragmentDetailHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, Button btnPurchaseReceipt, Button btnPurchaseReceipt1,
      Button btnPurchaseReceipt2, AppCompatButton btnReport, AppCompatButton btnServiceAssessment,
      ConstraintLayout clManager, ColumnTextView ctvArea, ColumnTextView ctvCarInfo,
      ColumnTextView ctvDate, Flow flowPaymentIfo, Flow flowPurchaseReceipt,
      AppCompatImageView ivProfile, LinearLayoutCompat llCoupon, LinearLayoutCompat llDiscountCoupon,
      LinearLayoutCompat llParticalCancel, LinearLayoutCompat llParticalReason,
      LinearLayoutCompat llPaymentPrice, RelativeLayout rlServiceAssessment, RecyclerView rvProductList,
      Space space, Space spaceCancelBottom, Space spaceCancelTop, LayoutToolbarBinding title,
      TopHistoryStatusLayout topHistoryStatusLayout, AppCompatTextView tvCancelInfo,
      AppCompatTextView tvCarsuriDiscount, AppCompatTextView tvCarsuriDiscountValue,
      AppCompatTextView tvCoupon, AppCompatTextView tvDiscountPrice, AppCompatTextView tvDiscountPriceValue,
      AppCompatTextView tvFinalPriceValue, AppCompatTextView tvFinalPriceView, AppCompatTextView tvManager,
      AppCompatTextView tvManagerPhoneNumber, AppCompatTextView tvMsgGuide,
      AppCompatTextView tvPaymentInfo, AppCompatTextView tvPaymentPriceValue,
      AppCompatTextView tvPaymentPriceView, AppCompatTextView tvProducts, AppCompatTextView tvRating,
      AppCompatTextView tvTotalPrice, AppCompatTextView tvTotalPriceValue,
      AppCompatTextView tvTravelExpensesValue, AppCompatTextView tvTravelExpensesView, View vDashLine1,
      View vDashLine2, View vDashLine3, View vPaymentInfo1, View vPaymentInfo2, View vPaymentInfo3,
      View vPaymentInfo4, View view) {
    // The base class keeps the component and root, and sizes its observer table by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain stores in declaration order. The subclass must pass views in parameter order, because
    // swapping two parameters of the same type would still compile and put views in the wrong
    // fields.
    this.btnCancel = btnCancel;
    this.btnPurchaseReceipt = btnPurchaseReceipt;
    this.btnPurchaseReceipt1 = btnPurchaseReceipt1;
    this.btnPurchaseReceipt2 = btnPurchaseReceipt2;
    this.btnReport = btnReport;
    this.btnServiceAssessment = btnServiceAssessment;
    this.clManager = clManager;
    this.ctvArea = ctvArea;
    this.ctvCarInfo = ctvCarInfo;
    this.ctvDate = ctvDate;
    this.flowPaymentIfo = flowPaymentIfo;
    this.flowPurchaseReceipt = flowPurchaseReceipt;
    this.ivProfile = ivProfile;
    this.llCoupon = llCoupon;
    this.llDiscountCoupon = llDiscountCoupon;
    this.llParticalCancel = llParticalCancel;
    this.llParticalReason = llParticalReason;
    this.llPaymentPrice = llPaymentPrice;
    this.rlServiceAssessment = rlServiceAssessment;
    this.rvProductList = rvProductList;
    this.space = space;
    this.spaceCancelBottom = spaceCancelBottom;
    this.spaceCancelTop = spaceCancelTop;
    // This stores the included toolbar's binding object, which is slot 2 in the subclass.
    this.title = title;
    this.topHistoryStatusLayout = topHistoryStatusLayout;
    this.tvCancelInfo = tvCancelInfo;
    this.tvCarsuriDiscount = tvCarsuriDiscount;
    this.tvCarsuriDiscountValue = tvCarsuriDiscountValue;
    this.tvCoupon = tvCoupon;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceValue = tvDiscountPriceValue;
    this.tvFinalPriceValue = tvFinalPriceValue;
    this.tvFinalPriceView = tvFinalPriceView;
    this.tvManager = tvManager;
    this.tvManagerPhoneNumber = tvManagerPhoneNumber;
    this.tvMsgGuide = tvMsgGuide;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPaymentPriceValue = tvPaymentPriceValue;
    this.tvPaymentPriceView = tvPaymentPriceView;
    this.tvProducts = tvProducts;
    this.tvRating = tvRating;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.tvTravelExpensesValue = tvTravelExpensesValue;
    this.tvTravelExpensesView = tvTravelExpensesView;
    this.vDashLine1 = vDashLine1;
    this.vDashLine2 = vDashLine2;
    this.vDashLine3 = vDashLine3;
    this.vPaymentInfo1 = vPaymentInfo1;
    this.vPaymentInfo2 = vPaymentInfo2;
    this.vPaymentInfo3 = vPaymentInfo3;
    this.vPaymentInfo4 = vPaymentInfo4;
    this.view = view;
  }

  /**
   * Uses the default component installed through DataBindingUtil. With attachToRoot true the
   * inflated view is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form. The layout id is fixed, so this can only ever inflate
   * fragment_detail_history.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailHistoryBinding>inflateInternal(inflater, R.layout.fragment_detail_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean no parent layout params are applied to the new root.
    return ViewDataBinding.<FragmentDetailHistoryBinding>inflateInternal(inflater, R.layout.fragment_detail_history, null, false, component);
  }

  /**
   * Binds an already inflated view tree, such as a view made from this layout elsewhere, using the
   * default component.
   */
  public static FragmentDetailHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_detail_history. Any other layout would yield a
    // binding of another type.
    return (FragmentDetailHistoryBinding)bind(component, view, R.layout.fragment_detail_history);
  }
}
