/*
 * Holds direct references to six views of the item_pending_rewards_sdk layout (a button, a
 * container, a card, two images and a text) and gives static ways to build or attach such a
 * holder. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their counterparts, which call ViewDataBinding.inflateInternal or bind with the layout id. The
 * protected constructor only stores the views, so a subclass must resolve them from the view tree
 * and pass them in.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemPendingRewardsSdkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRewardCta;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatTextView tvTaggingBy;

  /**
   * Parameter order must match what the subclass passes. ivGift and ivReward share a type, so
   * swapping them would still compile but point each field at the other image.
   */
  protected ItemPendingRewardsSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRewardCta, ConstraintLayout containerMain, MaterialCardView cvMain,
      AppCompatImageView ivGift, AppCompatImageView ivReward, AppCompatTextView tvTaggingBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRewardCta = btnRewardCta;
    this.containerMain = containerMain;
    this.cvMain = cvMain;
    this.ivGift = ivGift;
    this.ivReward = ivReward;
    this.tvTaggingBy = tvTaggingBy;
  }

  @NonNull
  public static ItemPendingRewardsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingRewardsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingRewardsSdkBinding>inflateInternal(inflater, R.layout.item_pending_rewards_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingRewardsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingRewardsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingRewardsSdkBinding>inflateInternal(inflater, R.layout.item_pending_rewards_sdk, null, false, component);
  }

  public static ItemPendingRewardsSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingRewardsSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pending_rewards_sdk.
    return (ItemPendingRewardsSdkBinding)bind(component, view, R.layout.item_pending_rewards_sdk);
  }
}
