/*
 * Holds the two plain View references of the vertical rating bar layout, a background view and a
 * progress view. It also provides the static inflate and bind entry points for
 * view_vertical_rating_bar. Inflation goes through inflateInternal and lookup goes through the
 * library bind call, each with DataBindingUtil's default component unless one is given.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ViewVerticalRatingBarBinding extends ViewDataBinding {
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewProgress;

  /**
   * Both views are typed only as View, so widget-specific methods are not available without a
   * cast.
   */
  protected ViewVerticalRatingBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewBackground, View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static ViewVerticalRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVerticalRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVerticalRatingBarBinding>inflateInternal(inflater, R.layout.view_vertical_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerticalRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVerticalRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached from any parent, so the caller must attach it before it is shown.
    return ViewDataBinding.<ViewVerticalRatingBarBinding>inflateInternal(inflater, R.layout.view_vertical_rating_bar, null, false, component);
  }

  public static ViewVerticalRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerticalRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, using the layout id to
    // pick the type.
    return (ViewVerticalRatingBarBinding)bind(component, view, R.layout.view_vertical_rating_bar);
  }
}
