/*
 * Gives typed access to the dialog_event_popup layout: two buttons, a ConstraintLayout area, a
 * LinearLayoutCompat called llIndicator, a RelativeLayout and a ViewPager2. A concrete subclass
 * supplies these views through the protected constructor. Callers get an instance from an inflate
 * overload, which builds the layout, or from bind, which wraps a view already inflated from it.
 * Every path resolves to ViewDataBinding using this layout id.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlafen.carpro2.R;

public abstract class DialogEventPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ViewPager2 vpEvent;

  /**
   * Views are taken in field-name order, from btnLeft to vpEvent, and a subclass must pass them in
   * this sequence.
   */
  protected DialogEventPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLeft, AppCompatButton btnRight, ConstraintLayout clPopupArea,
      LinearLayoutCompat llIndicator, RelativeLayout rlRoot, ViewPager2 vpEvent) {
    // Hands the component, root and local field count to ViewDataBinding before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clPopupArea = clPopupArea;
    this.llIndicator = llIndicator;
    this.rlRoot = rlRoot;
    this.vpEvent = vpEvent;
  }

  @NonNull
  public static DialogEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered, then
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_event_popup under root; with attachToRoot false, root supplies
    // layout params but does not receive the views.
    return ViewDataBinding.<DialogEventPopupBinding>inflateInternal(inflater, R.layout.dialog_event_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogEventPopupBinding>inflateInternal(inflater, R.layout.dialog_event_popup, null, false, component);
  }

  public static DialogEventPopupBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_event_popup.
    return (DialogEventPopupBinding)bind(component, view, R.layout.dialog_event_popup);
  }
}
