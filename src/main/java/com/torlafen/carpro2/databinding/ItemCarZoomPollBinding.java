/*
 * Holds the date, main description, state and view-count text views, plus an inner
 * LinearLayoutCompat, of the item_car_zoom_poll layout in final fields, so callers can fill a row
 * without looking views up. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_car_zoom_poll. The non-deprecated overloads first fetch DataBindingUtil's default
 * component and pass it on. The fields are set once, by the subclass constructor that finds the
 * views by id.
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

public abstract class ItemCarZoomPollBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvViewCount;

  /**
   * The subclass passes the views it found by id. Each one is stored once and never reassigned, so
   * callers may keep references for the life of the binding.
   */
  protected ItemCarZoomPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layout,
      AppCompatTextView tvDate,
      AppCompatTextView tvMainDesc,
      AppCompatTextView tvState,
      AppCompatTextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvDate = tvDate;
    this.tvMainDesc = tvMainDesc;
    this.tvState = tvState;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Inflates with no parent and attachToRoot false. LayoutInflater therefore ignores the root
   * element's layout params from the XML.
   */
  @NonNull
  public static ItemCarZoomPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarZoomPollBinding>inflateInternal(inflater, R.layout.item_car_zoom_poll, null, false, component);
  }

  /**
   * Passing a parent with attachToRoot false lets the XML layout params be resolved against it
   * without adding the view; with true, the view is added to root at once.
   */
  @NonNull
  public static ItemCarZoomPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarZoomPollBinding>inflateInternal(inflater, R.layout.item_car_zoom_poll, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from item_car_zoom_poll, using the default component.
   */
  public static ItemCarZoomPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarZoomPollBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The result is
    // then cast to this type.
    return (ItemCarZoomPollBinding)bind(component, view, R.layout.item_car_zoom_poll);
  }
}
