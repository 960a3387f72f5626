/*
 * Declares typed handles for the thirteen id-bearing views of the select_product_option_popup
 * layout, along with the static ways to get them. inflate builds a new view tree from that layout,
 * and bind wraps a tree already inflated. The overloads without a component fill in the library's
 * default one and forward to the deprecated versions, which pass the layout id to ViewDataBinding.
 * A concrete subclass supplies every view through the protected constructor, so the fields are set
 * once and never change.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.BubbleView;
import com.calvoza.carsuri.ui.custom.common.BuyProductView;
import com.calvoza.carsuri.ui.custom.common.ToggleLayout;
import com.torlafen.carpro2.R;

public abstract class SelectProductOptionPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final BubbleView bubbleView;

  @NonNull
  public final BuyProductView buyProductView;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llWaring;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ToggleLayout toggleLayout;

  @NonNull
  public final AppCompatTextView tvBuyEnginOil1;

  @NonNull
  public final AppCompatTextView tvEnginOilDesc2;

  @NonNull
  public final AppCompatTextView tvEnginOilDesc3;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this. Each argument must be the view for the field of the same name, in
   * this order, and _localFieldCount is how many observed fields the subclass tracks.
   */
  protected SelectProductOptionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm,
      BubbleView bubbleView,
      BuyProductView buyProductView,
      ConstraintLayout clPopupArea,
      AppCompatImageView ivClose,
      LinearLayoutCompat llWaring,
      RelativeLayout rlRoot,
      ToggleLayout toggleLayout,
      AppCompatTextView tvBuyEnginOil1,
      AppCompatTextView tvEnginOilDesc2,
      AppCompatTextView tvEnginOilDesc3,
      AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    // The parent is set up before any field, and each final field is assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.bubbleView = bubbleView;
    this.buyProductView = buyProductView;
    this.clPopupArea = clPopupArea;
    this.ivClose = ivClose;
    this.llWaring = llWaring;
    this.rlRoot = rlRoot;
    this.toggleLayout = toggleLayout;
    this.tvBuyEnginOil1 = tvBuyEnginOil1;
    this.tvEnginOilDesc2 = tvEnginOilDesc2;
    this.tvEnginOilDesc3 = tvEnginOilDesc3;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SelectProductOptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: with no parent and attachToRoot false, the caller must add the root
    // to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProductOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater applies none of the root's layout params until the view is
    // added somewhere.
    return ViewDataBinding.<SelectProductOptionPopupBinding>inflateInternal(inflater, R.layout.select_product_option_popup, null, false, component);
  }

  @NonNull
  public static SelectProductOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent to have its layout params applied; attachToRoot true also adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProductOptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectProductOptionPopupBinding>inflateInternal(inflater, R.layout.select_product_option_popup, root, attachToRoot, component);
  }

  public static SelectProductOptionPopupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectProductOptionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made for this layout.
    return (SelectProductOptionPopupBinding)bind(component, view, R.layout.select_product_option_popup);
  }
}
