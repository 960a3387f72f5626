/*
 * Gives typed access to four views of the view_conversation_basic layout and provides the ways to
 * create or attach that binding. The views are a LinearLayoutCompat, two text views and a
 * TypingTextView. The protected constructor stores them once in final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_conversation_basic, and the
 * bind overloads cast what ViewDataBinding.bind returns for that id. Overloads without a component
 * take DataBindingUtil.getDefaultComponent().
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.TypingTextView;
import com.torlafen.carpro2.R;

public abstract class ViewConversationBasicBinding extends ViewDataBinding {
  /**
   * The field is typed LinearLayoutCompat, so only that class's methods are available through it,
   * whatever the name suggests.
   */
  @NonNull
  public final LinearLayoutCompat radioGroup;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvHidden;

  /**
   * Holds the layout's TypingTextView with its own type, so that class's methods can be called
   * without a cast.
   */
  @NonNull
  public final TypingTextView typingTextView;

  /**
   * Views arrive in alphabetical field order, which the concrete subclass must follow.
   */
  protected ViewConversationBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat radioGroup,
      AppCompatTextView tvGuide,
      AppCompatTextView tvHidden,
      TypingTextView typingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.tvGuide = tvGuide;
    this.tvHidden = tvHidden;
    this.typingTextView = typingTextView;
  }

  @NonNull
  public static ViewConversationBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConversationBasicBinding>inflateInternal(inflater, R.layout.view_conversation_basic, null, false, component);
  }

  @NonNull
  public static ViewConversationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConversationBasicBinding>inflateInternal(inflater, R.layout.view_conversation_basic, root, attachToRoot, component);
  }

  public static ViewConversationBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConversationBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from view_conversation_basic.
    return (ViewConversationBasicBinding)bind(component, view, R.layout.view_conversation_basic);
  }
}
