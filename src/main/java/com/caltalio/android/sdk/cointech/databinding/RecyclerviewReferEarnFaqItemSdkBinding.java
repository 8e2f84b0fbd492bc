/*
 * Gives typed access to the five views of one FAQ list item: an ImageView, a ConstraintLayout, a
 * MaterialCardView and two text views. inflate builds
 * R.layout.recyclerview_refer_earn_faq_item_sdk and returns a binding whose fields point into the
 * new tree. bind wraps a tree that already exists. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward, so only two methods call into
 * ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public abstract class RecyclerviewReferEarnFaqItemSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * layoutAnswers is a MaterialCardView and tvAnswers is its own field, so the card and the text
   * are changed through separate references.
   */
  @NonNull
  public final MaterialCardView layoutAnswers;

  /**
   * layoutHeader is a ConstraintLayout, and ivIcon and tvHeader are separate fields, so each of
   * the three is reached directly rather than through the header.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView tvAnswers;

  @NonNull
  public final TextView tvHeader;

  protected RecyclerviewReferEarnFaqItemSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, MaterialCardView layoutAnswers,
      ConstraintLayout layoutHeader, TextView tvAnswers, TextView tvHeader) {
    // Every view argument must belong to _root. The constructor stores them and does not look them
    // up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutAnswers = layoutAnswers;
    this.layoutHeader = layoutHeader;
    this.tvAnswers = tvAnswers;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static RecyclerviewReferEarnFaqItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false gives the item correct layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_refer_earn_faq_item_sdk,
   *                   viewGroup, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewReferEarnFaqItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the given component and returns the binding for the new top
    // view.
    return ViewDataBinding.<RecyclerviewReferEarnFaqItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_refer_earn_faq_item_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewReferEarnFaqItemSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_refer_earn_faq_item_sdk,
   *                   null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewReferEarnFaqItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item's layout_ attributes wait until the view is placed in a
    // container.
    return ViewDataBinding.<RecyclerviewReferEarnFaqItemSdkBinding>inflateInternal(inflater, R.layout.recyclerview_refer_earn_faq_item_sdk, null, false, component);
  }

  public static RecyclerviewReferEarnFaqItemSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static RecyclerviewReferEarnFaqItemSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only if the view was inflated from this layout id.
    return (RecyclerviewReferEarnFaqItemSdkBinding)bind(component, view, R.layout.recyclerview_refer_earn_faq_item_sdk);
  }
}
