/*
 * Exposes the three named views of fragment_onboarding, a ViewPager2, a LinearLayoutCompat and a
 * button, and provides static factories for them. inflate builds a new tree from
 * R.layout.fragment_onboarding, while bind wraps an existing one. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call into ViewDataBinding. A subclass sets the final fields once through the
 * protected constructor, in the order btnStart, llIndicator, vpOnboarding.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlafen.carpro2.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final ViewPager2 vpOnboarding;

  /**
   * Parameters are ordered by field name, not by position in the layout, so a subclass must not
   * pass the views in layout order.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStart,
      LinearLayoutCompat llIndicator,
      ViewPager2 vpOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.llIndicator = llIndicator;
    this.vpOnboarding = vpOnboarding;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back unattached.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base-class lookup by layout id and narrows the result to this type.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
