/*
 * Declares the typed handle for the profile-editing layout, with public final references to the
 * address button and list, the included toolbar binding and the text views. Subclasses fill these
 * once through the protected constructor. The static inflate and bind overloads resolve
 * R.layout.fragment_edit_profile through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * Declared non-null; the implementation casts it from slot 1 of its mapped array.
   */
  @NonNull
  public final AppCompatButton btnRegisterAddress;

  @NonNull
  public final RecyclerView rvMyAddressList;

  /**
   * This is the binding of the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvEditNickName;

  @NonNull
  public final AppCompatTextView tvEmptyAddress;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordTitle;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPhoneNumberChange;

  @NonNull
  public final AppCompatTextView tvServicePossibleArea;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  /**
   * Parameters are in alphabetical field order and must match the argument order of the
   * implementation's constructor call, or a view lands in the wrong field.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRegisterAddress,
      RecyclerView rvMyAddressList,
      LayoutToolbarBinding title,
      AppCompatTextView tvChangePassword,
      AppCompatTextView tvEditNickName,
      AppCompatTextView tvEmptyAddress,
      AppCompatTextView tvLocation,
      AppCompatTextView tvNickName,
      AppCompatTextView tvPassword,
      AppCompatTextView tvPasswordTitle,
      AppCompatTextView tvPhoneNumber,
      AppCompatTextView tvPhoneNumberChange,
      AppCompatTextView tvServicePossibleArea,
      AppCompatTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterAddress = btnRegisterAddress;
    this.rvMyAddressList = rvMyAddressList;
    this.title = title;
    this.tvChangePassword = tvChangePassword;
    this.tvEditNickName = tvEditNickName;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvPassword = tvPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberChange = tvPhoneNumberChange;
    this.tvServicePossibleArea = tvServicePossibleArea;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  /**
   * Works only on a view inflated from fragment_edit_profile; the id passed below tells
   * ViewDataBinding which layout to expect.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id resolving to a FragmentEditProfileBinding subclass.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
