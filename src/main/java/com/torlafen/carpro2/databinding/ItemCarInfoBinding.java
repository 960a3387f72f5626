/*
 * Exposes the item_car_info layout's five named views, a LinearLayoutCompat and four
 * AppCompatTextViews, as public final fields assigned once in the protected constructor. To get an
 * instance, inflate creates the tree from item_car_info, optionally under a parent, and bind wraps
 * a tree already inflated from it. Overloads without a component use DataBindingUtil's default one
 * and delegate to a deprecated twin. That twin gives ViewDataBinding the layout id and returns the
 * result typed as this class.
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

public abstract class ItemCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llNeedCarUpdate;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvCarNumber;

  @NonNull
  public final AppCompatTextView tvDeleteCar;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * The subclass passes these from bindings slots 1 to 5 in this order. The four text views share
   * a type, so reordering them would compile yet wire fields to the wrong views.
   */
  protected ItemCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llNeedCarUpdate,
      AppCompatTextView tvCarName,
      AppCompatTextView tvCarNumber,
      AppCompatTextView tvDeleteCar,
      AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNeedCarUpdate = llNeedCarUpdate;
    this.tvCarName = tvCarName;
    this.tvCarNumber = tvCarNumber;
    this.tvDeleteCar = tvDeleteCar;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes cannot become LayoutParams, and the root is
    // returned unattached.
    return ViewDataBinding.<ItemCarInfoBinding>inflateInternal(inflater, R.layout.item_car_info, null, false, component);
  }

  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets those attributes resolve; attachToRoot true also adds the tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and parent to ViewDataBinding, which inflates the tree and returns its
    // binding.
    return ViewDataBinding.<ItemCarInfoBinding>inflateInternal(inflater, R.layout.item_car_info, root, attachToRoot, component);
  }

  public static ItemCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives ViewDataBinding the layout id so it builds this layout's binding for view. A view from
    // another layout cannot produce this type.
    return (ItemCarInfoBinding)bind(component, view, R.layout.item_car_info);
  }
}
