/*
 * Declares the view fields of the fragment_book_write layout and the inflate and bind helpers that
 * produce them. The fields cover tabs, two radio buttons in a radio group, type and date rows,
 * three CarInfoEditText inputs, a memo box, two check boxes and a confirm button, plus the
 * included toolbar binding. A subclass constructor passes in each view, and the fields stay fixed
 * afterwards.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.car.CarInfoEditText;
import com.calvoza.carsuri.ui.custom.common.ImageTextView;
import com.torlafen.carpro2.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBookWriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * ckCard and ckCash are independent check boxes; nothing here makes them exclusive, so both or
   * neither may be checked.
   */
  @NonNull
  public final AppCompatCheckBox ckCard;

  @NonNull
  public final AppCompatCheckBox ckCash;

  @NonNull
  public final AppCompatEditText etMemo;

  @NonNull
  public final ImageTextView itvType;

  @NonNull
  public final RadioGroup rgSubTab;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * The subclass sets the hint and unit of this input and of tvMoney and tvTotalMileage when it
   * binds.
   */
  @NonNull
  public final CarInfoEditText tvAmountOfLubrication;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final CarInfoEditText tvMoney;

  @NonNull
  public final AppCompatTextView tvPickDate;

  @NonNull
  public final AppCompatRadioButton tvSubType1;

  @NonNull
  public final AppCompatRadioButton tvSubType2;

  @NonNull
  public final CarInfoEditText tvTotalMileage;

  @NonNull
  public final AppCompatTextView tvTypeTitle;

  @NonNull
  public final LinearLayoutCompat vType;

  /**
   * Parameters come in field-name order. A subclass must pass views in exactly this sequence, and
   * swapping two views of the same type, such as two of the CarInfoEditText inputs, would still
   * compile.
   */
  protected FragmentBookWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatCheckBox ckCard, AppCompatCheckBox ckCash,
      AppCompatEditText etMemo, ImageTextView itvType, RadioGroup rgSubTab,
      NestedScrollView scrollview, TabLayout tabLayout, LayoutToolbarBinding title,
      CarInfoEditText tvAmountOfLubrication, AppCompatTextView tvDateTitle,
      CarInfoEditText tvMoney, AppCompatTextView tvPickDate, AppCompatRadioButton tvSubType1,
      AppCompatRadioButton tvSubType2, CarInfoEditText tvTotalMileage,
      AppCompatTextView tvTypeTitle, LinearLayoutCompat vType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ckCard = ckCard;
    this.ckCash = ckCash;
    this.etMemo = etMemo;
    this.itvType = itvType;
    this.rgSubTab = rgSubTab;
    this.scrollview = scrollview;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvAmountOfLubrication = tvAmountOfLubrication;
    this.tvDateTitle = tvDateTitle;
    this.tvMoney = tvMoney;
    this.tvPickDate = tvPickDate;
    this.tvSubType1 = tvSubType1;
    this.tvSubType2 = tvSubType2;
    this.tvTotalMileage = tvTotalMileage;
    this.tvTypeTitle = tvTypeTitle;
    this.vType = vType;
  }

  @NonNull
  public static FragmentBookWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_book_write through the library. When attachToRoot is false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentBookWriteBinding>inflateInternal(inflater, R.layout.fragment_book_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentBookWriteBinding>inflateInternal(inflater, R.layout.fragment_book_write, null, false, component);
  }

  public static FragmentBookWriteBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an existing view.
    return (FragmentBookWriteBinding)bind(component, view, R.layout.fragment_book_write);
  }
}
