/*
 * Gives typed access to the three text views of the item_book_list layout and offers the static
 * ways to get an instance. The inflate overloads build the view tree from that layout, and bind
 * wraps a tree that was already inflated from it. Every overload without a component argument
 * fetches DataBindingUtil's default component and delegates to its deprecated twin, which passes
 * the layout id to ViewDataBinding. The view fields are final and set once by the protected
 * constructor, so a subclass must find the views before calling it.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class ItemBookListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Receives views already found in the inflated tree. _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected ItemBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate,
      AppCompatTextView tvName,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is returned detached and gets no
    // LayoutParams from a parent. Use the ViewGroup overload when the parent is known.
    return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, null, false, component);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future parent lets the root's layout_ attributes resolve into LayoutParams. With
    // attachToRoot true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, root, attachToRoot, component);
  }

  public static ItemBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id makes ViewDataBinding build this layout's binding, so view
    // must come from item_book_list.
    return (ItemBookListBinding)bind(component, view, R.layout.item_book_list);
  }
}
