/*
 * Holds typed references to twelve views of the review layout, among them an app bar with a
 * collapsing toolbar, a HorizontalScrollView, a NestedScrollableHost, a LinearLayoutCompat, two
 * image views, a RecyclerView, a ToggleLayout, a text view and two views typed only as View.
 * Static factories inflate R.layout.fragment_car_zoom_review or bind to an existing copy of it.
 * Every factory ends in either inflateInternal or the inherited bind with that layout id. The data
 * binding library supplies the concrete subclass that fills the fields.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.common.NestedScrollableHost;
import com.calvoza.carsuri.ui.custom.common.ToggleLayout;
import com.torlafen.carpro2.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentCarZoomReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final HorizontalScrollView hsvFilter;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final NestedScrollableHost nshFilter;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final ToggleLayout toggleLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSearchDividerBottom;

  @NonNull
  public final View viewSearchDividerTop;

  /**
   * Twelve views arrive in the same alphabetical order as the fields. Same-typed pairs such as
   * ivSearch and ivTop would silently swap if a caller mixed up their positions.
   */
  protected FragmentCarZoomReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      HorizontalScrollView hsvFilter, AppCompatImageView ivSearch, AppCompatImageView ivTop,
      LinearLayoutCompat llFilter, NestedScrollableHost nshFilter, RecyclerView rvReview,
      ToggleLayout toggleLayout, AppCompatTextView tvEmpty, View viewSearchDividerBottom,
      View viewSearchDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.hsvFilter = hsvFilter;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.llFilter = llFilter;
    this.nshFilter = nshFilter;
    this.rvReview = rvReview;
    this.toggleLayout = toggleLayout;
    this.tvEmpty = tvEmpty;
    this.viewSearchDividerBottom = viewSearchDividerBottom;
    this.viewSearchDividerTop = viewSearchDividerTop;
  }

  @NonNull
  public static FragmentCarZoomReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentCarZoomReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarZoomReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarZoomReviewBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_review, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentCarZoomReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarZoomReviewBinding>inflateInternal(inflater, R.layout.fragment_car_zoom_review, null, false, component);
  }

  /**
   * Reuses an existing hierarchy instead of inflating, with the default component.
   */
  public static FragmentCarZoomReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the component-taking inflate overloads. The cast trusts that the view carries
   * this layout.
   */
  @Deprecated
  public static FragmentCarZoomReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarZoomReviewBinding)bind(component, view, R.layout.fragment_car_zoom_review);
  }
}
