/*
 * Exposes the views of the item_exist_address layout as public final fields: a root
 * ConstraintLayout, two image views, two text views, a ChipGroup and four Chip views. A binding is
 * built either by inflating item_exist_address through the inflate overloads or by wrapping an
 * existing root view through bind. The overloads that take no component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call into ViewDataBinding. The
 * constructor is protected and only stores the views it is handed, so the concrete subclass
 * decides which view goes into which field.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemExistAddressBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgServiceArea;

  @NonNull
  public final Chip chipBattery;

  @NonNull
  public final Chip chipEngineOil;

  @NonNull
  public final Chip chipEvInspection;

  @NonNull
  public final Chip chipInspection;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivRadio;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  /**
   * Each argument must already be the matching view from the inflated layout; the values are kept
   * as given and, being final, are never reassigned.
   */
  protected ItemExistAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgServiceArea, Chip chipBattery, Chip chipEngineOil, Chip chipEvInspection,
      Chip chipInspection, ConstraintLayout clRoot, AppCompatImageView ivRadio,
      AppCompatImageView ivRemove, AppCompatTextView tvAddress, AppCompatTextView tvDetailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgServiceArea = cgServiceArea;
    this.chipBattery = chipBattery;
    this.chipEngineOil = chipEngineOil;
    this.chipEvInspection = chipEvInspection;
    this.chipInspection = chipInspection;
    this.clRoot = clRoot;
    this.ivRadio = ivRadio;
    this.ivRemove = ivRemove;
    this.tvAddress = tvAddress;
    this.tvDetailAddress = tvDetailAddress;
  }

  @NonNull
  public static ItemExistAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExistAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ItemExistAddressBinding>inflateInternal(inflater, R.layout.item_exist_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExistAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExistAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ItemExistAddressBinding>inflateInternal(inflater, R.layout.item_exist_address, null, false, component);
  }

  public static ItemExistAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExistAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_exist_address layout.
    return (ItemExistAddressBinding)bind(component, view, R.layout.item_exist_address);
  }
}
