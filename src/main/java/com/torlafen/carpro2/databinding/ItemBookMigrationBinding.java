/*
 * Entry points for the item_book_migration layout, which exposes no views by id. inflate builds a
 * fresh tree from the layout, with or without a parent, and bind wraps a tree already inflated
 * from it. Each overload without a component asks DataBindingUtil for its default component and
 * forwards to its deprecated variant, which hands the layout id to ViewDataBinding. Callers reach
 * the views only through getRoot().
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

public abstract class ItemBookMigrationBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no view fields to assign.
   */
  protected ItemBookMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBookMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, and without a parent its layout_ attributes do not become
    // LayoutParams.
    return ViewDataBinding.<ItemBookMigrationBinding>inflateInternal(inflater, R.layout.item_book_migration, null, false, component);
  }

  @NonNull
  public static ItemBookMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies the
    // LayoutParams. Either way the binding is returned.
    return ViewDataBinding.<ItemBookMigrationBinding>inflateInternal(inflater, R.layout.item_book_migration, root, attachToRoot, component);
  }

  public static ItemBookMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookMigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id; a view inflated from another layout cannot yield this
    // type.
    return (ItemBookMigrationBinding)bind(component, view, R.layout.item_book_migration);
  }
}
