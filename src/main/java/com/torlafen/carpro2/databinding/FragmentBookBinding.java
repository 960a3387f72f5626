/*
 * Declares the view handles for the book screen and static factories for them. The handles are a
 * cost view, a tab row, a list, a container, several text views and the embedded toolbar binding.
 * The protected constructor stores each argument in its matching final field. The inflate and bind
 * overloads resolve to inflateInternal or ViewDataBinding.bind with the fragment_book layout,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoza.carsuri.ui.custom.car.CarBookCostView;
import com.torlafen.carpro2.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final CarBookCostView costView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a child binding for the embedded toolbar, not a view, so its pending work and
   * lifecycle owner need forwarding by its owner.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvWritBook2;

  @NonNull
  public final AppCompatTextView tvWriteCarBook;

  @NonNull
  public final AppCompatTextView tvWriteComment;

  /**
   * Arguments are stored by position into the fields of the same name, so the order of views
   * passed in must match this signature.
   */
  protected FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarBookCostView costView, LinearLayoutCompat ll, RecyclerView rvAll, TabLayout tabLayout,
      LayoutToolbarBinding title, AppCompatTextView tvLicense, AppCompatTextView tvWritBook2,
      AppCompatTextView tvWriteCarBook, AppCompatTextView tvWriteComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costView = costView;
    this.ll = ll;
    this.rvAll = rvAll;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvLicense = tvLicense;
    this.tvWritBook2 = tvWritBook2;
    this.tvWriteCarBook = tvWriteCarBook;
    this.tvWriteComment = tvWriteComment;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the overload below with the default component, so the caller gets a
    // detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, and it gets no
    // parent layout params.
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, null, false, component);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root as part of this call.
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, component);
  }

  public static FragmentBookBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_book; a view from another layout would not
    // yield this type.
    return (FragmentBookBinding)bind(component, view, R.layout.fragment_book);
  }
}
