package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentReservationServiceCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderList;

  protected FragmentReservationServiceCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderList = rvOrderList;
  }

  @NonNull
  public static FragmentReservationServiceCompleteBinding inflate(@NonNull LayoutInflater inflater) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationServiceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationServiceCompleteBinding>inflateInternal(inflater, R.layout.fragment_reservation_service_complete, root, attachToRoot, component);
  }

  public static FragmentReservationServiceCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationServiceCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReservationServiceCompleteBinding)bind(component, view, R.layout.fragment_reservation_service_complete);
  }
}
