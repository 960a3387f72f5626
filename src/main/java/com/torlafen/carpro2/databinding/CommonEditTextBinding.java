/*
 * Typed view holder for the common_edit_text layout: an auto-complete input, clear, icon and
 * search images, the input area, and the label, error and unit texts. The static inflate overloads
 * create the layout with its binding, and bind wraps a tree inflated elsewhere. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class CommonEditTextBinding extends ViewDataBinding {
  /**
   * An AppCompatAutoCompleteTextView, so beyond plain text entry it can show a suggestion
   * drop-down when given an adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etInput;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llInputArea;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * A plain TextView, unlike the other text fields, so the AppCompatTextView-specific methods are
   * not available on it.
   */
  @NonNull
  public final TextView tvUnit;

  /**
   * Each view is assigned once; the final fields keep the same view objects for the binding's
   * lifetime.
   */
  protected CommonEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView etInput,
      AppCompatImageView ivClear,
      AppCompatImageView ivIcon,
      AppCompatImageView ivSearch,
      LinearLayoutCompat llInputArea,
      AppCompatTextView tvErrorMsg,
      AppCompatTextView tvLabel,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.ivSearch = ivSearch;
    this.llInputArea = llInputArea;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLabel = tvLabel;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static CommonEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, the root's XML layout params are ignored and the tree stays
    // detached.
    return ViewDataBinding.<CommonEditTextBinding>inflateInternal(inflater, R.layout.common_edit_text, null, false, component);
  }

  @NonNull
  public static CommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given, it supplies the layout params; with attachToRoot true, the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEditTextBinding>inflateInternal(inflater, R.layout.common_edit_text, root, attachToRoot, component);
  }

  public static CommonEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_edit_text layout for the cast to succeed.
    return (CommonEditTextBinding)bind(component, view, R.layout.common_edit_text);
  }
}
