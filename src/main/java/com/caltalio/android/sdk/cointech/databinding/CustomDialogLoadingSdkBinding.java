/*
 * Gives typed access to the animation view of the custom_dialog_loading_sdk layout, along with
 * static ways to inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataCBinding.inflateInternal or ViewDataBinding.bind with this layout's id. No variables are
 * declared, so a caller only reaches the view through the loader field.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;

public abstract class CustomDialogLoadingSdkBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loader;

  /**
   * The loader argument must be the animation view from this layout. The local field count is
   * handed to ViewDataBinding unchanged.
   */
  protected CustomDialogLoadingSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  @NonNull
  public static CustomDialogLoadingSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogLoadingSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogLoadingSdkBinding>inflateInternal(inflater, R.layout.custom_dialog_loading_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogLoadingSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogLoadingSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogLoadingSdkBinding>inflateInternal(inflater, R.layout.custom_dialog_loading_sdk, null, false, component);
  }

  public static CustomDialogLoadingSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogLoadingSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from custom_dialog_loading_sdk.
    return (CustomDialogLoadingSdkBinding)bind(component, view, R.layout.custom_dialog_loading_sdk);
  }
}
