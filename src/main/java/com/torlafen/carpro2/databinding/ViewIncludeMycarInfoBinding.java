/*
 * Gives typed access to the views of the R.layout.view_include_mycar_info layout, so callers use
 * fields instead of looking views up by id. A concrete subclass passes each view to the protected
 * constructor, which stores it in a final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The binding that comes back is whatever concrete class the data binding
 * library maps to that id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewIncludeMycarInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final AppCompatImageView ivMaker;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvAverageDate;

  @NonNull
  public final AppCompatTextView tvAverageTitle;

  @NonNull
  public final AppCompatTextView tvCarGrade;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvEditInfo;

  @NonNull
  public final AppCompatTextView tvMileage;

  @NonNull
  public final AppCompatTextView tvTitleOil;

  @NonNull
  public final AppCompatTextView tvTotalMileage;

  protected ViewIncludeMycarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl3, ConstraintLayout cl4, AppCompatImageView ivMaker,
      AppCompatTextView tvAverage, AppCompatTextView tvAverageDate, AppCompatTextView tvAverageTitle,
      AppCompatTextView tvCarGrade, AppCompatTextView tvCarName, AppCompatTextView tvEditInfo,
      AppCompatTextView tvMileage, AppCompatTextView tvTitleOil, AppCompatTextView tvTotalMileage) {
    // The superclass keeps the component and root view; _localFieldCount sizes its table of
    // observed fields, so it must equal the number of fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.ivMaker = ivMaker;
    this.tvAverage = tvAverage;
    this.tvAverageDate = tvAverageDate;
    this.tvAverageTitle = tvAverageTitle;
    this.tvCarGrade = tvCarGrade;
    this.tvCarName = tvCarName;
    this.tvEditInfo = tvEditInfo;
    this.tvMileage = tvMileage;
    this.tvTitleOil = tvTitleOil;
    this.tvTotalMileage = tvTotalMileage;
  }

  @NonNull
  public static ViewIncludeMycarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_include_mycar_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewIncludeMycarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ViewIncludeMycarInfoBinding>inflateInternal(inflater, R.layout.view_include_mycar_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIncludeMycarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller must add
    // getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_include_mycar_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewIncludeMycarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIncludeMycarInfoBinding>inflateInternal(inflater, R.layout.view_include_mycar_info, null, false, component);
  }

  public static ViewIncludeMycarInfoBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated view_include_mycar_info layout; its
    // existing children are mapped and nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewIncludeMycarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (ViewIncludeMycarInfoBinding)bind(component, view, R.layout.view_include_mycar_info);
  }
}
