/*
 * Gives typed access to the item_search_address row. It holds cgServiceArea as a plain View, four
 * Chip views, the clLayout container and two text views, tvAddress and tvStreetAddress. Because
 * cgServiceArea is typed as View, callers must cast it themselves to reach container-specific
 * methods. The protected constructor fixes the argument order the concrete subclass must follow.
 * The static inflate and bind overloads create instances from R.layout.item_search_address,
 * supplying DataBindingUtil's default component when none is given.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.torlafen.carpro2.R;

public abstract class ItemSearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final View cgServiceArea;

  @NonNull
  public final Chip chipBattery;

  @NonNull
  public final Chip chipEngineOil;

  @NonNull
  public final Chip chipEvInspection;

  @NonNull
  public final Chip chipInspection;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvStreetAddress;

  protected ItemSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cgServiceArea,
      Chip chipBattery,
      Chip chipEngineOil,
      Chip chipEvInspection,
      Chip chipInspection,
      ConstraintLayout clLayout,
      AppCompatTextView tvAddress,
      AppCompatTextView tvStreetAddress) {
    // All eight fields are final, so these assignments fix them for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.cgServiceArea = cgServiceArea;
    this.chipBattery = chipBattery;
    this.chipEngineOil = chipEngineOil;
    this.chipEvInspection = chipEvInspection;
    this.chipInspection = chipInspection;
    this.clLayout = clLayout;
    this.tvAddress = tvAddress;
    this.tvStreetAddress = tvStreetAddress;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached and has no parent to take layout params from.
    return ViewDataBinding.<ItemSearchAddressBinding>inflateInternal(inflater, R.layout.item_search_address, null, false, component);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAddressBinding>inflateInternal(inflater, R.layout.item_search_address, root, attachToRoot, component);
  }

  public static ItemSearchAddressBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_search_address; the cast assumes it.
    return (ItemSearchAddressBinding)bind(component, view, R.layout.item_search_address);
  }
}
