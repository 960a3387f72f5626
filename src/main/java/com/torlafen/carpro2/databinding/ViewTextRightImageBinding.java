/*
 * Exposes typed references to a layout made of a LinearLayoutCompat holding a text view, two image
 * buttons and a trailing text view. It also provides the static inflate and bind entry points for
 * view_text_right_image. Overloads without a component delegate with DataBindingUtil's default
 * component, and all inflation goes through inflateInternal.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewTextRightImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView et;

  @NonNull
  public final AppCompatImageButton ivLeft;

  @NonNull
  public final AppCompatImageButton ivRight;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Fields are assigned once here and cannot be reassigned, since they are final. Callers reach
   * the views only through these fields.
   */
  protected ViewTextRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView et, AppCompatImageButton ivLeft, AppCompatImageButton ivRight,
      LinearLayoutCompat llRoot, AppCompatTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llRoot = llRoot;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ViewTextRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, which keeps the component handling in
    // one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new view is added to root or root is used
    // only for layout params.
    return ViewDataBinding.<ViewTextRightImageBinding>inflateInternal(inflater, R.layout.view_text_right_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTextRightImageBinding>inflateInternal(inflater, R.layout.view_text_right_image, null, false, component);
  }

  public static ViewTextRightImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextRightImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated view rather than creating one, and the layout id identifies
    // which binding class applies.
    return (ViewTextRightImageBinding)bind(component, view, R.layout.view_text_right_image);
  }
}
