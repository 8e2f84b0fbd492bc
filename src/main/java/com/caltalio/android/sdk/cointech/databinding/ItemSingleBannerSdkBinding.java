/*
 * Holds references to six views of the item_single_banner_sdk layout, among them a
 * ConstraintLayout field cvMain, a Lottie animation view, a VideoView and two TextViewEx titles,
 * plus two nullable Boolean values, isloading and showHandCTA. Each value has a plain getter over
 * its @Bindable field and an abstract setter, so a subclass decides how a new value reaches the
 * views. The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() where
 * no component is given and call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;

public abstract class ItemSingleBannerSdkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvMain;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final VideoView ivVideoContent;

  @NonNull
  public final TextViewEx tvTaskSubTitle;

  @NonNull
  public final TextViewEx tvTaskTitle;

  /**
   * Null until setIsloading is called. The getter returns it unchanged, so callers must handle
   * null as well as true and false.
   */
  @Bindable
  protected Boolean mIsloading;

  /**
   * Also null until set. setShowHandCTA is abstract, so storing the value is left to the subclass.
   */
  @Bindable
  protected Boolean mShowHandCTA;

  /**
   * tvTaskSubTitle and tvTaskTitle share a type, so passing them in the wrong order would compile
   * but swap the two titles.
   */
  protected ItemSingleBannerSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvMain, ImageView ivBanner, LottieAnimationView ivHand,
      VideoView ivVideoContent, TextViewEx tvTaskSubTitle, TextViewEx tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivBanner = ivBanner;
    this.ivHand = ivHand;
    this.ivVideoContent = ivVideoContent;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setIsloading(@Nullable Boolean isloading);

  @Nullable
  public Boolean getIsloading() {
    return mIsloading;
  }

  public abstract void setShowHandCTA(@Nullable Boolean showHandCTA);

  @Nullable
  public Boolean getShowHandCTA() {
    return mShowHandCTA;
  }

  @NonNull
  public static ItemSingleBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleBannerSdkBinding>inflateInternal(inflater, R.layout.item_single_banner_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleBannerSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleBannerSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleBannerSdkBinding>inflateInternal(inflater, R.layout.item_single_banner_sdk, null, false, component);
  }

  public static ItemSingleBannerSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleBannerSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleBannerSdkBinding)bind(component, view, R.layout.item_single_banner_sdk);
  }
}
