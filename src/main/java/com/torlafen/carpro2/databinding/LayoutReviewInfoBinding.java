/*
 * Holds final references to sixteen views of the review info layout, among them the root
 * ConstraintLayout, five numbered AppCompatTextView fields and five numbered VerticalRatingBarView
 * fields, so callers can reach them without lookups by id. The protected constructor receives
 * every view in field order from a subclass, and the static inflate and bind overloads produce an
 * instance for R.layout.layout_review_info, the component-free ones through the default
 * DataBindingComponent.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.SvgRatingBar;
import com.calvoza.carsuri.ui.custom.common.VerticalRatingBarView;
import com.torlafen.carpro2.R;

public abstract class LayoutReviewInfoBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat llReviewInfo;

  @NonNull
  public final SvgRatingBar reviewRatingbar;

  @NonNull
  public final AppCompatTextView tvCarsuriReview;

  @NonNull
  public final AppCompatTextView tvRating1;

  @NonNull
  public final AppCompatTextView tvRating2;

  @NonNull
  public final AppCompatTextView tvRating3;

  @NonNull
  public final AppCompatTextView tvRating4;

  @NonNull
  public final AppCompatTextView tvRating5;

  @NonNull
  public final AppCompatTextView tvReviewAve;

  @NonNull
  public final AppCompatTextView tvSortFilter;

  /**
   * The numbered views are paired by number, not by position in the tree: verticalRating1 comes
   * from slot 14 and verticalRating5 from slot 6 of the mapped array.
   */
  @NonNull
  public final VerticalRatingBarView verticalRating1;

  @NonNull
  public final VerticalRatingBarView verticalRating2;

  @NonNull
  public final VerticalRatingBarView verticalRating3;

  @NonNull
  public final VerticalRatingBarView verticalRating4;

  @NonNull
  public final VerticalRatingBarView verticalRating5;

  /**
   * Parameters follow field order, not tree order, and several share a type, so a subclass that
   * swaps two text views still compiles and binds the wrong view.
   */
  protected LayoutReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, LinearLayoutCompat llReviewInfo, SvgRatingBar reviewRatingbar,
      AppCompatTextView tvCarsuriReview, AppCompatTextView tvRating1, AppCompatTextView tvRating2,
      AppCompatTextView tvRating3, AppCompatTextView tvRating4, AppCompatTextView tvRating5,
      AppCompatTextView tvReviewAve, AppCompatTextView tvSortFilter,
      VerticalRatingBarView verticalRating1, VerticalRatingBarView verticalRating2,
      VerticalRatingBarView verticalRating3, VerticalRatingBarView verticalRating4,
      VerticalRatingBarView verticalRating5) {
    // The subclass passes 0 for _localFieldCount, so the base class keeps no observed fields for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.llReviewInfo = llReviewInfo;
    this.reviewRatingbar = reviewRatingbar;
    this.tvCarsuriReview = tvCarsuriReview;
    this.tvRating1 = tvRating1;
    this.tvRating2 = tvRating2;
    this.tvRating3 = tvRating3;
    this.tvRating4 = tvRating4;
    this.tvRating5 = tvRating5;
    this.tvReviewAve = tvReviewAve;
    this.tvSortFilter = tvSortFilter;
    this.verticalRating1 = verticalRating1;
    this.verticalRating2 = verticalRating2;
    this.verticalRating3 = verticalRating3;
    this.verticalRating4 = verticalRating4;
    this.verticalRating5 = verticalRating5;
  }

  @NonNull
  public static LayoutReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component, which may be null, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutReviewInfoBinding>inflateInternal(inflater, R.layout.layout_review_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned unattached for the caller to place.
    return ViewDataBinding.<LayoutReviewInfoBinding>inflateInternal(inflater, R.layout.layout_review_info, null, false, component);
  }

  public static LayoutReviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout for the helper to return
    // this binding type.
    return (LayoutReviewInfoBinding)bind(component, view, R.layout.layout_review_info);
  }
}
