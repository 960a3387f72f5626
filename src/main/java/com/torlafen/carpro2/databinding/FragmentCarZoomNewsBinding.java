/*
 * Gives typed access to the two views of the news layout, an image and a RecyclerView, and
 * provides static factories that create or attach a binding for R.layout.fragment_car_zoom_news.
 * Both short inflate overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which call inflateInternal. bind(view) forwards to bind(view, component)
 * the same way. The data binding library picks the concrete class behind the returned object from
 * the layout id.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentCarZoomNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final RecyclerView rvCarsuriNews;

  /**
   * The subclass supplies views already cast from its mapped array. The fields are final and set
   * once here.
   */
  protected FragmentCarZoomNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTop, RecyclerView rvCarsuriNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.rvCarsuriNews = rvCarsuriNews;
  }

  @NonNull
  public static FragmentCarZoomNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarZoomNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarZoomNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarZoomNewsBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarZoomNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarZoomNewsBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_news, null, false, component);
  }

  /**
   * Does not inflate; it attaches to a view that already holds this layout's hierarchy.
   */
  public static FragmentCarZoomNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarZoomNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarZoomNewsBinding)bind(component, view, R.layout.fragment_car_zoom_news);
  }
}
