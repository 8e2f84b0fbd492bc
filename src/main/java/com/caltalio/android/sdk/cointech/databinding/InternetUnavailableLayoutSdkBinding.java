/*
 * Typed handle for internet_unavailable_layout_sdk that exposes no child views, only static
 * inflate and bind entry points. Every overload routes to inflateInternal or the base bind with
 * that layout id. The shorter overloads pass DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class InternetUnavailableLayoutSdkBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout maps no child ids; the shown subclass passes 0
   * observed fields.
   */
  protected InternetUnavailableLayoutSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InternetUnavailableLayoutSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternetUnavailableLayoutSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternetUnavailableLayoutSdkBinding>inflateInternal(inflater, R.layout.internet_unavailable_layout_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static InternetUnavailableLayoutSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternetUnavailableLayoutSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached from any container.
    return ViewDataBinding.<InternetUnavailableLayoutSdkBinding>inflateInternal(inflater, R.layout.internet_unavailable_layout_sdk, null, false, component);
  }

  public static InternetUnavailableLayoutSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternetUnavailableLayoutSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the view must come from this layout.
    return (InternetUnavailableLayoutSdkBinding)bind(component, view, R.layout.internet_unavailable_layout_sdk);
  }
}
