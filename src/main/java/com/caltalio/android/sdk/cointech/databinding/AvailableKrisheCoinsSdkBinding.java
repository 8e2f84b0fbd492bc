/*
 * Exposes the views of the available_krishe_coins_sdk layout as typed fields, plus a bindable
 * amount string, and offers static factories that inflate that layout or attach to a view tree
 * already inflated from it. Each factory without a component argument passes DataBindingUtil's
 * default component to the matching deprecated overload. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A subclass
 * supplies setAmount and so decides how the string reaches the views.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class AvailableKrisheCoinsSdkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTractor;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvKrisheText;

  /**
   * Holds the last value given to setAmount by the subclass. getAmount returns it unchanged, so it
   * is null until a value is set.
   */
  @Bindable
  protected String mAmount;

  protected AvailableKrisheCoinsSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTractor, TextView tvCoins, TextView tvKrisheText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTractor = ivTractor;
    this.tvCoins = tvCoins;
    this.tvKrisheText = tvKrisheText;
  }

  /**
   * Implementations store the value and schedule a rebind. Writing mAmount directly would skip
   * that rebind, so the screen would not change.
   */
  public abstract void setAmount(@Nullable String Amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @NonNull
  public static AvailableKrisheCoinsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root. With false, root only supplies
    // layout params, and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableKrisheCoinsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvailableKrisheCoinsSdkBinding>inflateInternal(inflater, R.layout.available_krishe_coins_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableKrisheCoinsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and its root gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableKrisheCoinsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvailableKrisheCoinsSdkBinding>inflateInternal(inflater, R.layout.available_krishe_coins_sdk, null, false, component);
  }

  public static AvailableKrisheCoinsSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableKrisheCoinsSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from available_krishe_coins_sdk, since that
    // layout id is what the lookup uses.
    return (AvailableKrisheCoinsSdkBinding)bind(component, view, R.layout.available_krishe_coins_sdk);
  }
}
