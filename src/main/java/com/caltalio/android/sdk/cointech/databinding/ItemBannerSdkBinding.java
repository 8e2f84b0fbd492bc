/*
 * Declares typed handles for the image and VideoView in item_banner_sdk, with static factories
 * that inflate or bind that layout. The inflate overloads end in inflateInternal with
 * R.layout.item_banner_sdk, and the bind overloads end in the base bind with the same id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class ItemBannerSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final VideoView ivVideoContent;

  /**
   * The subclass passes the views already cast, ImageView first and then VideoView, matching this
   * parameter order.
   */
  protected ItemBannerSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, VideoView ivVideoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivVideoContent = ivVideoContent;
  }

  @NonNull
  public static ItemBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerSdkBinding>inflateInternal(inflater, R.layout.item_banner_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root with no container layout params.
    return ViewDataBinding.<ItemBannerSdkBinding>inflateInternal(inflater, R.layout.item_banner_sdk, null, false, component);
  }

  public static ItemBannerSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or builds the binding for a view already inflated from item_banner_sdk and narrows
    // the result to this type.
    return (ItemBannerSdkBinding)bind(component, view, R.layout.item_banner_sdk);
  }
}
