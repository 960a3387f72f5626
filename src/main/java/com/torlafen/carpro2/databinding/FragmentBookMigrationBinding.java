/*
 * Declares the view fields for the book migration layout and the static ways to obtain them. The
 * inflate methods build fragment_book_migration through the data binding library, optionally under
 * a parent. The bind methods wrap a view that is already inflated. A subclass constructor fills
 * each field once, and the fields cannot change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentBookMigrationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCar;

  /**
   * A binding for the included toolbar layout, not a view; its own fields hold the toolbar's
   * views.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvCarInfo;

  @NonNull
  public final AppCompatButton tvConfirm;

  @NonNull
  public final AppCompatTextView tvMigrationInfo;

  protected FragmentBookMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCar, LayoutToolbarBinding title, AppCompatTextView tvCarInfo,
      AppCompatButton tvConfirm, AppCompatTextView tvMigrationInfo) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass
    // supplies the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCar = rvCar;
    this.title = title;
    this.tvCarInfo = tvCarInfo;
    this.tvConfirm = tvConfirm;
    this.tvMigrationInfo = tvMigrationInfo;
  }

  @NonNull
  public static FragmentBookMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the returned root
    // is not added to it.
    return ViewDataBinding.<FragmentBookMigrationBinding>inflateInternal(inflater, R.layout.fragment_book_migration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no container layout parameters are applied to the root.
    return ViewDataBinding.<FragmentBookMigrationBinding>inflateInternal(inflater, R.layout.fragment_book_migration, null, false, component);
  }

  public static FragmentBookMigrationBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookMigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (FragmentBookMigrationBinding)bind(component, view, R.layout.fragment_book_migration);
  }
}
