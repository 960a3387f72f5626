/*
 * Gives direct field access to the two image views and two text views in
 * R.layout.view_include_mycar_top_img. The protected constructor stores them once, and a concrete
 * subclass decides which view goes to which parameter. inflate overloads create a new tree via
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing tree via
 * ViewDataBinding.bind. The short overloads add DataBindingUtil.getDefaultComponent() and then
 * delegate to the longer ones.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewIncludeMycarTopImgBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatTextView, so anything the layout puts under this id must be that type or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatTextView btnSettingMyCar;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivNiceDnrCar;

  @NonNull
  public final AppCompatTextView tvCarImageInfo;

  protected ViewIncludeMycarTopImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSettingMyCar, AppCompatImageView ivCar,
      AppCompatImageView ivNiceDnrCar, AppCompatTextView tvCarImageInfo) {
    // The superclass takes the component, the root view and the count of observable fields it must
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingMyCar = btnSettingMyCar;
    this.ivCar = ivCar;
    this.ivNiceDnrCar = ivNiceDnrCar;
    this.tvCarImageInfo = tvCarImageInfo;
  }

  @NonNull
  public static ViewIncludeMycarTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null until DataBindingUtil.setDefaultComponent
    // has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_include_mycar_top_img, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewIncludeMycarTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached and uses root
    // only for layout params.
    return ViewDataBinding.<ViewIncludeMycarTopImgBinding>inflateInternal(inflater, R.layout.view_include_mycar_top_img, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIncludeMycarTopImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no layout params from one, leaving getRoot() for the caller to
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_include_mycar_top_img, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewIncludeMycarTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ViewIncludeMycarTopImgBinding>inflateInternal(inflater, R.layout.view_include_mycar_top_img, null, false, component);
  }

  public static ViewIncludeMycarTopImgBinding bind(@NonNull View view) {
    // Binds to a view_include_mycar_top_img root that is already inflated, mapping its children
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewIncludeMycarTopImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (ViewIncludeMycarTopImgBinding)bind(component, view, R.layout.view_include_mycar_top_img);
  }
}
