/*
 * Wraps the item_gallery_detail layout, which exposes one view, the image ivImg. Callers get a
 * binding by inflating the layout with an inflate overload or by wrapping an existing root view
 * with bind. The variants without a component pass DataBindingUtil's default component to the
 * deprecated variants, which call ViewDataBinding to do the inflation or lookup.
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

import com.torlafen.carpro2.R;

public abstract class ItemGalleryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Subclasses supply ivImg from the inflated layout; the field is final, so it stays fixed for
   * the binding's life.
   */
  protected ItemGalleryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root.
    return ViewDataBinding.<ItemGalleryDetailBinding>inflateInternal(inflater, R.layout.item_gallery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ItemGalleryDetailBinding>inflateInternal(inflater, R.layout.item_gallery_detail, null, false, component);
  }

  public static ItemGalleryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_gallery_detail layout.
    return (ItemGalleryDetailBinding)bind(component, view, R.layout.item_gallery_detail);
  }
}
