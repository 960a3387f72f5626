/*
 * Provides typed references to seven views of the one_plus_one_popup layout, including a confirm
 * button, a ConstraintLayout popup area, a RelativeLayout root and three text views. It also
 * offers static factories that inflate the layout or bind an existing view. Overloads without a
 * component argument look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.one_plus_one_popup to ViewDataBinding's inflateInternal or bind.
 * The concrete binding supplies the views through the protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class OnePlusOnePopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments follow the field order, btnConfirm through tvTitle, and are kept as final fields for
   * the life of the binding. A subclass that passed two same-typed views in the wrong order would
   * still compile but would swap them.
   */
  protected OnePlusOnePopupBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final AppCompatButton btnConfirm,
      @NonNull final ConstraintLayout clPopupArea, @NonNull final LinearLayout ivImage,
      @NonNull final RelativeLayout rlRoot, @NonNull final AppCompatTextView tvContent,
      @NonNull final AppCompatTextView tvSubTitle, @NonNull final AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clPopupArea = clPopupArea;
    this.ivImage = ivImage;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OnePlusOnePopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) resolves the default component and calls
    // inflateInternal with parent used only for layout parameters, leaving the popup detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnePlusOnePopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<OnePlusOnePopupBinding>inflateInternal(inflater, R.layout.one_plus_one_popup, root, attachToRoot, component);
  }

  @NonNull
  public static OnePlusOnePopupBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnePlusOnePopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<OnePlusOnePopupBinding>inflateInternal(inflater, R.layout.one_plus_one_popup, null, false, component);
  }

  public static OnePlusOnePopupBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnePlusOnePopupBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast narrows the base class lookup for this layout id to the popup binding type.
    return (OnePlusOnePopupBinding)bind(component, view, R.layout.one_plus_one_popup);
  }
}
