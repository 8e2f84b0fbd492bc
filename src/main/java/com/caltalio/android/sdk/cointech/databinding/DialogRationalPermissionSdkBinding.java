/*
 * Holds typed references to the six views of the rational permission dialog layout and offers
 * static factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_rational_permission_sdk, and each bind overload ends in
 * ViewDataBinding.bind for a view that is already inflated. The shorter overloads only fill in the
 * default binding component before delegating. The concrete subclass returned by those calls finds
 * the views in the tree and passes them to the protected constructor, which stores them in final
 * fields.
 */
package com.caltalio.android.sdk.cointech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.R;

public abstract class DialogRationalPermissionSdkBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so a binding keeps pointing at the same
   * views for its whole life.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvGrant;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * callbacks. The views must be passed in the same order as the fields are declared.
   */
  protected DialogRationalPermissionSdkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView permissionIcon, TextView tvExplanation,
      TextView tvGrant, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.permissionIcon = permissionIcon;
    this.tvExplanation = tvExplanation;
    this.tvGrant = tvGrant;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static DialogRationalPermissionSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static DialogRationalPermissionSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRationalPermissionSdkBinding>inflateInternal(inflater, R.layout.dialog_rational_permission_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRationalPermissionSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params declared on the layout's top
    // view are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @NonNull
  @Deprecated
  public static DialogRationalPermissionSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRationalPermissionSdkBinding>inflateInternal(inflater, R.layout.dialog_rational_permission_sdk, null, false, component);
  }

  /**
   * The view must be the root of a dialog_rational_permission_sdk tree. The cast narrows the base
   * binding type that the library lookup returns.
   */
  public static DialogRationalPermissionSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated This method is deprecated
   */
  @Deprecated
  public static DialogRationalPermissionSdkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRationalPermissionSdkBinding)bind(component, view, R.layout.dialog_rational_permission_sdk);
  }
}
