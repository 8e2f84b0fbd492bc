/*
 * Exposes the views of the dialog_congrats_sdk layout, a container with an image and three text
 * views, as typed fields, along with static factories. The factories inflate the layout or attach
 * to a tree already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. No bindable variables are declared, so callers set
 * all content through the view fields directly.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogCongratsSdkBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so constraint-specific methods are available without a cast.
   */
  @NonNull
  public final ConstraintLayout containerCongratsDialog;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are matched by position. The three TextView parameters share a type, so passing them in
   * the wrong order would compile but bind the wrong labels.
   */
  protected DialogCongratsSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerCongratsDialog, ImageView ivSuccess, TextView tvCongrats,
      TextView tvSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCongratsDialog = containerCongratsDialog;
    this.ivSuccess = ivSuccess;
    this.tvCongrats = tvCongrats;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCongratsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCongratsSdkBinding>inflateInternal(inflater, R.layout.dialog_congrats_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCongratsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and its root has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which matches the parameterless overload above.
    return ViewDataBinding.<DialogCongratsSdkBinding>inflateInternal(inflater, R.layout.dialog_congrats_sdk, null, false, component);
  }

  public static DialogCongratsSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCongratsSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from dialog_congrats_sdk.
    return (DialogCongratsSdkBinding)bind(component, view, R.layout.dialog_congrats_sdk);
  }
}
