/*
 * Declares the view handles for the terms-acceptance screen and the static entry points that
 * create or attach them. The protected constructor sets each public final field once, from views a
 * subclass pulls out of the inflated layout. title is itself a binding for an embedded toolbar
 * layout rather than a view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which inflate or
 * bind against fragment_accept_the_terms.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.calvoza.carsuri.ui.custom.common.TermsCheckBox;
import com.torlafen.carpro2.R;

public abstract class FragmentAcceptTheTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final Space space;

  @NonNull
  public final TermsCheckBox termsCarsuriAge14;

  @NonNull
  public final TermsCheckBox termsCarsuriGps;

  @NonNull
  public final TermsCheckBox termsCarsuriInfoReceive;

  @NonNull
  public final TermsCheckBox termsCarsuriPersonalInfo;

  @NonNull
  public final TermsCheckBox termsCarsuriService;

  @NonNull
  public final TermsCheckBox termsCarsuriUsePersonalInfo;

  /**
   * This is a child binding, not a view, so its pending work and lifecycle owner have to be
   * forwarded by whoever owns this binding.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvAllTerms;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for change
   * callbacks. The view arguments must arrive in this order, because each is stored in the field
   * of the same name.
   */
  protected FragmentAcceptTheTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, Space space, TermsCheckBox termsCarsuriAge14,
      TermsCheckBox termsCarsuriGps, TermsCheckBox termsCarsuriInfoReceive,
      TermsCheckBox termsCarsuriPersonalInfo, TermsCheckBox termsCarsuriService,
      TermsCheckBox termsCarsuriUsePersonalInfo, LayoutToolbarBinding title,
      AppCompatTextView tvAllTerms, AppCompatTextView tvMainDesc, AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.space = space;
    this.termsCarsuriAge14 = termsCarsuriAge14;
    this.termsCarsuriGps = termsCarsuriGps;
    this.termsCarsuriInfoReceive = termsCarsuriInfoReceive;
    this.termsCarsuriPersonalInfo = termsCarsuriPersonalInfo;
    this.termsCarsuriService = termsCarsuriService;
    this.termsCarsuriUsePersonalInfo = termsCarsuriUsePersonalInfo;
    this.title = title;
    this.tvAllTerms = tvAllTerms;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static FragmentAcceptTheTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the overload below with the default component, so the caller gets a
    // detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTheTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, and
    // LayoutInflater builds no parent layout params for its root.
    return ViewDataBinding.<FragmentAcceptTheTermsBinding>inflateInternal(inflater, R.layout.fragment_accept_the_terms, null, false, component);
  }

  @NonNull
  public static FragmentAcceptTheTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This picks up the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTheTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root during
    // this call.
    return ViewDataBinding.<FragmentAcceptTheTermsBinding>inflateInternal(inflater, R.layout.fragment_accept_the_terms, root, attachToRoot, component);
  }

  public static FragmentAcceptTheTermsBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcceptTheTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_accept_the_terms; a view from another layout
    // would not yield this type.
    return (FragmentAcceptTheTermsBinding)bind(component, view, R.layout.fragment_accept_the_terms);
  }
}
