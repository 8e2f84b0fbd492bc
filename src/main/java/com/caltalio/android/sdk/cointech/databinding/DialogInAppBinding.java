/*
 * Exposes the dialog_in_app layout through final fields: a ConstraintLayout container, banner and
 * close images, a video view, a title and a LottieAnimationView named for confetti. inflate builds
 * the layout and returns its binding, and bind wraps an already inflated root. Overloads lacking a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated-marked overloads
 * that delegate to ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltalio.android.sdk.cointech.R;

public abstract class DialogInAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  /**
   * Named like an image but typed as a VideoView.
   */
  @NonNull
  public final VideoView ivVideoContent;

  /**
   * Typed as the Lottie library's animation view rather than a platform widget.
   */
  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each found view once; subclasses must pass the views in exactly this parameter order.
   */
  protected DialogInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerMain, ImageView ivBanner, ImageView ivClose,
      VideoView ivVideoContent, LottieAnimationView lottieConfetti, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivVideoContent = ivVideoContent;
    this.lottieConfetti = lottieConfetti;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; otherwise root only lends layout parameters.
    return ViewDataBinding.<DialogInAppBinding>inflateInternal(inflater, R.layout.dialog_in_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<DialogInAppBinding>inflateInternal(inflater, R.layout.dialog_in_app, null, false, component);
  }

  public static DialogInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInAppBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a dialog_in_app root; the result is cast to this type.
    return (DialogInAppBinding)bind(component, view, R.layout.dialog_in_app);
  }
}
