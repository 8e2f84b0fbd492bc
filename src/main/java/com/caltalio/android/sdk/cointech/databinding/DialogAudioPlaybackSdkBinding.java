/*
 * Exposes the views of the dialog_audio_playback_sdk layout, including play/pause, seek bar, time
 * labels, subtitle and two buttons, as typed fields, plus a bindable title string. The static
 * factories inflate the layout or attach to a tree already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component on to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass implements setTitle and decides which view shows the string.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;
import com.caltalio.android.sdk.cointech.features.ui.customviews.TextViewEx;

public abstract class DialogAudioPlaybackSdkBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View barrier;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final AppCompatSeekBar sbAudio;

  @NonNull
  public final AppCompatTextView tvProgressTime;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed as the custom TextViewEx rather than a plain TextView, so callers can use that class's
   * own members.
   */
  @NonNull
  public final TextViewEx tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * Holds the last value passed to setTitle. getTitle returns it unchanged, so it is null until
   * set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Parameters are matched by position, so a subclass must pass views in exactly this order.
   * Swapping two views of the same type would compile but bind the wrong widgets.
   */
  protected DialogAudioPlaybackSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barrier, Button btnCall, LinearLayout btnShare,
      AppCompatImageView ivIcon, AppCompatImageView ivPlayPause, LinearLayout llSubtitle,
      AppCompatSeekBar sbAudio, AppCompatTextView tvProgressTime, TextView tvSubTitle,
      TextViewEx tvTitle, AppCompatTextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnCall = btnCall;
    this.btnShare = btnShare;
    this.ivIcon = ivIcon;
    this.ivPlayPause = ivPlayPause;
    this.llSubtitle = llSubtitle;
    this.sbAudio = sbAudio;
    this.tvProgressTime = tvProgressTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Implementations store the value and schedule a rebind. Assigning mTitle directly would skip
   * the rebind.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogAudioPlaybackSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioPlaybackSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only shapes the layout params.
    return ViewDataBinding.<DialogAudioPlaybackSdkBinding>inflateInternal(inflater, R.layout.dialog_audio_playback_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioPlaybackSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioPlaybackSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the returned root has no parent layout params.
    return ViewDataBinding.<DialogAudioPlaybackSdkBinding>inflateInternal(inflater, R.layout.dialog_audio_playback_sdk, null, false, component);
  }

  public static DialogAudioPlaybackSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioPlaybackSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from dialog_audio_playback_sdk.
    return (DialogAudioPlaybackSdkBinding)bind(component, view, R.layout.dialog_audio_playback_sdk);
  }
}
