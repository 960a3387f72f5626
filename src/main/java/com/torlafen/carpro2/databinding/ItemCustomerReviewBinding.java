/*
 * Exposes the views of the item_customer_review layout as final fields, so one review row can be
 * filled directly. The views are a rounded image from com.calvoza.carsuri.ui.custom.common, an
 * inner ConstraintLayout, a rating bar, and badge, content, date, hit-count, maker and name text.
 * The subclass constructor sets each field once from views found by id. Every inflate and bind
 * overload resolves to ViewDataBinding with R.layout.item_customer_review, and the non-deprecated
 * ones supply DataBindingUtil's default component.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.RadiusImageView;
import com.torlafen.carpro2.R;

public abstract class ItemCustomerReviewBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * An AppCompatRatingBar, so the rating is set on this field rather than through text.
   */
  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHitCount;

  @NonNull
  public final AppCompatTextView tvMaker;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Arguments arrive in alphabetical field order and are each stored once. A subclass must pass
   * its views in exactly this order, because every parameter after ivImage, except layout and
   * ratingbar, is an AppCompatTextView and a swap would not fail to compile.
   */
  protected ItemCustomerReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivImage,
      ConstraintLayout layout,
      AppCompatRatingBar ratingbar,
      AppCompatTextView tvBadge,
      AppCompatTextView tvContent,
      AppCompatTextView tvDate,
      AppCompatTextView tvHitCount,
      AppCompatTextView tvMaker,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layout = layout;
    this.ratingbar = ratingbar;
    this.tvBadge = tvBadge;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHitCount = tvHitCount;
    this.tvMaker = tvMaker;
    this.tvName = tvName;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied by LayoutInflater.
   */
  @NonNull
  public static ItemCustomerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerReviewBinding>inflateInternal(inflater, R.layout.item_customer_review, null, false, component);
  }

  /**
   * A parent with attachToRoot false lets layout params resolve against it without adding the
   * view; true adds it at once.
   */
  @NonNull
  public static ItemCustomerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerReviewBinding>inflateInternal(inflater, R.layout.item_customer_review, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_customer_review, using the default component.
   */
  public static ItemCustomerReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create before the result is cast to
    // this type.
    return (ItemCustomerReviewBinding)bind(component, view, R.layout.item_customer_review);
  }
}
