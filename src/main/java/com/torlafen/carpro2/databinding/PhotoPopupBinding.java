/*
 * Gives typed access to the views of the photo_popup layout: three buttons, a title, the popup
 * area and the root RelativeLayout. Callers get an instance in one of two ways. The inflate
 * overloads build R.layout.photo_popup, and bind attaches to a view already inflated from that
 * layout. The concrete subclass sets the final view fields once, in the constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public abstract class PhotoPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeletePhoto;

  @NonNull
  public final AppCompatButton btnSelectPhoto;

  @NonNull
  public final AppCompatButton btnShot;

  @NonNull
  public final LinearLayoutCompat llPopupArea;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view reference is stored once, and the fields are final, so a binding keeps pointing at
   * the same views for its whole life. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected PhotoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDeletePhoto, AppCompatButton btnSelectPhoto, AppCompatButton btnShot,
      LinearLayoutCompat llPopupArea, RelativeLayout rlRoot, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnShot = btnShot;
    this.llPopupArea = llPopupArea;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PhotoPopupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPopupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses the parent only for layout parameters and
    // does not add the new view to it.
    return ViewDataBinding.<PhotoPopupBinding>inflateInternal(inflater, R.layout.photo_popup, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the layout detached, so no parent layout parameters are
    // applied to the root.
    return ViewDataBinding.<PhotoPopupBinding>inflateInternal(inflater, R.layout.photo_popup, null, false, component);
  }

  public static PhotoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast expects view
    // to be the root of a photo_popup layout.
    return (PhotoPopupBinding)bind(component, view, R.layout.photo_popup);
  }
}
