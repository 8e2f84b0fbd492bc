/*
 * Typed handle to an inflated item_video_tile_vertical layout with six public view references,
 * fixed once the constructor runs. The static factories either inflate the layout or bind an
 * existing tree. Each one calls ViewDataBinding's inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is passed.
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
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;

public abstract class ItemVideoTileVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final VideoView ivVideoContent;

  @NonNull
  public final TextViewEx tvTaskSubTitle;

  @NonNull
  public final TextViewEx tvTaskTitleBottom;

  @NonNull
  public final TextViewEx tvTaskTitleTop;

  @NonNull
  public final TextViewEx tvViewCount;

  /**
   * A subclass passes in views it has already resolved; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemVideoTileVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, VideoView ivVideoContent, TextViewEx tvTaskSubTitle,
      TextViewEx tvTaskTitleBottom, TextViewEx tvTaskTitleTop, TextViewEx tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivVideoContent = ivVideoContent;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitleBottom = tvTaskTitleBottom;
    this.tvTaskTitleTop = tvTaskTitleTop;
    this.tvViewCount = tvViewCount;
  }

  /**
   * If attachToRoot is true the new view is added to root; if false, root only provides layout
   * params.
   */
  @NonNull
  public static ItemVideoTileVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTileVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<ItemVideoTileVerticalBinding>inflateInternal(inflater, R.layout.item_video_tile_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTileVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached and gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTileVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTileVerticalBinding>inflateInternal(inflater, R.layout.item_video_tile_vertical, null, false, component);
  }

  @NonNull
  public static ItemVideoTileVerticalBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTileVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_video_tile_vertical.
    return (ItemVideoTileVerticalBinding)bind(component, view, R.layout.item_video_tile_vertical);
  }
}
