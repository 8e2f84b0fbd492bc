/*
 * Holds references to six views of the item_rewards_history_sdk layout (a container, a card, two
 * images and two texts) and gives static ways to build or attach the holder. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the versions that call
 * ViewDataBinding.inflateInternal or bind with that layout id. ItemRewardsHistorySdkBindingImpl
 * resolves the views and passes them to the protected constructor, which only stores them.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemRewardsHistorySdkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatTextView tvRewardAmount;

  @NonNull
  public final AppCompatTextView tvTaggingBy;

  /**
   * Order must match the subclass's arguments. ivGift and ivReward share a type, as do
   * tvRewardAmount and tvTaggingBy, so a swap would compile but point fields at the wrong views.
   */
  protected ItemRewardsHistorySdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerMain, MaterialCardView cvMain, AppCompatImageView ivGift,
      AppCompatImageView ivReward, AppCompatTextView tvRewardAmount,
      AppCompatTextView tvTaggingBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.cvMain = cvMain;
    this.ivGift = ivGift;
    this.ivReward = ivReward;
    this.tvRewardAmount = tvRewardAmount;
    this.tvTaggingBy = tvTaggingBy;
  }

  @NonNull
  public static ItemRewardsHistorySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsHistorySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsHistorySdkBinding>inflateInternal(inflater, R.layout.item_rewards_history_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsHistorySdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsHistorySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsHistorySdkBinding>inflateInternal(inflater, R.layout.item_rewards_history_sdk, null, false, component);
  }

  public static ItemRewardsHistorySdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsHistorySdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_rewards_history_sdk.
    return (ItemRewardsHistorySdkBinding)bind(component, view, R.layout.item_rewards_history_sdk);
  }
}
