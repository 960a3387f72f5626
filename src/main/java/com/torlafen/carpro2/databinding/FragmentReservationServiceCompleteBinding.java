/*
 * Gives typed access to the fragment_reservation_service_complete layout: a history button, three
 * ColumnTextView rows, an order list and the toolbar. All static inflate and bind overloads end in
 * ViewDataBinding with this single layout id. The framework then constructs the concrete subclass,
 * whose constructor sets each final field once.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.reservation.ColumnTextView;
import com.torlafen.carpro2.R;

public abstract class FragmentReservationServiceCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReserveCompleteMyReserveHistory;

  /**
   * The three ColumnTextView fields share one type, so only the argument order in the constructor
   * decides which row each one is.
   */
  @NonNull
  public final ColumnTextView carModel;

  @NonNull
  public final ColumnTextView reservationArea;

  @NonNull
  public final ColumnTextView reservationDate;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * This is the included toolbar's binding, not a view; the toolbar's widgets are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Parameters run in field order, which need not match the order of the views in the layout; the
   * subclass maps each slot to the right position.
   */
  protected FragmentReservationServiceCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReserveCompleteMyReserveHistory,
      ColumnTextView carModel,
      ColumnTextView reservationArea,
      ColumnTextView reservationDate,
      RecyclerView rvOrderList,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReserveCompleteMyReserveHistory = btnReserveCompleteMyReserveHistory;
    this.carModel = carModel;
    this.reservationArea = reservationArea;
    this.reservationDate = reservationDate;
    this.rvOrderList = rvOrderList;
    this.title = title;
  }

  @NonNull
  public static FragmentReservationServiceCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attaching, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationServiceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationServiceCompleteBinding>inflateInternal(inflater, R.layout.fragment_reservation_service_complete, null, false, component);
  }

  @NonNull
  public static FragmentReservationServiceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationServiceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationServiceCompleteBinding>inflateInternal(inflater, R.layout.fragment_reservation_service_complete, root, attachToRoot, component);
  }

  public static FragmentReservationServiceCompleteBinding bind(@NonNull View view) {
    // Expects an already inflated root of this layout and casts the binding found for the layout
    // id; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationServiceCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReservationServiceCompleteBinding)bind(component, view, R.layout.fragment_reservation_service_complete);
  }
}
