/*
 * Gives typed access to the btnAlarm image view and the title text view of the layout_top_license
 * layout. It also provides static factories that inflate the layout or bind an existing view.
 * Overloads without a component argument obtain DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.layout_top_license to ViewDataBinding's
 * inflateInternal or bind. The concrete binding passes both views in through the protected
 * constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class LayoutTopLicenseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAlarm;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Both views are stored as final fields, so they stay fixed for the life of the binding.
   */
  protected LayoutTopLicenseBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final AppCompatImageView btnAlarm, @NonNull final AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlarm = btnAlarm;
    this.title = title;
  }

  @NonNull
  public static LayoutTopLicenseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopLicenseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutTopLicenseBinding>inflateInternal(inflater, R.layout.layout_top_license, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopLicenseBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopLicenseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // inflate(inflater) lands here with the default component, producing a tree that is not yet in
    // any container.
    return ViewDataBinding.<LayoutTopLicenseBinding>inflateInternal(inflater, R.layout.layout_top_license, null, false, component);
  }

  public static LayoutTopLicenseBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopLicenseBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast narrows the general binding that the base class looks up for this layout id.
    return (LayoutTopLicenseBinding)bind(component, view, R.layout.layout_top_license);
  }
}
