/*
 * Holds typed references to the views of the layout_calendar layout: two month-step image buttons,
 * a current-month label, two LinearLayoutCompat rows and a RecyclerView. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.layout_calendar. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(). A subclass finds the views
 * and passes them to the protected constructor in parameter order.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class LayoutCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnNextMonth;

  @NonNull
  public final AppCompatImageButton btnPrevMonth;

  @NonNull
  public final LinearLayoutCompat llMonth;

  @NonNull
  public final LinearLayoutCompat llWeek;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final AppCompatTextView tvCurrentMonth;

  /**
   * Parameter order matters because btnNextMonth and btnPrevMonth share a type, as do llMonth and
   * llWeek. Swapping either pair would compile but would put each view in the other's field.
   */
  protected LayoutCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnNextMonth, AppCompatImageButton btnPrevMonth,
      LinearLayoutCompat llMonth, LinearLayoutCompat llWeek, RecyclerView rvCalendar,
      AppCompatTextView tvCurrentMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.rvCalendar = rvCalendar;
    this.tvCurrentMonth = tvCurrentMonth;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new layout becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose fields point into a freshly inflated copy of layout_calendar. A null
    // root leaves no parent to supply layout parameters.
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither attaches nor supplies a parent, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, null, false, component);
  }

  public static LayoutCalendarBinding bind(@NonNull View view) {
    // For a view that already contains layout_calendar, such as one inflated by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the inherited bind to yield a binding for R.layout.layout_calendar.
    return (LayoutCalendarBinding)bind(component, view, R.layout.layout_calendar);
  }
}
