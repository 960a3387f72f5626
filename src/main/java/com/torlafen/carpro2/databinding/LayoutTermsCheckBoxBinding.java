/*
 * Holds final references to nine views of the terms check box layout: an AppCompatCheckBox, two
 * ConstraintLayouts including the root clRoot, an image view, two LinearLayoutCompats, two text
 * views and a plain View. The static inflate overloads create the layout from
 * R.layout.layout_terms_check_box and the bind overloads wrap an existing tree from it, with the
 * component-free versions passing the default DataBindingComponent.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class LayoutTermsCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbTerms;
  /**
   * The root of the layout; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTermsDetail;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTermsDetail;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llTerms;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llTermsItems;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTermsDetailTitle;
  /**
   * A plain View whose field name is view; the static bind methods below also name their parameter
   * view, which does not clash because static code cannot see this instance field.
   */
  @NonNull
  public final android.view.View view;
  /**
   * Parameters follow field order and many share a type, so a subclass must pass each view in its
   * matching position; a swap of the two ConstraintLayouts or the two LinearLayoutCompats would
   * still compile.
   */
  protected LayoutTermsCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatCheckBox cbTerms
      , androidx.constraintlayout.widget.ConstraintLayout clRoot
      , androidx.constraintlayout.widget.ConstraintLayout clTermsDetail
      , androidx.appcompat.widget.AppCompatImageView ivTermsDetail
      , androidx.appcompat.widget.LinearLayoutCompat llTerms
      , androidx.appcompat.widget.LinearLayoutCompat llTermsItems
      , androidx.appcompat.widget.AppCompatTextView tvDescription
      , androidx.appcompat.widget.AppCompatTextView tvTermsDetailTitle
      , android.view.View view
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerms = cbTerms;
    this.clRoot = clRoot;
    this.clTermsDetail = clTermsDetail;
    this.ivTermsDetail = ivTermsDetail;
    this.llTerms = llTerms;
    this.llTermsItems = llTermsItems;
    this.tvDescription = tvDescription;
    this.tvTermsDetailTitle = tvTermsDetailTitle;
    this.view = view;
  }
  @NonNull
  public static LayoutTermsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may be null, and that null goes on to the base class unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutTermsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTermsCheckBoxBinding>inflateInternal(inflater, R.layout.layout_terms_check_box, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutTermsCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutTermsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<LayoutTermsCheckBoxBinding>inflateInternal(inflater, R.layout.layout_terms_check_box, null, false, component);
  }
  public static LayoutTermsCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutTermsCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTermsCheckBoxBinding)bind(component, view, R.layout.layout_terms_check_box);
  }
}
