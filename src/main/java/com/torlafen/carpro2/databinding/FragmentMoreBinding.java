/*
 * Exposes eighteen views of the fragment_more layout, among them two ConstraintLayout groups, a
 * RecyclerView, a ViewPager2, many text views and the binding of the included view_reserve_info
 * layout. Static inflate methods build the tree from R.layout.fragment_more, and bind methods
 * attach to an existing tree. Each short overload looks up DataBindingUtil's default component and
 * delegates to the deprecated overload that calls ViewDataBinding. All references are set once
 * through the protected constructor. Its arguments are sorted by field name, and a subclass must
 * follow that order whatever the order of the views in the layout.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlafen.carpro2.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnMyInfoModify;

  /**
   * clLogin and clNotLogin are two separate container groups. This class sets no visibility on
   * either, so the caller decides which one is shown.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clNotLogin;

  @NonNull
  public final AppCompatImageView ivGuideLogin;

  /**
   * Only the RecyclerView itself is stored; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final Space spaceNickName;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvCouponCount;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvGuideLogin;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPointValue;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * This is the binding of the included view_reserve_info layout rather than a view; reach its
   * views through its own fields.
   */
  @NonNull
  public final ViewReserveInfoBinding vReserveInfo;

  @NonNull
  public final ViewPager2 vpFixBanner;

  /**
   * Arguments follow field-name order, so a subclass must match each view to its parameter by type
   * and name, not by layout position.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogout,
      AppCompatButton btnMyInfoModify,
      ConstraintLayout clLogin,
      ConstraintLayout clNotLogin,
      AppCompatImageView ivGuideLogin,
      RecyclerView rvMenu,
      Space spaceNickName,
      AppCompatTextView tvAddress,
      AppCompatTextView tvAppVersion,
      AppCompatTextView tvCouponCount,
      AppCompatTextView tvEmail,
      AppCompatTextView tvEmailTitle,
      AppCompatTextView tvGuideLogin,
      AppCompatTextView tvNickName,
      AppCompatTextView tvPointValue,
      AppCompatTextView tvUpdate,
      ViewReserveInfoBinding vReserveInfo,
      ViewPager2 vpFixBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnMyInfoModify = btnMyInfoModify;
    this.clLogin = clLogin;
    this.clNotLogin = clNotLogin;
    this.ivGuideLogin = ivGuideLogin;
    this.rvMenu = rvMenu;
    this.spaceNickName = spaceNickName;
    this.tvAddress = tvAddress;
    this.tvAppVersion = tvAppVersion;
    this.tvCouponCount = tvCouponCount;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGuideLogin = tvGuideLogin;
    this.tvNickName = tvNickName;
    this.tvPointValue = tvPointValue;
    this.tvUpdate = tvUpdate;
    this.vReserveInfo = vReserveInfo;
    this.vpFixBanner = vpFixBanner;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned unattached and the root element's layout_
    // attributes go unresolved.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base class lookup by layout id and narrows the result to this type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
