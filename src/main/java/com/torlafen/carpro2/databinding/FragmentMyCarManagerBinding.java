/*
 * Gives typed access to the fragment_my_car_manager layout: a LinearLayoutCompat stored as
 * coordinator, a RecyclerView and the included toolbar's binding. Static inflate methods create
 * the tree from the layout resource, and bind methods attach to an existing tree. Each short form
 * takes DataBindingUtil's default component and forwards to its deprecated counterpart, which
 * calls ViewDataBinding. The protected constructor sets the three final fields once.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentMyCarManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat coordinator;

  @NonNull
  public final RecyclerView rvCar;

  /**
   * This is the binding of the included toolbar layout, not a view itself.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  protected FragmentMyCarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat coordinator,
      RecyclerView rvCar,
      LayoutToolbarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.rvCar = rvCar;
    this.title = title;
  }

  @NonNull
  public static FragmentMyCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached, with the root element's layout_
    // attributes unresolved.
    return ViewDataBinding.<FragmentMyCarManagerBinding>inflateInternal(inflater, R.layout.fragment_my_car_manager, null, false, component);
  }

  @NonNull
  public static FragmentMyCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMyCarManagerBinding>inflateInternal(inflater, R.layout.fragment_my_car_manager, root, attachToRoot, component);
  }

  public static FragmentMyCarManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCarManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base-class lookup by layout id and narrows the result to this type.
    return (FragmentMyCarManagerBinding)bind(component, view, R.layout.fragment_my_car_manager);
  }
}
