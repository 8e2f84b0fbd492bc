/*
 * Exposes the views of the dialog_congrats_sms_sdk layout, a container with close and success
 * images, two text views and a done button, as typed fields, along with static factories.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. No
 * bindable variables are declared, so callers fill and wire the views through the fields directly.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogCongratsSmsSdkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  /**
   * Typed as ConstraintLayout, so constraint-specific methods are available without a cast.
   */
  @NonNull
  public final ConstraintLayout containerCongratsDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position. ivClose and ivSuccess share a type, as do tvSuccess and
   * tvTitle, so swapped arguments would compile but bind the wrong views.
   */
  protected DialogCongratsSmsSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, ConstraintLayout containerCongratsDialog, ImageView ivClose,
      ImageView ivSuccess, TextView tvSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.containerCongratsDialog = containerCongratsDialog;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCongratsSmsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added under root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratsSmsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCongratsSmsSdkBinding>inflateInternal(inflater, R.layout.dialog_congrats_sms_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCongratsSmsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, and leaves adding the view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratsSmsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which matches the single-argument overload.
    return ViewDataBinding.<DialogCongratsSmsSdkBinding>inflateInternal(inflater, R.layout.dialog_congrats_sms_sdk, null, false, component);
  }

  public static DialogCongratsSmsSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCongratsSmsSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from dialog_congrats_sms_sdk.
    return (DialogCongratsSmsSdkBinding)bind(component, view, R.layout.dialog_congrats_sms_sdk);
  }
}
