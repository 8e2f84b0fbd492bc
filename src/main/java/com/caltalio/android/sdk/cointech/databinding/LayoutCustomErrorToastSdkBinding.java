/*
 * Gives typed access to the views of the error toast layout: one image, one LinearLayout and two
 * text views. The inflate methods build R.layout.layout_custom_error_toast_sdk and return a
 * binding whose fields already point at those views. The bind methods wrap a view tree that was
 * inflated elsewhere. Each overload without a component argument forwards to the one that takes
 * DataBindingUtil.getDefaultComponent(), so only one inflate path and one bind path reach
 * ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class LayoutCustomErrorToastSdkBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, so callers can read it right
   * after inflate or bind without a null check.
   */
  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final LinearLayout selectedServiceLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  protected LayoutCustomErrorToastSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivError, LinearLayout selectedServiceLayout,
      TextView tvSubTitle, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
    // listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.selectedServiceLayout = selectedServiceLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCustomErrorToastSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_custom_error_toast_sdk,
   *                   viewGroup, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutCustomErrorToastSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomErrorToastSdkBinding>inflateInternal(inflater, R.layout.layout_custom_error_toast_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomErrorToastSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_custom_error_toast_sdk,
   *                   null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutCustomErrorToastSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes of the top element are not resolved until the
    // caller adds the view to a container.
    return ViewDataBinding.<LayoutCustomErrorToastSdkBinding>inflateInternal(inflater, R.layout.layout_custom_error_toast_sdk, null, false, component);
  }

  public static LayoutCustomErrorToastSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static LayoutCustomErrorToastSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding library uses the layout id to pick the concrete binding class for this view.
    return (LayoutCustomErrorToastSdkBinding)bind(component, view, R.layout.layout_custom_error_toast_sdk);
  }
}
