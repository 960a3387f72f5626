/*
 * Declares the view handles for the app-permission screen and the static entry points that create
 * or attach them. There are four permission rows, explanatory texts, a confirm button and a
 * container. The protected constructor sets each public final field once, from views that a
 * subclass extracts from the inflated layout. Factory overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which inflate or
 * bind against fragment_app_permit.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.auth.AppPermitView;
import com.torlafen.carpro2.R;

public abstract class FragmentAppPermitBinding extends ViewDataBinding {
  @NonNull
  public final AppPermitView apChoiceAccessPermitCamera;

  @NonNull
  public final AppPermitView apChoiceAccessPermitLocation;

  @NonNull
  public final AppPermitView apEssentialMobileDeviceInfo;

  @NonNull
  public final AppPermitView apPhoneNumberInfo;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat llWaringArea;

  @NonNull
  public final AppCompatTextView tvAppPermitAccessInfo;

  @NonNull
  public final AppCompatTextView tvAppPermitAccessInfoMsg;

  @NonNull
  public final AppCompatTextView tvChoiceAccessPermit;

  @NonNull
  public final AppCompatTextView tvEssentialAccessPermit;

  /**
   * The views must arrive in this parameter order, since each is stored in the field of the same
   * name. _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  protected FragmentAppPermitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppPermitView apChoiceAccessPermitCamera, AppPermitView apChoiceAccessPermitLocation,
      AppPermitView apEssentialMobileDeviceInfo, AppPermitView apPhoneNumberInfo,
      AppCompatButton btnConfirm, LinearLayoutCompat llWaringArea,
      AppCompatTextView tvAppPermitAccessInfo, AppCompatTextView tvAppPermitAccessInfoMsg,
      AppCompatTextView tvChoiceAccessPermit, AppCompatTextView tvEssentialAccessPermit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apChoiceAccessPermitCamera = apChoiceAccessPermitCamera;
    this.apChoiceAccessPermitLocation = apChoiceAccessPermitLocation;
    this.apEssentialMobileDeviceInfo = apEssentialMobileDeviceInfo;
    this.apPhoneNumberInfo = apPhoneNumberInfo;
    this.btnConfirm = btnConfirm;
    this.llWaringArea = llWaringArea;
    this.tvAppPermitAccessInfo = tvAppPermitAccessInfo;
    this.tvAppPermitAccessInfoMsg = tvAppPermitAccessInfoMsg;
    this.tvChoiceAccessPermit = tvChoiceAccessPermit;
    this.tvEssentialAccessPermit = tvEssentialAccessPermit;
  }

  @NonNull
  public static FragmentAppPermitBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the overload below with the default component, so the caller gets a
    // detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, and LayoutInflater gives
    // its root no parent layout params.
    return ViewDataBinding.<FragmentAppPermitBinding>inflateInternal(inflater, R.layout.fragment_app_permit, null, false, component);
  }

  @NonNull
  public static FragmentAppPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root during
    // this call.
    return ViewDataBinding.<FragmentAppPermitBinding>inflateInternal(inflater, R.layout.fragment_app_permit, root, attachToRoot, component);
  }

  public static FragmentAppPermitBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppPermitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_app_permit; a view from another layout
    // would not yield this type.
    return (FragmentAppPermitBinding)bind(component, view, R.layout.fragment_app_permit);
  }
}
