/*
 * Binds the dialog_loading_maps_dialog_sdk layout, whose only exposed view is a
 * LottieAnimationView held in the loader field. inflate builds the layout and bind wraps an
 * existing root of it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated-marked ones that call
 * ViewDataBinding.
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

public abstract class DialogLoadingMapsDialogSdkBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loader;

  /**
   * Takes the loader view that was already found and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected DialogLoadingMapsDialogSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  @NonNull
  public static DialogLoadingMapsDialogSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingMapsDialogSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only borrows root's layout parameters.
    return ViewDataBinding.<DialogLoadingMapsDialogSdkBinding>inflateInternal(inflater, R.layout.dialog_loading_maps_dialog_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingMapsDialogSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingMapsDialogSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogLoadingMapsDialogSdkBinding>inflateInternal(inflater, R.layout.dialog_loading_maps_dialog_sdk, null, false, component);
  }

  public static DialogLoadingMapsDialogSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingMapsDialogSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result, so view must be a root of this layout.
    return (DialogLoadingMapsDialogSdkBinding)bind(component, view, R.layout.dialog_loading_maps_dialog_sdk);
  }
}
