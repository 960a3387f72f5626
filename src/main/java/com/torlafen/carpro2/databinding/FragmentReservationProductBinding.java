/*
 * Gives typed access to the views of fragment_reservation_product: three RecyclerViews with text
 * views named for engine oil, battery and inspection, two buttons, a step layout, a description
 * layout with an icon, a plain View named blockingView and the toolbar as a nested binding. The
 * inflate overloads create the layout, and the bind overloads wrap an existing view. Each goes
 * through ViewDataBinding, which builds the concrete subclass and fills these final fields through
 * the protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.ReserveStepLayout;
import com.torlafen.carpro2.R;

public abstract class FragmentReservationProductBinding extends ViewDataBinding {
  /**
   * typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View blockingView;

  @NonNull
  public final AppCompatButton btnInspectionReportList;

  @NonNull
  public final AppCompatButton btnProductSelect;

  @NonNull
  public final ConstraintLayout clProductDesc;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ReserveStepLayout reserveStepLayout;

  @NonNull
  public final RecyclerView rvBattery;

  @NonNull
  public final RecyclerView rvEngineOil;

  @NonNull
  public final RecyclerView rvInspection;

  /**
   * a nested binding for the included toolbar, whose own fields reach its views.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBatteryInfo;

  @NonNull
  public final AppCompatTextView tvEngineOil;

  @NonNull
  public final AppCompatTextView tvEngineOilInfo;

  @NonNull
  public final AppCompatTextView tvEngineOilSort;

  @NonNull
  public final AppCompatTextView tvInspection;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  /**
   * parameters follow alphabetical field order, and a subclass fills them by casting array slots
   * in this order, so the list and those casts must change together.
   */
  protected FragmentReservationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blockingView, AppCompatButton btnInspectionReportList,
      AppCompatButton btnProductSelect, ConstraintLayout clProductDesc, AppCompatImageView ivIcon,
      ReserveStepLayout reserveStepLayout, RecyclerView rvBattery, RecyclerView rvEngineOil,
      RecyclerView rvInspection, LayoutToolbarBinding title, AppCompatTextView tvBattery,
      AppCompatTextView tvBatteryInfo, AppCompatTextView tvEngineOil,
      AppCompatTextView tvEngineOilInfo, AppCompatTextView tvEngineOilSort,
      AppCompatTextView tvInspection, AppCompatTextView tvMainDesc) {
    // _localFieldCount tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingView = blockingView;
    this.btnInspectionReportList = btnInspectionReportList;
    this.btnProductSelect = btnProductSelect;
    this.clProductDesc = clProductDesc;
    this.ivIcon = ivIcon;
    this.reserveStepLayout = reserveStepLayout;
    this.rvBattery = rvBattery;
    this.rvEngineOil = rvEngineOil;
    this.rvInspection = rvInspection;
    this.title = title;
    this.tvBattery = tvBattery;
    this.tvBatteryInfo = tvBatteryInfo;
    this.tvEngineOil = tvEngineOil;
    this.tvEngineOilInfo = tvEngineOilInfo;
    this.tvEngineOilSort = tvEngineOilSort;
    this.tvInspection = tvInspection;
    this.tvMainDesc = tvMainDesc;
  }

  @NonNull
  public static FragmentReservationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // with attachToRoot false, the view is returned unattached and root only supplies layout
    // params. With true, it is added to root.
    return ViewDataBinding.<FragmentReservationProductBinding>inflateInternal(inflater, R.layout.fragment_reservation_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // no parent is given, so the inflated root has no layout params until it is placed somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationProductBinding>inflateInternal(inflater, R.layout.fragment_reservation_product, null, false, component);
  }

  /**
   * the view must have been inflated from fragment_reservation_product, because the base resolves
   * the binding class by that layout id.
   */
  public static FragmentReservationProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // the cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentReservationProductBinding)bind(component, view, R.layout.fragment_reservation_product);
  }
}
