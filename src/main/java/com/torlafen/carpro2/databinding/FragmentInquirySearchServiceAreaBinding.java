/*
 * Holds the fragment_inquiry_search_service_area layout's views: a confirm button, a search field,
 * a RecyclerView, three text views, two plain Views and the included toolbar binding. All of these
 * are fixed in the constructor. The static inflate and bind overloads load or look up that layout
 * resource through ViewDataBinding. The ones without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

import com.calvoza.carsuri.ui.custom.common.CommonEditText;
import com.torlafen.carpro2.R;

public abstract class FragmentInquirySearchServiceAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CommonEditText etSearch;

  /**
   * The RecyclerView arrives without an adapter or layout manager from this class, and the caller
   * sets them.
   */
  @NonNull
  public final RecyclerView rvSearchAddress;

  /**
   * This is the included toolbar's binding, the one field the subclass counts as local.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvGuideDesc;

  /**
   * The field is named view and is typed as plain View, so the layout can use any widget there.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1dp;

  /**
   * Parameters follow field order, not slot order, and the subclass does the mapping; for example,
   * etSearch is second here but comes from slot 7.
   */
  protected FragmentInquirySearchServiceAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      CommonEditText etSearch,
      RecyclerView rvSearchAddress,
      LayoutToolbarBinding title,
      AppCompatTextView tvDesc,
      AppCompatTextView tvEmpty,
      AppCompatTextView tvGuideDesc,
      View view,
      View view1dp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.rvSearchAddress = rvSearchAddress;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvGuideDesc = tvGuideDesc;
    this.view = view;
    this.view1dp = view1dp;
  }

  @NonNull
  public static FragmentInquirySearchServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquirySearchServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is not attached, because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentInquirySearchServiceAreaBinding>inflateInternal(inflater, R.layout.fragment_inquiry_search_service_area, null, false, component);
  }

  @NonNull
  public static FragmentInquirySearchServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the tree to root only when attachToRoot is true, and root always supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquirySearchServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, and both name the same layout
    // resource.
    return ViewDataBinding.<FragmentInquirySearchServiceAreaBinding>inflateInternal(inflater, R.layout.fragment_inquiry_search_service_area, root, attachToRoot, component);
  }

  public static FragmentInquirySearchServiceAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInquirySearchServiceAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of an already inflated fragment_inquiry_search_service_area view, cast
    // to this type.
    return (FragmentInquirySearchServiceAreaBinding)bind(component, view, R.layout.fragment_inquiry_search_service_area);
  }
}
