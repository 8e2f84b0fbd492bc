/*
 * Exposes typed references to the ten views of the reward dialog layout, among them a Lottie
 * confetti animation, the close and game card images, two buttons and the title and win texts.
 * Instances are created from R.layout.dialog_reward_sdk. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, and the
 * short forms supply DataBindingUtil's default component. DialogRewardSdkBindingImpl resolves each
 * view from the inflated tree and hands them to the protected constructor in field order.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;

public abstract class DialogRewardSdkBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once, so each reference stays fixed to the tree this
   * binding was made for.
   */
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final LottieAnimationView confetti;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGameCard;

  @NonNull
  public final RelativeLayout rewardCardLayout;

  @NonNull
  public final LinearLayout rewardWinLayout;

  @NonNull
  public final Button textCta;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvWonText;

  /**
   * The argument order must match the order in which DialogRewardSdkBindingImpl casts its bindings
   * array. Two Buttons, two RelativeLayouts and two AppCompatImageViews sit next to each other, so
   * swapping a pair would still compile but would bind the wrong view.
   */
  protected DialogRewardSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayout, Button btnCta, LottieAnimationView confetti,
      AppCompatImageView ivClose, AppCompatImageView ivGameCard, RelativeLayout rewardCardLayout,
      LinearLayout rewardWinLayout, Button textCta, TextView tvGameTitle, TextView tvWonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.btnCta = btnCta;
    this.confetti = confetti;
    this.ivClose = ivClose;
    this.ivGameCard = ivGameCard;
    this.rewardCardLayout = rewardCardLayout;
    this.rewardWinLayout = rewardWinLayout;
    this.textCta = textCta;
    this.tvGameTitle = tvGameTitle;
    this.tvWonText = tvWonText;
  }

  @NonNull
  public static DialogRewardSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app registered one, and forwards to
    // the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static DialogRewardSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a non-null root and false,
    // root only provides layout params for the tree's top view.
    return ViewDataBinding.<DialogRewardSdkBinding>inflateInternal(inflater, R.layout.dialog_reward_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static DialogRewardSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so layout_ attributes on the layout's top view have no
    // parent to resolve against.
    return ViewDataBinding.<DialogRewardSdkBinding>inflateInternal(inflater, R.layout.dialog_reward_sdk, null, false, component);
  }

  public static DialogRewardSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @Deprecated
  public static DialogRewardSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up the binding for the view by layout id. The cast is needed because
    // that lookup is typed as ViewDataBinding.
    return (DialogRewardSdkBinding)bind(component, view, R.layout.dialog_reward_sdk);
  }
}
