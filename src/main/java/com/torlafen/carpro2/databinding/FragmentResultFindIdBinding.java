/*
 * Gives typed access to the views of the fragment_result_find_id layout, among them a banner, a
 * completion button, two LinearLayoutCompat areas, two text views and the toolbar. All static
 * inflate and bind overloads pass this one layout id to ViewDataBinding. The framework then
 * creates the concrete subclass, whose constructor fills each final field once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class FragmentResultFindIdBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final AppCompatButton btnAuthComplete;

  /**
   * A ConstraintLayout held as an ordinary field; the subclass maps it from slot 3, while the
   * layout's outermost view is a separate LinearLayoutCompat at slot 0 that is not exposed here.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayoutCompat llBottomArea;

  @NonNull
  public final LinearLayoutCompat llIdArea;

  /**
   * Holds the included toolbar's binding rather than a view.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvMainDesc;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  /**
   * Parameters follow field order; the subclass supplies the views from slots that are not in this
   * order.
   */
  protected FragmentResultFindIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner,
      AppCompatButton btnAuthComplete,
      ConstraintLayout clRoot,
      LinearLayoutCompat llBottomArea,
      LinearLayoutCompat llIdArea,
      LayoutToolbarBinding title,
      AppCompatTextView tvMainDesc,
      AppCompatTextView tvSubDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAuthComplete = btnAuthComplete;
    this.clRoot = clRoot;
    this.llBottomArea = llBottomArea;
    this.llIdArea = llIdArea;
    this.title = title;
    this.tvMainDesc = tvMainDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @NonNull
  public static FragmentResultFindIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attaching, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultFindIdBinding>inflateInternal(inflater, R.layout.fragment_result_find_id, null, false, component);
  }

  @NonNull
  public static FragmentResultFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultFindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultFindIdBinding>inflateInternal(inflater, R.layout.fragment_result_find_id, root, attachToRoot, component);
  }

  public static FragmentResultFindIdBinding bind(@NonNull View view) {
    // Only casts the binding the framework finds for this layout id on an already inflated root;
    // nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultFindIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultFindIdBinding)bind(component, view, R.layout.fragment_result_find_id);
  }
}
