/*
 * Holds the single TextView btnWallet of item_menu_wallet_sdk for a caller that inflates or binds
 * that layout; there are no bindable variables. The inflate and bind factories hand creation to
 * the data binding library by layout id. Overloads that lack a component forward DataBindingUtil's
 * default one.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class ItemMenuWalletSdkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWallet;

  /**
   * btnWallet is assigned once here, from the view found in the layout, and cannot be reassigned.
   */
  protected ItemMenuWalletSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWallet = btnWallet;
  }

  @NonNull
  public static ItemMenuWalletSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is attached to root only when attachToRoot is true; otherwise root just lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuWalletSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_menu_wallet_sdk and builds the binding through the
    // given component.
    return ViewDataBinding.<ItemMenuWalletSdkBinding>inflateInternal(inflater, R.layout.item_menu_wallet_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuWalletSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuWalletSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is created detached and has no container layout parameters.
    return ViewDataBinding.<ItemMenuWalletSdkBinding>inflateInternal(inflater, R.layout.item_menu_wallet_sdk, null, false, component);
  }

  public static ItemMenuWalletSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuWalletSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of item_menu_wallet_sdk, the layout id passed to bind.
    return (ItemMenuWalletSdkBinding)bind(component, view, R.layout.item_menu_wallet_sdk);
  }
}
