/*
 * Gives typed access to the views of the dialog_exit_sdk layout: cancel and exit buttons, their
 * LinearLayout, an image and a title. An inflate overload builds the layout and returns its
 * binding, while bind wraps a view already inflated from it. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated-marked variants that
 * call ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogExitSdkBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final TextView textTitle;

  /**
   * Subclasses look the views up before calling this; _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected DialogExitSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, LinearLayout controls, ImageView dialogImage, Button exitBtn,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.controls = controls;
    this.dialogImage = dialogImage;
    this.exitBtn = exitBtn;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogExitSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogExitSdkBinding>inflateInternal(inflater, R.layout.dialog_exit_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitSdkBinding>inflateInternal(inflater, R.layout.dialog_exit_sdk, null, false, component);
  }

  public static DialogExitSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_exit_sdk layout; the result is cast to this type.
    return (DialogExitSdkBinding)bind(component, view, R.layout.dialog_exit_sdk);
  }
}
