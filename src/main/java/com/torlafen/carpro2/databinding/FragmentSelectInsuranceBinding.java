/*
 * Exposes the views of the fragment_select_insurance layout as typed public fields and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in a ViewDataBinding helper keyed by R.layout.fragment_select_insurance. That
 * helper builds the concrete binding, which passes the views it found to the protected
 * constructor. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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

import com.torlafen.carpro2.R;

public abstract class FragmentSelectInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RecyclerView rvInsurance;

  /**
   * Holds the binding object of the included toolbar layout rather than a view, so the toolbar's
   * own views are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Only a subclass can call this, passing the views it has already looked up. The fields are
   * final, so they never change for the life of the binding.
   */
  protected FragmentSelectInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext,
      RecyclerView rvInsurance,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvInsurance = rvInsurance;
    this.title = title;
  }

  @NonNull
  public static FragmentSelectInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSelectInsuranceBinding>inflateInternal(inflater, R.layout.fragment_select_insurance, null, false, component);
  }

  @NonNull
  public static FragmentSelectInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSelectInsuranceBinding>inflateInternal(inflater, R.layout.fragment_select_insurance, root, attachToRoot, component);
  }

  public static FragmentSelectInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // These three arguments select ViewDataBinding's bind(Object, View, int), not an overload in
    // this class. That method returns the base type, hence the cast.
    return (FragmentSelectInsuranceBinding)bind(component, view, R.layout.fragment_select_insurance);
  }
}
