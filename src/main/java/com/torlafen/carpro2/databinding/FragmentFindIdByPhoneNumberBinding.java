/*
 * Exposes the views of the find-ID-by-phone-number layout as public final fields: twelve views
 * plus an included toolbar binding. The protected constructor stores whatever a subclass finds and
 * passes in, in alphabetical field order. The static inflate and bind overloads all reach the base
 * ViewDataBinding with R.layout.fragment_find_id_by_phone_number. The overloads without a
 * component first fetch DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.calvoza.carsuri.ui.custom.common.LoginProblemBanner;
import com.torlafen.carpro2.R;

public abstract class FragmentFindIdByPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final LoginProblemBanner banner;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnNewJoin;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final CommonEditText etPhoneNumber;

  @NonNull
  public final LinearLayoutCompat llIdArea;

  @NonNull
  public final LinearLayoutCompat llShowList;

  /**
   * Binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvCntAccount;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvMainDescEmptyList;

  @NonNull
  public final AppCompatTextView tvSubDescEmptyList;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view10dp;

  /**
   * _localFieldCount passes straight to the base class as its number of observed slots.
   */
  protected FragmentFindIdByPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoginProblemBanner banner, AppCompatButton btnConfirm,
      AppCompatButton btnNewJoin, ConstraintLayout clEmptyList, CommonEditText etPhoneNumber,
      LinearLayoutCompat llIdArea, LinearLayoutCompat llShowList, LayoutToolbarBinding title,
      AppCompatTextView tvCntAccount, AppCompatTextView tvMainDesc,
      AppCompatTextView tvMainDescEmptyList, AppCompatTextView tvSubDescEmptyList, View view10dp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnConfirm = btnConfirm;
    this.btnNewJoin = btnNewJoin;
    this.clEmptyList = clEmptyList;
    this.etPhoneNumber = etPhoneNumber;
    this.llIdArea = llIdArea;
    this.llShowList = llShowList;
    this.title = title;
    this.tvCntAccount = tvCntAccount;
    this.tvMainDesc = tvMainDesc;
    this.tvMainDescEmptyList = tvMainDescEmptyList;
    this.tvSubDescEmptyList = tvSubDescEmptyList;
    this.view10dp = view10dp;
  }

  @NonNull
  public static FragmentFindIdByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindIdByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the view is not attached and gets no parent layout params, whatever
    // attachToRoot says.
    return ViewDataBinding.<FragmentFindIdByPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_find_id_by_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindIdByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindIdByPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the root view.
    return ViewDataBinding.<FragmentFindIdByPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_find_id_by_phone_number, null, false, component);
  }

  public static FragmentFindIdByPhoneNumberBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindIdByPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast because the base bind returns a general ViewDataBinding.
    return (FragmentFindIdByPhoneNumberBinding)bind(component, view, R.layout.fragment_find_id_by_phone_number);
  }
}
