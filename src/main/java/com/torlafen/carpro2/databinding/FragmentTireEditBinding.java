/*
 * Holds final references to the views of the tire edit layout so fragment code can reach them
 * without lookups, with the toolbar exposed as its own nested binding. Every static inflate and
 * bind overload ends in a ViewDataBinding call keyed by R.layout.fragment_tire_edit. The concrete
 * subclass created for that layout finds the views and passes them to the protected constructor.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class FragmentTireEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etTire1;

  @NonNull
  public final AppCompatTextView etTire2;

  @NonNull
  public final AppCompatTextView etTire3;

  @NonNull
  public final LinearLayoutCompat llSelf;

  @NonNull
  public final LinearLayoutCompat llTire;

  @NonNull
  public final RecyclerView rvTireSize;

  /**
   * A nested binding, not a View: the toolbar's own views are reached through title.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatButton tvConfirm;

  @NonNull
  public final AppCompatTextView tvSameTire;

  /**
   * The views must already be cast and must arrive in this order; _localFieldCount goes to the
   * base class unchanged.
   */
  protected FragmentTireEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView etTire1,
      AppCompatTextView etTire2,
      AppCompatTextView etTire3,
      LinearLayoutCompat llSelf,
      LinearLayoutCompat llTire,
      RecyclerView rvTireSize,
      LayoutToolbarBinding title,
      AppCompatButton tvConfirm,
      AppCompatTextView tvSameTire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTire1 = etTire1;
    this.etTire2 = etTire2;
    this.etTire3 = etTire3;
    this.llSelf = llSelf;
    this.llTire = llTire;
    this.rvTireSize = rvTireSize;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvSameTire = tvSameTire;
  }

  @NonNull
  public static FragmentTireEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTireEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, so the caller has
    // to add it to a hierarchy itself.
    return ViewDataBinding.<FragmentTireEditBinding>inflateInternal(inflater, R.layout.fragment_tire_edit, null, false, component);
  }

  @NonNull
  public static FragmentTireEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTireEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentTireEditBinding>inflateInternal(inflater, R.layout.fragment_tire_edit, root, attachToRoot, component);
  }

  public static FragmentTireEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTireEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_tire_edit inflation.
    return (FragmentTireEditBinding)bind(component, view, R.layout.fragment_tire_edit);
  }
}
