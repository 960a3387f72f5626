/*
 * Gives typed access to the views of the select_model_item layout: an image button, a
 * tvMappingRunoil text and a name text. Callers get an instance from the inflate overloads, which
 * build R.layout.select_model_item, or from bind on an already inflated view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The root
 * view has no public field here.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class SelectModelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnArrow;

  @NonNull
  public final AppCompatTextView tvMappingRunoil;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The three final fields are set once here. The root view is not among them, so a subclass must
   * keep its own reference to reach the root.
   */
  protected SelectModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnArrow, AppCompatTextView tvMappingRunoil, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.tvMappingRunoil = tvMappingRunoil;
    this.tvName = tvName;
  }

  @NonNull
  public static SelectModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives layout parameters only and the view is returned
    // unattached.
    return ViewDataBinding.<SelectModelItemBinding>inflateInternal(inflater, R.layout.select_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the result has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<SelectModelItemBinding>inflateInternal(inflater, R.layout.select_model_item, null, false, component);
  }

  public static SelectModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, and the cast expects view to come from
    // select_model_item.
    return (SelectModelItemBinding)bind(component, view, R.layout.select_model_item);
  }
}
