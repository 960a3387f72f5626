/*
 * Holds the fragment_guide_youtube_video layout's included toolbar binding and three text views,
 * all fixed in the constructor. The static inflate and bind overloads resolve that layout resource
 * through ViewDataBinding. The versions without a component supply
 * DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class FragmentGuideYoutubeVideoBinding extends ViewDataBinding {
  /**
   * This is the included toolbar's binding, which the subclass takes from slot 1 and tracks as its
   * one local field.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvManageVideoEmbedOptions;

  @NonNull
  public final AppCompatTextView tvSetEmbeddingRestrictions;

  @NonNull
  public final AppCompatTextView tvYouTubeTerms;

  /**
   * Arguments arrive in field order, and the subclass maps them from slots 1 to 4.
   */
  protected FragmentGuideYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding title,
      AppCompatTextView tvManageVideoEmbedOptions,
      AppCompatTextView tvSetEmbeddingRestrictions,
      AppCompatTextView tvYouTubeTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvManageVideoEmbedOptions = tvManageVideoEmbedOptions;
    this.tvSetEmbeddingRestrictions = tvSetEmbeddingRestrictions;
    this.tvYouTubeTerms = tvYouTubeTerms;
  }

  @NonNull
  public static FragmentGuideYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in here, and the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree for the caller to place.
    return ViewDataBinding.<FragmentGuideYoutubeVideoBinding>inflateInternal(inflater, R.layout.fragment_guide_youtube_video, null, false, component);
  }

  @NonNull
  public static FragmentGuideYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree becomes a child of root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideYoutubeVideoBinding>inflateInternal(inflater, R.layout.fragment_guide_youtube_video, root, attachToRoot, component);
  }

  public static FragmentGuideYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view already inflated from this layout, and the returned binding is cast to this
    // class.
    return (FragmentGuideYoutubeVideoBinding)bind(component, view, R.layout.fragment_guide_youtube_video);
  }
}
