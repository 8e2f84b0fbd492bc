/*
 * Wraps the confirmation dialog layout in a data-binding object that exposes its two buttons as
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource, and bind hands an already inflated view to ViewDataBinding.bind. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so
 * callers normally use those.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public abstract class FragmentConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBluetooth;

  @NonNull
  public final Button btnInternet;

  /**
   * Protected, so only a subclass builds the binding; it must pass the two button views found in
   * the layout, and the field count goes straight to ViewDataBinding.
   */
  protected FragmentConfirmationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBluetooth, Button btnInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBluetooth = btnBluetooth;
    this.btnInternet = btnInternet;
  }

  @NonNull
  public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationDialogBinding>inflateInternal(inflater, R.layout.fragment_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, with no layout params taken from any
    // container.
    return ViewDataBinding.<FragmentConfirmationDialogBinding>inflateInternal(inflater, R.layout.fragment_confirmation_dialog, null, false, component);
  }

  @NonNull
  public static FragmentConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // cast back to this type.
    return (FragmentConfirmationDialogBinding)bind(component, view, R.layout.fragment_confirmation_dialog);
  }
}
