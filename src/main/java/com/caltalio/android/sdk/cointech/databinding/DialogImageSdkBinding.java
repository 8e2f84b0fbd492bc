/*
 * Binds the dialog_image_sdk layout, which exposes a banner image and a close image as final
 * fields. inflate builds the layout and bind wraps an existing root of it. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated-marked ones that call ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogImageSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  /**
   * Subclasses pass in the two views they found; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected DialogImageSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogImageSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case the returned root view is not attached anywhere.
    return ViewDataBinding.<DialogImageSdkBinding>inflateInternal(inflater, R.layout.dialog_image_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<DialogImageSdkBinding>inflateInternal(inflater, R.layout.dialog_image_sdk, null, false, component);
  }

  public static DialogImageSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view of dialog_image_sdk and casts the library's result to this type.
    return (DialogImageSdkBinding)bind(component, view, R.layout.dialog_image_sdk);
  }
}
