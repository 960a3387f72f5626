/*
 * Holds direct references to the two text views of the layout_terms_detail_item_view layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one. That overload does the real work through
 * ViewDataBinding's inflateInternal or bind. The concrete subclass supplies the view references
 * through the protected constructor.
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

import com.torlafen.carpro2.R;

public abstract class LayoutTermsDetailItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItem;

  @NonNull
  public final AppCompatTextView tvItemValue;

  /**
   * Stores the two views found in the inflated tree; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected LayoutTermsDetailItemViewBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final AppCompatTextView tvItem, @NonNull final AppCompatTextView tvItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
    this.tvItemValue = tvItemValue;
  }

  @NonNull
  public static LayoutTermsDetailItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTermsDetailItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<LayoutTermsDetailItemViewBinding>inflateInternal(inflater, R.layout.layout_terms_detail_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTermsDetailItemViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTermsDetailItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is supplied, so the returned root view is detached and sized only by its own
    // layout attributes until a caller adds it somewhere.
    return ViewDataBinding.<LayoutTermsDetailItemViewBinding>inflateInternal(inflater, R.layout.layout_terms_detail_item_view, null, false, component);
  }

  public static LayoutTermsDetailItemViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTermsDetailItemViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id, so the cast narrows
    // it to this type.
    return (LayoutTermsDetailItemViewBinding)bind(component, view, R.layout.layout_terms_detail_item_view);
  }
}
