/*
 * Gives typed access to the fragment_join_complete layout: a car-register button, two text views
 * and the included toolbar binding. The inflate overloads create the view tree, while bind wraps a
 * tree that already exists. The concrete subclass supplies every field once through the protected
 * constructor. The fields are final, so callers can keep references to them for the binding's
 * lifetime.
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

import com.torlafen.carpro2.R;

public abstract class FragmentJoinCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCarRegister;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvFinish;

  /**
   * The parameters are in field order. The subclass passes the toolbar from slot 4 before the text
   * views in slots 2 and 3.
   */
  protected FragmentJoinCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCarRegister,
      LayoutToolbarBinding title,
      AppCompatTextView tvCondition,
      AppCompatTextView tvFinish) {
    // _localFieldCount is forwarded to the base class without change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarRegister = btnCarRegister;
    this.title = title;
    this.tvCondition = tvCondition;
    this.tvFinish = tvFinish;
  }

  /**
   * Inflates with no parent, giving a detached root without container layout params; the default
   * component is used.
   */
  @NonNull
  public static FragmentJoinCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinCompleteBinding>inflateInternal(inflater, R.layout.fragment_join_complete, null, false, component);
  }

  /**
   * A root with attachToRoot false supplies layout params only; the new view is not added to it.
   */
  @NonNull
  public static FragmentJoinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is passed explicitly; the other overloads pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentJoinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinCompleteBinding>inflateInternal(inflater, R.layout.fragment_join_complete, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_join_complete and casts the base result to this
   * type.
   */
  public static FragmentJoinCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinCompleteBinding)bind(component, view, R.layout.fragment_join_complete);
  }
}
