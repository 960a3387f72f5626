/*
 * Gives callers typed, non-null references to the fifteen views of the item_use_state layout, so
 * they can set text, listeners or visibility without looking views up by id. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_use_state, and each bind overload
 * ends in the inherited bind with the same layout id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). This class only stores the view fields; a
 * subclass finds the views and passes them to the protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.calvoza.carsuri.ui.custom.reservation.ColumnTextView;
import com.torlafen.carpro2.R;

public abstract class ItemUseStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatTextView ctvCarInfo;

  @NonNull
  public final ColumnTextView ctvCenter;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAreaName;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateName;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views it is given in a fixed parameter order. Most parameters share the type
   * AppCompatTextView, so two swapped arguments would still compile but would wire a field to the
   * wrong view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemUseStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLeft, AppCompatButton btnRight, ConstraintLayout clInfo,
      ConstraintLayout clLayout, AppCompatTextView ctvCarInfo, ColumnTextView ctvCenter, Space space,
      AppCompatTextView tvArea, AppCompatTextView tvAreaName, AppCompatTextView tvCoupon,
      AppCompatTextView tvDate, AppCompatTextView tvDateName, AppCompatTextView tvLabel,
      AppCompatTextView tvOrderNumber, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clInfo = clInfo;
    this.clLayout = clLayout;
    this.ctvCarInfo = ctvCarInfo;
    this.ctvCenter = ctvCenter;
    this.space = space;
    this.tvArea = tvArea;
    this.tvAreaName = tvAreaName;
    this.tvCoupon = tvCoupon;
    this.tvDate = tvDate;
    this.tvDateName = tvDateName;
    this.tvLabel = tvLabel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component. With
    // attachToRoot true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed, but then no parent exists to supply layout parameters for the
    // inflated root view.
    return ViewDataBinding.<ItemUseStateBinding>inflateInternal(inflater, R.layout.item_use_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUseStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in an inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ItemUseStateBinding>inflateInternal(inflater, R.layout.item_use_state, null, false, component);
  }

  public static ItemUseStateBinding bind(@NonNull View view) {
    // Wraps a view that already holds the item_use_state layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUseStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the inherited bind returning a binding for R.layout.item_use_state, the
    // same id this class inflates.
    return (ItemUseStateBinding)bind(component, view, R.layout.item_use_state);
  }
}
