/*
 * Holds the single dot image of the item_onboarding_indicator layout and the static ways to get
 * its binding. Inflate overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated component-taking versions, which call ViewDataBinding.inflateInternal.
 * bind looks up the binding for an existing view through ViewDataBinding.bind and casts it.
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

public abstract class ItemOnboardingIndicatorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views, and non-null afterwards.
   */
  @NonNull
  public final AppCompatImageView ivDot;

  /**
   * Only a subclass calls this, passing the image view it mapped.
   */
  protected ItemOnboardingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
  }

  @NonNull
  public static ItemOnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return ViewDataBinding.<ItemOnboardingIndicatorBinding>inflateInternal(inflater, R.layout.item_onboarding_indicator, null, false, component);
  }

  @NonNull
  public static ItemOnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ItemOnboardingIndicatorBinding>inflateInternal(inflater, R.layout.item_onboarding_indicator, root, attachToRoot, component);
  }

  public static ItemOnboardingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_onboarding_indicator; the lookup is keyed by that
    // layout id.
    return (ItemOnboardingIndicatorBinding)bind(component, view, R.layout.item_onboarding_indicator);
  }
}
