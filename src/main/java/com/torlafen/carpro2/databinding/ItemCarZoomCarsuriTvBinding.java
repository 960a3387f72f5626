/*
 * Gives typed access to the six named views of item_car_zoom_carsuri_tv through public final
 * fields set once by the protected constructor. These are a RadiusImageView, a ConstraintLayout
 * and four AppCompatTextViews. Instances come from the static inflate overloads, which build the
 * tree from that layout with or without a parent, or from bind, which wraps a tree inflated from
 * it before. Overloads without a component fetch DataBindingUtil's default one and call a
 * deprecated twin that passes the layout id to ViewDataBinding.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.RadiusImageView;
import com.torlafen.carpro2.R;

public abstract class ItemCarZoomCarsuriTvBinding extends ViewDataBinding {
  /**
   * The subclass casts slot 1 to RadiusImageView, so any other image view class in the layout
   * throws when the binding is created.
   */
  @NonNull
  public final RadiusImageView ivImage;

  /**
   * The inner ConstraintLayout, not the root; the root is the LinearLayoutCompat held in slot 0.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGuideYouTubeVideo;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvViewCount;

  /**
   * Parameter order follows bindings slots 1 to 6. The four text views share a type, so swapping
   * two compiles and binds the wrong views.
   */
  protected ItemCarZoomCarsuriTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivImage,
      ConstraintLayout layout,
      AppCompatTextView tvDate,
      AppCompatTextView tvGuideYouTubeVideo,
      AppCompatTextView tvMainDesc,
      AppCompatTextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layout = layout;
    this.tvDate = tvDate;
    this.tvGuideYouTubeVideo = tvGuideYouTubeVideo;
    this.tvMainDesc = tvMainDesc;
    this.tvViewCount = tvViewCount;
  }

  @NonNull
  public static ItemCarZoomCarsuriTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomCarsuriTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent LayoutParams, since root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ItemCarZoomCarsuriTvBinding>inflateInternal(inflater, R.layout.item_car_zoom_carsuri_tv, null, false, component);
  }

  @NonNull
  public static ItemCarZoomCarsuriTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent lets the layout's size attributes resolve even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarZoomCarsuriTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarZoomCarsuriTvBinding>inflateInternal(inflater, R.layout.item_car_zoom_carsuri_tv, root, attachToRoot, component);
  }

  public static ItemCarZoomCarsuriTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarZoomCarsuriTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_car_zoom_carsuri_tv.
    return (ItemCarZoomCarsuriTvBinding)bind(component, view, R.layout.item_car_zoom_carsuri_tv);
  }
}
