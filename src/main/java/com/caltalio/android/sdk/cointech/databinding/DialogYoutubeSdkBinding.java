/*
 * Exposes the three views of the video dialog layout: a close TextView, the ConstraintLayout
 * parentLayout that is its root, and a YouTubePlayerView. Instances are created from
 * R.layout.dialog_youtube_sdk. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding.bind, and the short forms supply the default binding
 * component. DialogYoutubeSdkBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class DialogYoutubeSdkBinding extends ViewDataBinding {
  /**
   * All three fields are final and set once in the constructor.
   */
  @NonNull
  public final TextView btnClose;

  /**
   * parentLayout gets slot 0 in DialogYoutubeSdkBindingImpl, making it the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Views arrive in field order. _localFieldCount is the number of observed fields for the base
   * class, which the Impl sets to 0.
   */
  protected DialogYoutubeSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, ConstraintLayout parentLayout, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.parentLayout = parentLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static DialogYoutubeSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless registered, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static DialogYoutubeSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for parentLayout, and attachToRoot true also adds the inflated
    // tree to root.
    return ViewDataBinding.<DialogYoutubeSdkBinding>inflateInternal(inflater, R.layout.dialog_youtube_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYoutubeSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static DialogYoutubeSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parentLayout's layout_ attributes are not resolved until it is placed
    // in a container.
    return ViewDataBinding.<DialogYoutubeSdkBinding>inflateInternal(inflater, R.layout.dialog_youtube_sdk, null, false, component);
  }

  public static DialogYoutubeSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @Deprecated
  public static DialogYoutubeSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from dialog_youtube_sdk. The lookup returns
    // ViewDataBinding, hence the cast.
    return (DialogYoutubeSdkBinding)bind(component, view, R.layout.dialog_youtube_sdk);
  }
}
