/*
 * Binds item_coin_channel_sdk to two nullable Boolean flags, isloading and showHandCTA, which the
 * subclass turns into the visibility of the ivHand animation. Values given to the abstract setters
 * are kept in mIsloading and mShowHandCTA and read back by the getters. The subclass also marks
 * them dirty and schedules a rebind. The static inflate and bind factories build the subclass for
 * this layout, and the shorter overloads forward DataBindingUtil's default component.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;

public abstract class ItemCoinChannelSdkBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCropSubTitle;

  @NonNull
  public final TextView tvCropTitle;

  /**
   * Boxed so it can be null; executeBindings unboxes null as false, so an unset value counts as
   * not loading.
   */
  @Bindable
  protected Boolean mIsloading;

  /**
   * Affects ivHand only while isloading is false or null; a null value also counts as false.
   */
  @Bindable
  protected Boolean mShowHandCTA;

  protected ItemCoinChannelSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivHand, ImageView ivIcon, TextView tvCropSubTitle, TextView tvCropTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHand = ivHand;
    this.ivIcon = ivIcon;
    this.tvCropSubTitle = tvCropSubTitle;
    this.tvCropTitle = tvCropTitle;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setIsloading(@Nullable Boolean Isloading);

  @Nullable
  public Boolean getIsloading() {
    return mIsloading;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setShowHandCTA(@Nullable Boolean ShowHandCTA);

  @Nullable
  public Boolean getShowHandCTA() {
    return mShowHandCTA;
  }

  @NonNull
  public static ItemCoinChannelSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinChannelSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_coin_channel_sdk and builds the binding for it
    // through the given component.
    return ViewDataBinding.<ItemCoinChannelSdkBinding>inflateInternal(inflater, R.layout.item_coin_channel_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinChannelSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinChannelSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached.
    return ViewDataBinding.<ItemCoinChannelSdkBinding>inflateInternal(inflater, R.layout.item_coin_channel_sdk, null, false, component);
  }

  public static ItemCoinChannelSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinChannelSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of item_coin_channel_sdk, the layout id given to bind.
    return (ItemCoinChannelSdkBinding)bind(component, view, R.layout.item_coin_channel_sdk);
  }
}
