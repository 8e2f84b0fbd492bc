/*
 * Typed handle to an inflated item_video_tile_square layout, holding six view references that stay
 * fixed after construction. The static inflate and bind overloads all reach ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component fill in
 * DataBindingUtil's default component.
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

public abstract class ItemVideoTileSquareBinding extends ViewDataBinding {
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
   * The views are resolved by the subclass before this constructor runs; the local field count is
   * passed on to ViewDataBinding unchanged.
   */
  protected ItemVideoTileSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, VideoView ivVideoContent, TextViewEx tvTaskSubTitle,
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
   * With attachToRoot false, root may be given only for its layout params; with true the inflated
   * view becomes its child.
   */
  @NonNull
  public static ItemVideoTileSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTileSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ItemVideoTileSquareBinding>inflateInternal(inflater, R.layout.item_video_tile_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTileSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is free-standing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTileSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTileSquareBinding>inflateInternal(inflater, R.layout.item_video_tile_square, null, false, component);
  }

  @NonNull
  public static ItemVideoTileSquareBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTileSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for a view built from item_video_tile_square.
    return (ItemVideoTileSquareBinding)bind(component, view, R.layout.item_video_tile_square);
  }
}
