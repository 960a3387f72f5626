/*
 * Gives typed access to the views of the radio_list_popup layout: a confirm button, a
 * ConstraintLayout popup area, the root RelativeLayout, a RecyclerView list and a title. An
 * instance comes from the inflate overloads, which build R.layout.radio_list_popup, or from bind
 * on a view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class RadioListPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass supplies all five views here once, and the final fields keep those references for
   * the life of the binding.
   */
  protected RadioListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, ConstraintLayout clPopupArea, RelativeLayout rlRoot,
      RecyclerView rvList, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clPopupArea = clPopupArea;
    this.rlRoot = rlRoot;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RadioListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root as a child.
    return ViewDataBinding.<RadioListPopupBinding>inflateInternal(inflater, R.layout.radio_list_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RadioListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so no parent layout parameters are applied and the
    // root stays detached.
    return ViewDataBinding.<RadioListPopupBinding>inflateInternal(inflater, R.layout.radio_list_popup, null, false, component);
  }

  public static RadioListPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioListPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a radio_list_popup layout, since the layout id
    // selects which binding the library builds.
    return (RadioListPopupBinding)bind(component, view, R.layout.radio_list_popup);
  }
}
