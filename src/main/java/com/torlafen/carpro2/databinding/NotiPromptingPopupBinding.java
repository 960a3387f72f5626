/*
 * Describes the seven bound views of the noti_prompting_popup layout: two buttons, a
 * ConstraintLayout popup area, a RelativeLayout root and three text views. It also provides static
 * factories that create the binding. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which hand R.layout.noti_prompting_popup to
 * ViewDataBinding's inflateInternal or bind. The subclass fills every field through the protected
 * constructor and, for tvGudie, also sets its text when bindings run.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class NotiPromptingPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvGudie;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * The seven views arrive in alphabetical field order, which is not the order of the subclass's
   * binding slots, so each argument must be matched by name and type.
   */
  protected NotiPromptingPopupBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final AppCompatButton btnLeft, @NonNull final AppCompatButton btnRight,
      @NonNull final ConstraintLayout clPopupArea, @NonNull final RelativeLayout rlRoot,
      @NonNull final AppCompatTextView tvGudie, @NonNull final AppCompatTextView tvMainDesc,
      @NonNull final AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clPopupArea = clPopupArea;
    this.rlRoot = rlRoot;
    this.tvGudie = tvGudie;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static NotiPromptingPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiPromptingPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot true adds the popup tree to root at once; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<NotiPromptingPopupBinding>inflateInternal(inflater, R.layout.noti_prompting_popup, root, attachToRoot, component);
  }

  @NonNull
  public static NotiPromptingPopupBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotiPromptingPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<NotiPromptingPopupBinding>inflateInternal(inflater, R.layout.noti_prompting_popup, null, false, component);
  }

  public static NotiPromptingPopupBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotiPromptingPopupBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Narrows the base class result for this layout id to the popup's binding type.
    return (NotiPromptingPopupBinding)bind(component, view, R.layout.noti_prompting_popup);
  }
}
