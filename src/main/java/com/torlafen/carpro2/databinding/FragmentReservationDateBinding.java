/*
 * Exposes typed references to the views of fragment_reservation_date: a calendar, a radio group
 * with three visit radio buttons, two linear layouts, a description text, a confirm button and the
 * toolbar as a nested binding. The inflate overloads create the layout, and the bind overloads
 * wrap an existing view. Each goes through ViewDataBinding, which builds the matching subclass and
 * fills these final fields through the protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CustomCalendar;
import com.torlafen.carpro2.R;

public abstract class FragmentReservationDateBinding extends ViewDataBinding {
  /**
   * each field is final and set once in the constructor, so callers always get the view that was
   * mapped at construction.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CustomCalendar calendar;

  @NonNull
  public final LinearLayout lytConfirmSameDay;

  @NonNull
  public final LinearLayout lytSelectTime;

  @NonNull
  public final AppCompatRadioButton rbAfternonnVisit;

  @NonNull
  public final AppCompatRadioButton rbAnythingVisit;

  @NonNull
  public final AppCompatRadioButton rbMorningVisit;

  @NonNull
  public final RadioGroup rgVisit;

  /**
   * a nested binding for the included toolbar, not a view, so the toolbar's views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvDescMorningVisit;

  /**
   * parameters follow alphabetical field order, and the subclass casts its array slots into them
   * by position, so adding a view means changing this list and those casts together.
   */
  protected FragmentReservationDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, CustomCalendar calendar,
      LinearLayout lytConfirmSameDay, LinearLayout lytSelectTime,
      AppCompatRadioButton rbAfternonnVisit, AppCompatRadioButton rbAnythingVisit,
      AppCompatRadioButton rbMorningVisit, RadioGroup rgVisit, LayoutToolbarBinding title,
      AppCompatTextView tvDescMorningVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.calendar = calendar;
    this.lytConfirmSameDay = lytConfirmSameDay;
    this.lytSelectTime = lytSelectTime;
    this.rbAfternonnVisit = rbAfternonnVisit;
    this.rbAnythingVisit = rbAnythingVisit;
    this.rbMorningVisit = rbMorningVisit;
    this.rgVisit = rgVisit;
    this.title = title;
    this.tvDescMorningVisit = tvDescMorningVisit;
  }

  @NonNull
  public static FragmentReservationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // with attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentReservationDateBinding>inflateInternal(inflater, R.layout.fragment_reservation_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationDateBinding inflate(@NonNull LayoutInflater inflater) {
    // inflates with no parent, so the root gets no layout params until it is placed in a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationDateBinding>inflateInternal(inflater, R.layout.fragment_reservation_date, null, false, component);
  }

  /**
   * the view must come from fragment_reservation_date, because the base resolves the binding class
   * by that layout id.
   */
  public static FragmentReservationDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // cast needed because the base bind returns a general ViewDataBinding.
    return (FragmentReservationDateBinding)bind(component, view, R.layout.fragment_reservation_date);
  }
}
