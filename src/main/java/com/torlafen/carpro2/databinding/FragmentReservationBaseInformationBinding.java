/*
 * Holds typed references to the views of the fragment_reservation_base_information layout, so
 * callers reach them through fields instead of looking them up by id. The static inflate overloads
 * create the layout, and the bind overloads wrap a view that is already inflated. Each overload
 * passes through the ViewDataBinding base, which builds the concrete subclass for this layout and
 * fills these final fields through the protected constructor. The title field is itself a binding
 * for an included toolbar layout, not a plain view.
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

public abstract class FragmentReservationBaseInformationBinding extends ViewDataBinding {
  /**
   * every field is final and assigned once in the constructor from the mapped view array, so a
   * holder of this binding sees the same view for as long as the binding lives.
   */
  @NonNull
  public final AppCompatButton btnChooseCarGrade;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clNotService;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout itvCarInfo;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final ReserveStepLayout reserveStepLayout;

  @NonNull
  public final RecyclerView rvMyAddressList;

  /**
   * a nested binding rather than a view: its own fields reach the toolbar's views, and the
   * subclass routes invalidation and lifecycle to it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvAddressInfo;

  @NonNull
  public final AppCompatTextView tvCarModelInfo;

  @NonNull
  public final AppCompatTextView tvCarNumberInfo;

  @NonNull
  public final AppCompatTextView tvChangeCar;

  @NonNull
  public final AppCompatTextView tvMainDescNotService;

  @NonNull
  public final AppCompatTextView tvServicePossibleArea;

  @NonNull
  public final AppCompatTextView tvSubDescNotService;

  /**
   * meant for a subclass. _localFieldCount tells the base how many observable fields it tracks.
   * Parameters follow the fields in alphabetical order, and the subclass casts its array slots
   * into them by position, so adding a view means changing this list and those casts together.
   */
  protected FragmentReservationBaseInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChooseCarGrade, AppCompatButton btnConfirm,
      ConstraintLayout clNotService, ConstraintLayout clService, ConstraintLayout itvCarInfo,
      AppCompatImageView ivCar, ReserveStepLayout reserveStepLayout, RecyclerView rvMyAddressList,
      LayoutToolbarBinding title, AppCompatTextView tvAddressInfo,
      AppCompatTextView tvCarModelInfo, AppCompatTextView tvCarNumberInfo,
      AppCompatTextView tvChangeCar, AppCompatTextView tvMainDescNotService,
      AppCompatTextView tvServicePossibleArea, AppCompatTextView tvSubDescNotService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCarGrade = btnChooseCarGrade;
    this.btnConfirm = btnConfirm;
    this.clNotService = clNotService;
    this.clService = clService;
    this.itvCarInfo = itvCarInfo;
    this.ivCar = ivCar;
    this.reserveStepLayout = reserveStepLayout;
    this.rvMyAddressList = rvMyAddressList;
    this.title = title;
    this.tvAddressInfo = tvAddressInfo;
    this.tvCarModelInfo = tvCarModelInfo;
    this.tvCarNumberInfo = tvCarNumberInfo;
    this.tvChangeCar = tvChangeCar;
    this.tvMainDescNotService = tvMainDescNotService;
    this.tvServicePossibleArea = tvServicePossibleArea;
    this.tvSubDescNotService = tvSubDescNotService;
  }

  /**
   * passes DataBindingUtil's default component, so callers that never set one need not supply it.
   */
  @NonNull
  public static FragmentReservationBaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // with attachToRoot false, root only supplies layout params and the inflated view comes back
    // unattached. With true, the view is also added to root.
    return ViewDataBinding.<FragmentReservationBaseInformationBinding>inflateInternal(inflater, R.layout.fragment_reservation_base_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationBaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // the one-argument form inflates with no parent, so the root view gets no layout params until
    // it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // a null parent with attachToRoot false, the same path as the one-argument form above.
    return ViewDataBinding.<FragmentReservationBaseInformationBinding>inflateInternal(inflater, R.layout.fragment_reservation_base_information, null, false, component);
  }

  /**
   * the view must have been inflated from fragment_reservation_base_information, because the base
   * resolves the binding class by that layout id.
   */
  public static FragmentReservationBaseInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationBaseInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // the cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentReservationBaseInformationBinding)bind(component, view, R.layout.fragment_reservation_base_information);
  }
}
