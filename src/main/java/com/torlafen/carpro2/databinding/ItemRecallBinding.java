/*
 * Gives typed access to the three views of the item_recall layout: the clRoot container and two
 * text views, tvRecallTitle and tvSourceAndDate. The fields are final and set once by the
 * protected constructor, which the concrete subclass calls with views found in the inflated tree.
 * The inflate overloads differ only in whether a parent and a component are supplied, with the
 * short ones taking DataBindingUtil's default component, and all reach
 * ViewDataBinding.inflateInternal. bind works on a view that is already inflated.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemRecallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView tvRecallTitle;

  @NonNull
  public final AppCompatTextView tvSourceAndDate;

  protected ItemRecallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      AppCompatTextView tvRecallTitle,
      AppCompatTextView tvSourceAndDate) {
    // The field count goes to the superclass; the shown subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvRecallTitle = tvRecallTitle;
    this.tvSourceAndDate = tvSourceAndDate;
  }

  @NonNull
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and nothing attached.
    return ViewDataBinding.<ItemRecallBinding>inflateInternal(inflater, R.layout.item_recall, null, false, component);
  }

  @NonNull
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecallBinding>inflateInternal(inflater, R.layout.item_recall, root, attachToRoot, component);
  }

  public static ItemRecallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecallBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_recall; the layout id selects the binding class.
    return (ItemRecallBinding)bind(component, view, R.layout.item_recall);
  }
}
