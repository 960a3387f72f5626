/*
 * Gives typed access to the next-step button, the step indicator, the package list and the toolbar
 * of the fragment_reservation_add_package layout. Every static inflate and bind overload funnels
 * into ViewDataBinding with this one layout id. The framework then builds the concrete subclass,
 * whose constructor fills the final fields once.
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

import com.calvoza.carsuri.ui.custom.common.ReserveStepLayout;
import com.torlafen.carpro2.R;

public abstract class FragmentReservationAddPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final ReserveStepLayout reserveStepLayout;

  @NonNull
  public final RecyclerView rvAddPackage;

  /**
   * This holds the included toolbar's binding rather than a view, so the toolbar's widgets are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Stores each argument unchanged in the field of the same name; the subclass decides which
   * mapped view goes into which position.
   */
  protected FragmentReservationAddPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNextStep,
      ReserveStepLayout reserveStepLayout,
      RecyclerView rvAddPackage,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.reserveStepLayout = reserveStepLayout;
    this.rvAddPackage = rvAddPackage;
    this.title = title;
  }

  @NonNull
  public static FragmentReservationAddPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent, so the root is returned detached and
    // without a container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationAddPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationAddPackageBinding>inflateInternal(inflater, R.layout.fragment_reservation_add_package, null, false, component);
  }

  @NonNull
  public static FragmentReservationAddPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationAddPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationAddPackageBinding>inflateInternal(inflater, R.layout.fragment_reservation_add_package, root, attachToRoot, component);
  }

  public static FragmentReservationAddPackageBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and casts the binding the framework returns
    // for the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationAddPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReservationAddPackageBinding)bind(component, view, R.layout.fragment_reservation_add_package);
  }
}
