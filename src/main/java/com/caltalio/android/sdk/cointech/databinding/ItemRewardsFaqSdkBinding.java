/*
 * Holds references to five views of the item_rewards_faq_sdk layout (an icon, an answers card, a
 * header layout and two text views) and gives static ways to build or attach the holder. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to versions that call
 * ViewDataBinding.inflateInternal or bind with that layout id. The constructor is protected and
 * only stores the views, so a subclass must supply them already resolved.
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

public abstract class ItemRewardsFaqSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialCardView layoutAnswers;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView tvAnswers;

  @NonNull
  public final TextView tvHeader;

  /**
   * tvAnswers and tvHeader share a type, so a subclass passing them in the wrong order would
   * compile yet swap the two fields.
   */
  protected ItemRewardsFaqSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, MaterialCardView layoutAnswers, ConstraintLayout layoutHeader,
      TextView tvAnswers, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutAnswers = layoutAnswers;
    this.layoutHeader = layoutHeader;
    this.tvAnswers = tvAnswers;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemRewardsFaqSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsFaqSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsFaqSdkBinding>inflateInternal(inflater, R.layout.item_rewards_faq_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsFaqSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsFaqSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is left unattached.
    return ViewDataBinding.<ItemRewardsFaqSdkBinding>inflateInternal(inflater, R.layout.item_rewards_faq_sdk, null, false, component);
  }

  public static ItemRewardsFaqSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsFaqSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_rewards_faq_sdk.
    return (ItemRewardsFaqSdkBinding)bind(component, view, R.layout.item_rewards_faq_sdk);
  }
}
