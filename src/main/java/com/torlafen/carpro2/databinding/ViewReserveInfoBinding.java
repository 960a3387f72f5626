/*
 * Abstract binding for R.layout.view_reserve_info that exposes eight child views as public final
 * fields. These are four LinearLayoutCompat containers, three AppCompatTextView and a plain View,
 * all set once by the protected constructor. A subclass finds the views and supplies them in
 * parameter order. The static inflate overloads all call ViewDataBinding.inflateInternal with this
 * layout id. Those without a component argument pass DataBindingUtil.getDefaultComponent(). bind
 * wraps an already inflated view and casts the result to this type.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewReserveInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llRepairExterior;

  @NonNull
  public final LinearLayoutCompat llReservation;

  @NonNull
  public final LinearLayoutCompat llTire;

  @NonNull
  public final LinearLayoutCompat rlReserve;

  @NonNull
  public final AppCompatTextView tvExteriorTotalCount;

  @NonNull
  public final AppCompatTextView tvRoilTotalCount;

  @NonNull
  public final AppCompatTextView tvTireTotalCount;

  @NonNull
  public final View vExteriorLine;

  protected ViewReserveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llRepairExterior,
      LinearLayoutCompat llReservation,
      LinearLayoutCompat llTire,
      LinearLayoutCompat rlReserve,
      AppCompatTextView tvExteriorTotalCount,
      AppCompatTextView tvRoilTotalCount,
      AppCompatTextView tvTireTotalCount,
      View vExteriorLine) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in the same order as the parameters. Swapping two arguments of the same
    // type in a subclass would silently mix up views.
    this.llRepairExterior = llRepairExterior;
    this.llReservation = llReservation;
    this.llTire = llTire;
    this.rlReserve = rlReserve;
    this.tvExteriorTotalCount = tvExteriorTotalCount;
    this.tvRoilTotalCount = tvRoilTotalCount;
    this.tvTireTotalCount = tvTireTotalCount;
    this.vExteriorLine = vExteriorLine;
  }

  @NonNull
  public static ViewReserveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReserveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the XML root's layout parameters unresolved.
    return ViewDataBinding.<ViewReserveInfoBinding>inflateInternal(inflater, R.layout.view_reserve_info, null, false, component);
  }

  @NonNull
  public static ViewReserveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReserveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ViewReserveInfoBinding>inflateInternal(inflater, R.layout.view_reserve_info, root, attachToRoot, component);
  }

  public static ViewReserveInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReserveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from R.layout.view_reserve_info.
    return (ViewReserveInfoBinding)bind(component, view, R.layout.view_reserve_info);
  }
}
