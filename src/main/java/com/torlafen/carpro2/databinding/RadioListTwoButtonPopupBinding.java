/*
 * Gives typed access to the views of the radio_list_two_button_popup layout. These are two buttons
 * (btnLeft and btnRight), a ConstraintLayout popup area, the root RelativeLayout, a RecyclerView
 * list, a subtitle and a title. Callers obtain an instance through the inflate overloads, which
 * build R.layout.radio_list_two_button_popup, or through bind on a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one explicitly. A concrete subclass passes the seven views to the
 * constructor once, and they stay fixed in final fields.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlafen.carpro2.R;

public abstract class RadioListTwoButtonPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ConstraintLayout clPopupArea;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores seven view references; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected RadioListTwoButtonPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLeft, AppCompatButton btnRight,
      ConstraintLayout clPopupArea, RelativeLayout rlRoot, RecyclerView rvList,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clPopupArea = clPopupArea;
    this.rlRoot = rlRoot;
    this.rvList = rvList;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RadioListTwoButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioListTwoButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, so R.layout.radio_list_two_button_popup
    // is named in exactly these two places plus bind.
    return ViewDataBinding.<RadioListTwoButtonPopupBinding>inflateInternal(inflater, R.layout.radio_list_two_button_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RadioListTwoButtonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioListTwoButtonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and no parent
    // layout parameters are applied.
    return ViewDataBinding.<RadioListTwoButtonPopupBinding>inflateInternal(inflater, R.layout.radio_list_two_button_popup, null, false, component);
  }

  public static RadioListTwoButtonPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioListTwoButtonPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout, because the layout id decides which
    // binding the library creates.
    return (RadioListTwoButtonPopupBinding)bind(component, view, R.layout.radio_list_two_button_popup);
  }
}
