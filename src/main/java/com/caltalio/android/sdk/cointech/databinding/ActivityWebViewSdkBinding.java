/*
 * Gives typed references to the web view screen's ProgressBar and WebView, plus static factories
 * that inflate or bind activity_web_view_sdk. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the overloads that take one. The constructor
 * only stores what the generated subclass passes in.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class ActivityWebViewSdkBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * The subclass supplies both views and the observed field count, in this order.
   */
  protected ActivityWebViewSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  /**
   * When attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static ActivityWebViewSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewSdkBinding>inflateInternal(inflater, R.layout.activity_web_view_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewSdkBinding>inflateInternal(inflater, R.layout.activity_web_view_sdk, null, false, component);
  }

  /**
   * For a view already inflated from activity_web_view_sdk; ViewDataBinding.bind's result is cast
   * to this type.
   */
  public static ActivityWebViewSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewSdkBinding)bind(component, view, R.layout.activity_web_view_sdk);
  }
}
