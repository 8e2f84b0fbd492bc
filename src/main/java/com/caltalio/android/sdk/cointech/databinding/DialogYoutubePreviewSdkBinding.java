/*
 * Exposes typed references to ten views of the video preview dialog layout. These are a
 * YouTubePlayerView from the android-youtube-player library, an image, a read-more comment text,
 * like and view counters, and two MaterialCardViews, one of which, lvOther, is the layout's root.
 * Instances come from R.layout.dialog_youtube_preview_sdk through the inflate overloads, which end
 * in ViewDataBinding.inflateInternal. They also come from an inflated view through the bind
 * overloads, which end in ViewDataBinding.bind. DialogYoutubePreviewSdkBindingImpl finds each view
 * and passes them in field order to the protected constructor.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kr.co.prnd.readmore.ReadMoreTextView;

public abstract class DialogYoutubePreviewSdkBinding extends ViewDataBinding {
  /**
   * Views are stored once and never reassigned, so they keep pointing at the tree this binding was
   * created for.
   */
  @NonNull
  public final RelativeLayout counterRelative;

  /**
   * lvOther receives slot 0 of the bindings array in DialogYoutubePreviewSdkBindingImpl, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final MaterialCardView lvOther;

  @NonNull
  public final MaterialCardView shareWhatsapp;

  @NonNull
  public final ReadMoreTextView tvComments;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextViewEx tvTaskTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Only a reference is held here. Nothing in this class starts, stops or releases the player.
   */
  @NonNull
  public final YouTubePlayerView viewVideo;

  /**
   * Takes the views in field declaration order, which the Impl constructor supplies from its
   * bindings array by slot; for example, slot 6 goes to counterRelative.
   */
  protected DialogYoutubePreviewSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout counterRelative, MaterialCardView lvOther,
      MaterialCardView shareWhatsapp, ReadMoreTextView tvComments, TextView tvLike,
      TextViewEx tvTaskTitle, TextView tvViewCount, ImageView viewImage, LinearLayout viewLayout,
      YouTubePlayerView viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterRelative = counterRelative;
    this.lvOther = lvOther;
    this.shareWhatsapp = shareWhatsapp;
    this.tvComments = tvComments;
    this.tvLike = tvLike;
    this.tvTaskTitle = tvTaskTitle;
    this.tvViewCount = tvViewCount;
    this.viewImage = viewImage;
    this.viewLayout = viewLayout;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static DialogYoutubePreviewSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless one was registered, and
    // forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static DialogYoutubePreviewSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params. With true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<DialogYoutubePreviewSdkBinding>inflateInternal(inflater, R.layout.dialog_youtube_preview_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYoutubePreviewSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static DialogYoutubePreviewSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so layout_ attributes on lvOther are not applied against any
    // container until it is added somewhere.
    return ViewDataBinding.<DialogYoutubePreviewSdkBinding>inflateInternal(inflater, R.layout.dialog_youtube_preview_sdk, null, false, component);
  }

  public static DialogYoutubePreviewSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @Deprecated
  public static DialogYoutubePreviewSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding registered for the view under this layout id, then narrows
    // the type.
    return (DialogYoutubePreviewSdkBinding)bind(component, view, R.layout.dialog_youtube_preview_sdk);
  }
}
