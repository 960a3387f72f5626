/*
 * Typed view holder for the check_list_popup layout: a confirm button, popup area, root container,
 * list and two text views. The static inflate overloads create the layout with its binding, and
 * bind attaches to a tree inflated elsewhere. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CheckListPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The binding puts no adapter on the list; the owning code supplies the items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns each view once; the final fields hold the same objects for the binding's whole life.
   */
  protected CheckListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      ConstraintLayout clPopupArea,
      RelativeLayout rlRoot,
      RecyclerView rvList,
      AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clPopupArea = clPopupArea;
    this.rlRoot = rlRoot;
    this.rvList = rvList;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CheckListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied, and the tree stays detached
    // until the caller adds it.
    return ViewDataBinding.<CheckListPopupBinding>inflateInternal(inflater, R.layout.check_list_popup, null, false, component);
  }

  @NonNull
  public static CheckListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies the layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<CheckListPopupBinding>inflateInternal(inflater, R.layout.check_list_popup, root, attachToRoot, component);
  }

  public static CheckListPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckListPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a check_list_popup layout for this cast to hold.
    return (CheckListPopupBinding)bind(component, view, R.layout.check_list_popup);
  }
}
