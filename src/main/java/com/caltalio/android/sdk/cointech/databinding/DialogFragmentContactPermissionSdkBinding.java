/*
 * Binds the dialog_fragment_contact_permission_sdk layout, giving callers a button and a text view
 * as final fields. inflate builds the layout and returns its binding, and bind wraps a root view
 * that came from the same layout. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated-marked overloads, which call
 * ViewDataBinding.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogFragmentContactPermissionSdkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGrantPermission;

  @NonNull
  public final TextView tvNotNow;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and decides how many observed fields
   * the base class tracks.
   */
  protected DialogFragmentContactPermissionSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGrantPermission, TextView tvNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrantPermission = btnGrantPermission;
    this.tvNotNow = tvNotNow;
  }

  @NonNull
  public static DialogFragmentContactPermissionSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentContactPermissionSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<DialogFragmentContactPermissionSdkBinding>inflateInternal(inflater, R.layout.dialog_fragment_contact_permission_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentContactPermissionSdkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentContactPermissionSdkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogFragmentContactPermissionSdkBinding>inflateInternal(inflater, R.layout.dialog_fragment_contact_permission_sdk, null, false, component);
  }

  public static DialogFragmentContactPermissionSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentContactPermissionSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view inflated from this layout fits; the library result is cast to this type.
    return (DialogFragmentContactPermissionSdkBinding)bind(component, view, R.layout.dialog_fragment_contact_permission_sdk);
  }
}
