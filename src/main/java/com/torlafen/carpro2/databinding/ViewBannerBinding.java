/*
 * Gives typed access to three views of the view_banner layout: a plain View, a text view and a
 * ViewPager2. It also provides the factory methods that inflate or attach that layout. The inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.view_banner. The bind overloads
 * cast the result of ViewDataBinding.bind for the same layout id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlafen.carpro2.R;

public abstract class ViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final View inflate;

  @NonNull
  public final AppCompatTextView tvBannerIndicator;

  /**
   * vpBanner is a ViewPager2, so pages come from an adapter set on it elsewhere; this class only
   * holds the reference.
   */
  @NonNull
  public final ViewPager2 vpBanner;

  protected ViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inflate,
      AppCompatTextView tvBannerIndicator,
      ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflate = inflate;
    this.tvBannerIndicator = tvBannerIndicator;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching here, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, null, false, component);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, root, attachToRoot, component);
  }

  public static ViewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree that came from view_banner; the cast relies on the layout id
    // passed to the base bind.
    return (ViewBannerBinding)bind(component, view, R.layout.view_banner);
  }
}
