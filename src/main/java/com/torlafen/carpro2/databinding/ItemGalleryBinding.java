/*
 * Gives typed access to three views of the item_gallery layout: a Button, an image view and a
 * plain View. A binding is produced by inflating item_gallery through an inflate overload or by
 * wrapping an already inflated root through bind. Overloads that omit the component pass
 * DataBindingUtil's default component on to the deprecated ones, which call ViewDataBinding.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed only as View, so callers get just the base View API on it.
   */
  @NonNull
  public final View vSelect;

  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, AppCompatImageView ivImage, View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.ivImage = ivImage;
    this.vSelect = vSelect;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the caller must add the returned root to a parent.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is an item_gallery root.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
