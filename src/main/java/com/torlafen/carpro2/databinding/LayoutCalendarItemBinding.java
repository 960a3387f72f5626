/*
 * Holds references to the two text views of the layout_calendar_item layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_calendar_item, and each bind
 * overload ends in the inherited bind with that id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views to the protected
 * constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class LayoutCalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDiscription;

  /**
   * tvDate and tvDiscription share a type, so swapping the arguments would compile but would put
   * each view in the other's field.
   */
  protected LayoutCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate, AppCompatTextView tvDiscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDiscription = tvDiscription;
  }

  @NonNull
  public static LayoutCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the inflated item is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed, but then no parent exists to provide layout parameters for the
    // item's root view.
    return ViewDataBinding.<LayoutCalendarItemBinding>inflateInternal(inflater, R.layout.layout_calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that reaches the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<LayoutCalendarItemBinding>inflateInternal(inflater, R.layout.layout_calendar_item, null, false, component);
  }

  public static LayoutCalendarItemBinding bind(@NonNull View view) {
    // Reuses an existing view that holds layout_calendar_item rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind returning a binding for R.layout.layout_calendar_item.
    return (LayoutCalendarItemBinding)bind(component, view, R.layout.layout_calendar_item);
  }
}
