/*
 * Gives typed access to the fourteen views of the view_car_book_cost layout: two month buttons, a
 * spacer View, a total text view, a date text view, and three title, unit and value text views. It
 * also provides the ways to create or attach that binding. The protected constructor takes the
 * views in alphabetical field order and stores them once in final fields. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.view_car_book_cost, and the bind overloads
 * cast what ViewDataBinding.bind returns for that layout. Overloads without a component fill it in
 * from DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewCarBookCostBinding extends ViewDataBinding {
  /**
   * The button fields carry camel-case names even though their layout ids are btn_next_month and
   * btn_prev_month.
   */
  @NonNull
  public final AppCompatButton btnNextMonth;

  @NonNull
  public final AppCompatButton btnPrevMonth;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvAllCost;

  @NonNull
  public final AppCompatTextView tvPickDate;

  /**
   * Titles, units and values come in three parallel sets numbered 1 to 3, and matching numbers sit
   * together in the constructor's argument list.
   */
  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final AppCompatTextView tvUnit2;

  @NonNull
  public final AppCompatTextView tvUnit3;

  @NonNull
  public final AppCompatTextView tvValue1;

  @NonNull
  public final AppCompatTextView tvValue2;

  @NonNull
  public final AppCompatTextView tvValue3;

  /**
   * The arguments follow field order, not layout order. The subclass has to reorder the mapped
   * views to match, for example by passing slot 14 for space.
   */
  protected ViewCarBookCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNextMonth,
      AppCompatButton btnPrevMonth,
      View space,
      AppCompatTextView tvAllCost,
      AppCompatTextView tvPickDate,
      AppCompatTextView tvTitle1,
      AppCompatTextView tvTitle2,
      AppCompatTextView tvTitle3,
      AppCompatTextView tvUnit1,
      AppCompatTextView tvUnit2,
      AppCompatTextView tvUnit3,
      AppCompatTextView tvValue1,
      AppCompatTextView tvValue2,
      AppCompatTextView tvValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.space = space;
    this.tvAllCost = tvAllCost;
    this.tvPickDate = tvPickDate;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @NonNull
  public static ViewCarBookCostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarBookCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCarBookCostBinding>inflateInternal(inflater, R.layout.view_car_book_cost, null, false, component);
  }

  @NonNull
  public static ViewCarBookCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarBookCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads share this call, and only the parent and attach flag differ.
    return ViewDataBinding.<ViewCarBookCostBinding>inflateInternal(inflater, R.layout.view_car_book_cost, root, attachToRoot, component);
  }

  public static ViewCarBookCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCarBookCostBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a tree inflated from view_car_book_cost; the cast relies on that layout id.
    return (ViewCarBookCostBinding)bind(component, view, R.layout.view_car_book_cost);
  }
}
