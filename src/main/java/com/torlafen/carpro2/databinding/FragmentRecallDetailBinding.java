/*
 * Exposes the recall-detail screen as final view fields (a LinearLayoutCompat named btnMore, a
 * BubbleView, a ConstraintLayout, twenty-five text views and the nested toolbar binding) and
 * provides static inflate and bind entry points for fragment_recall_detail. A subclass supplies
 * the views through the protected constructor, and the statics reach it through inflateInternal
 * and bind, which pick the binding class from the layout id. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvoza.carsuri.ui.custom.common.BubbleView;
import com.torlafen.carpro2.R;

public abstract class FragmentRecallDetailBinding extends ViewDataBinding {
  /**
   * The field's type is LinearLayoutCompat, so callers set listeners on it as on any View.
   */
  @NonNull
  public final LinearLayoutCompat btnMore;

  @NonNull
  public final BubbleView bvNoticeOfRenewalOfAction;

  @NonNull
  public final ConstraintLayout clRecall;

  /**
   * title is a binding, not a view; its own views are reached through it, for example
   * title.getRoot().
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Text fields come largely in value and Title pairs, such as tvCall and tvCallTitle. The pairing
   * exists only in the names.
   */
  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvCallTitle;

  @NonNull
  public final AppCompatTextView tvCreateTerm;

  @NonNull
  public final AppCompatTextView tvFaultInfo;

  @NonNull
  public final AppCompatTextView tvFaultInfoTitle;

  @NonNull
  public final AppCompatTextView tvGuideRefreshInfo;

  @NonNull
  public final AppCompatTextView tvMaker;

  @NonNull
  public final AppCompatTextView tvMakerTitle;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvModelTitle;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvReCallTitleInfo;

  @NonNull
  public final AppCompatTextView tvRecallNoticeTitle;

  @NonNull
  public final AppCompatTextView tvRecallTitle;

  @NonNull
  public final AppCompatTextView tvRecoverMethod;

  @NonNull
  public final AppCompatTextView tvRecoverMethodTitle;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvSourceTitle;

  @NonNull
  public final AppCompatTextView tvTerm;

  @NonNull
  public final AppCompatTextView tvTermCreateTitle;

  @NonNull
  public final AppCompatTextView tvTermTitle;

  @NonNull
  public final AppCompatTextView tvUrl;

  @NonNull
  public final AppCompatTextView tvUrlTitle;

  @NonNull
  public final AppCompatTextView tvUserWrote;

  @NonNull
  public final AppCompatTextView tvUserWroteTitle;

  /**
   * Takes 29 views positionally in field order. 25 of them are AppCompatTextView, so a swapped
   * argument compiles and shows text in the wrong place. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentRecallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnMore,
      BubbleView bvNoticeOfRenewalOfAction,
      ConstraintLayout clRecall,
      LayoutToolbarBinding title,
      AppCompatTextView tvCall,
      AppCompatTextView tvCallTitle,
      AppCompatTextView tvCreateTerm,
      AppCompatTextView tvFaultInfo,
      AppCompatTextView tvFaultInfoTitle,
      AppCompatTextView tvGuideRefreshInfo,
      AppCompatTextView tvMaker,
      AppCompatTextView tvMakerTitle,
      AppCompatTextView tvModel,
      AppCompatTextView tvModelTitle,
      AppCompatTextView tvMore,
      AppCompatTextView tvReCallTitleInfo,
      AppCompatTextView tvRecallNoticeTitle,
      AppCompatTextView tvRecallTitle,
      AppCompatTextView tvRecoverMethod,
      AppCompatTextView tvRecoverMethodTitle,
      AppCompatTextView tvSource,
      AppCompatTextView tvSourceTitle,
      AppCompatTextView tvTerm,
      AppCompatTextView tvTermCreateTitle,
      AppCompatTextView tvTermTitle,
      AppCompatTextView tvUrl,
      AppCompatTextView tvUrlTitle,
      AppCompatTextView tvUserWrote,
      AppCompatTextView tvUserWroteTitle) {
    // The base constructor runs first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.bvNoticeOfRenewalOfAction = bvNoticeOfRenewalOfAction;
    this.clRecall = clRecall;
    this.title = title;
    this.tvCall = tvCall;
    this.tvCallTitle = tvCallTitle;
    this.tvCreateTerm = tvCreateTerm;
    this.tvFaultInfo = tvFaultInfo;
    this.tvFaultInfoTitle = tvFaultInfoTitle;
    this.tvGuideRefreshInfo = tvGuideRefreshInfo;
    this.tvMaker = tvMaker;
    this.tvMakerTitle = tvMakerTitle;
    this.tvModel = tvModel;
    this.tvModelTitle = tvModelTitle;
    this.tvMore = tvMore;
    this.tvReCallTitleInfo = tvReCallTitleInfo;
    this.tvRecallNoticeTitle = tvRecallNoticeTitle;
    this.tvRecallTitle = tvRecallTitle;
    this.tvRecoverMethod = tvRecoverMethod;
    this.tvRecoverMethodTitle = tvRecoverMethodTitle;
    this.tvSource = tvSource;
    this.tvSourceTitle = tvSourceTitle;
    this.tvTerm = tvTerm;
    this.tvTermCreateTitle = tvTermCreateTitle;
    this.tvTermTitle = tvTermTitle;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
    this.tvUserWrote = tvUserWrote;
    this.tvUserWroteTitle = tvUserWroteTitle;
  }

  @NonNull
  public static FragmentRecallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller places binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentRecallDetailBinding>inflateInternal(inflater, R.layout.fragment_recall_detail, null, false, component);
  }

  @NonNull
  public static FragmentRecallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root to resolve the layout params of the root view. With attachToRoot true, the result
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecallDetailBinding>inflateInternal(inflater, R.layout.fragment_recall_detail, root, attachToRoot, component);
  }

  public static FragmentRecallDetailBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_recall_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecallDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast assumes view really is this
    // layout's root.
    return (FragmentRecallDetailBinding)bind(component, view, R.layout.fragment_recall_detail);
  }
}
