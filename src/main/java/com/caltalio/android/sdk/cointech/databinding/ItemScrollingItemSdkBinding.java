/*
 * Holds references to the two views of the item_scrolling_item_sdk layout, an ImageView banner and
 * a VideoView, and gives static ways to build or attach the holder. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to versions that call ViewDataBinding.inflateInternal
 * or bind with that layout id. The protected constructor only stores the views a subclass passes
 * in.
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

public abstract class ItemScrollingItemSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final VideoView ivVideoContent;

  /**
   * The two arguments differ in type, so passing them in the wrong order would not compile.
   */
  protected ItemScrollingItemSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, VideoView ivVideoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivVideoContent = ivVideoContent;
  }

  @NonNull
  public static ItemScrollingItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScrollingItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScrollingItemSdkBinding>inflateInternal(inflater, R.layout.item_scrolling_item_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScrollingItemSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScrollingItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemScrollingItemSdkBinding>inflateInternal(inflater, R.layout.item_scrolling_item_sdk, null, false, component);
  }

  public static ItemScrollingItemSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScrollingItemSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_scrolling_item_sdk.
    return (ItemScrollingItemSdkBinding)bind(component, view, R.layout.item_scrolling_item_sdk);
  }
}
