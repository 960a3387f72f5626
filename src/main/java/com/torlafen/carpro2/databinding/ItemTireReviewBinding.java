/*
 * Gives typed access to the views of the item_tire_review layout and ways to create them. The
 * inflate methods build the views from the layout resource and return the binding object for them,
 * and bind attaches a binding to a view tree that already exists. The constructor fills each
 * public final field once, from a concrete subclass, with one view of the layout, and none of them
 * changes afterwards.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemTireReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMaker;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vLine;

  protected ItemTireReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layout,
      AppCompatRatingBar ratingbar,
      AppCompatTextView tvBadge,
      AppCompatTextView tvContent,
      AppCompatTextView tvMaker,
      AppCompatTextView tvName,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.ratingbar = ratingbar;
    this.tvBadge = tvBadge;
    this.tvContent = tvContent;
    this.tvMaker = tvMaker;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemTireReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTireReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view belongs to no parent
    // until the caller adds it.
    return ViewDataBinding.<ItemTireReviewBinding>inflateInternal(inflater, R.layout.item_tire_review, null, false, component);
  }

  @NonNull
  public static ItemTireReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTireReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; when false, root only supplies
    // layout parameters for the inflated root.
    return ViewDataBinding.<ItemTireReviewBinding>inflateInternal(inflater, R.layout.item_tire_review, root, attachToRoot, component);
  }

  public static ItemTireReviewBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTireReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree came from item_tire_review, since that layout id is
    // passed on.
    return (ItemTireReviewBinding)bind(component, view, R.layout.item_tire_review);
  }
}
