/*
 * Exposes the views of R.layout.view_include_mycar_insurance as public final fields, filled once
 * through the protected constructor. ViewIncludeMycarInsuranceBindingImpl is the subclass that
 * finds these views in an inflated tree and passes them up in constructor order. Callers get an
 * instance from a static inflate or bind overload. inflate builds a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists through
 * ViewDataBinding.bind. Every overload without a component falls back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewIncludeMycarInsuranceBinding extends ViewDataBinding {
  /**
   * Views are stored once and never reassigned, so code holding this binding can keep these
   * references for as long as the root view lives.
   */
  @NonNull
  public final AppCompatButton btnRegisterInsurance;

  @NonNull
  public final AppCompatImageView ivInsurance;

  @NonNull
  public final LinearLayoutCompat llEmptyInsurance;

  /**
   * Declared as ConstraintLayout despite the ll prefix; the subclass casts bindings[1] to that
   * type, so both must agree with the layout.
   */
  @NonNull
  public final ConstraintLayout llInsurance;

  @NonNull
  public final AppCompatTextView tvInfo1;

  @NonNull
  public final AppCompatTextView tvInsExpireComment;

  @NonNull
  public final AppCompatTextView tvInsPhoneNum;

  @NonNull
  public final AppCompatTextView tvInsuranceExpiration;

  @NonNull
  public final AppCompatTextView tvInsuranceName;

  protected ViewIncludeMycarInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRegisterInsurance, AppCompatImageView ivInsurance,
      LinearLayoutCompat llEmptyInsurance, ConstraintLayout llInsurance,
      AppCompatTextView tvInfo1, AppCompatTextView tvInsExpireComment,
      AppCompatTextView tvInsPhoneNum, AppCompatTextView tvInsuranceExpiration,
      AppCompatTextView tvInsuranceName) {
    // _localFieldCount is 0 when called from ViewIncludeMycarInsuranceBindingImpl, so the
    // superclass tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterInsurance = btnRegisterInsurance;
    this.ivInsurance = ivInsurance;
    this.llEmptyInsurance = llEmptyInsurance;
    this.llInsurance = llInsurance;
    this.tvInfo1 = tvInfo1;
    this.tvInsExpireComment = tvInsExpireComment;
    this.tvInsPhoneNum = tvInsPhoneNum;
    this.tvInsuranceExpiration = tvInsuranceExpiration;
    this.tvInsuranceName = tvInsuranceName;
  }

  @NonNull
  public static ViewIncludeMycarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form, which holds
    // the actual inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_include_mycar_insurance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewIncludeMycarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; with false, root only lends layout
    // params and the caller must attach getRoot() later.
    return ViewDataBinding.<ViewIncludeMycarInsuranceBinding>inflateInternal(inflater, R.layout.view_include_mycar_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIncludeMycarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_include_mycar_insurance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewIncludeMycarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ViewIncludeMycarInsuranceBinding>inflateInternal(inflater, R.layout.view_include_mycar_insurance, null, false, component);
  }

  public static ViewIncludeMycarInsuranceBinding bind(@NonNull View view) {
    // Use this for a view_include_mycar_insurance root inflated elsewhere; the views are found by
    // mapping the existing tree, and nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewIncludeMycarInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding looked up for this layout id is cast down to this type.
    return (ViewIncludeMycarInsuranceBinding)bind(component, view, R.layout.view_include_mycar_insurance);
  }
}
