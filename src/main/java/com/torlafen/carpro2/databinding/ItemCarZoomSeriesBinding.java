/*
 * Exposes the views of the item_car_zoom_series layout as final fields, so a row can be filled
 * without lookups. The views are a rounded image, an inner LinearLayoutCompat, date, main and sub
 * description and view-count text, and a plain divider View. The fields are set once by the
 * subclass constructor. Each static inflate or bind overload forwards to ViewDataBinding with
 * R.layout.item_car_zoom_series, and the non-deprecated ones supply DataBindingUtil's default
 * component.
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

import com.calvoza.carsuri.ui.custom.common.RadiusImageView;
import com.torlafen.carpro2.R;

public abstract class ItemCarZoomSeriesBinding extends ViewDataBinding {
  /**
   * RadiusImageView comes from com.calvoza.carsuri.ui.custom.common, a package outside this one,
   * so the layout depends on that class being present.
   */
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  @NonNull
  public final AppCompatTextView tvViewCount;

  /**
   * Typed as plain View because the layout's element for vLine is only used as a View here; no
   * widget-specific methods are exposed.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass its array slots in
   * exactly this order.
   */
  protected ItemCarZoomSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivImage,
      LinearLayoutCompat layout,
      AppCompatTextView tvDate,
      AppCompatTextView tvMainDesc,
      AppCompatTextView tvSubDesc,
      AppCompatTextView tvViewCount,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layout = layout;
    this.tvDate = tvDate;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
    this.tvViewCount = tvViewCount;
    this.vLine = vLine;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not apply the root element's XML layout
   * params.
   */
  @NonNull
  public static ItemCarZoomSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarZoomSeriesBinding>inflateInternal(inflater, R.layout.item_car_zoom_series, null, false, component);
  }

  /**
   * Passing the parent with attachToRoot false resolves layout params against it without adding
   * the view.
   */
  @NonNull
  public static ItemCarZoomSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarZoomSeriesBinding>inflateInternal(inflater, R.layout.item_car_zoom_series, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_car_zoom_series, using the default component.
   */
  public static ItemCarZoomSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarZoomSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build before the result is cast to
    // this type.
    return (ItemCarZoomSeriesBinding)bind(component, view, R.layout.item_car_zoom_series);
  }
}
