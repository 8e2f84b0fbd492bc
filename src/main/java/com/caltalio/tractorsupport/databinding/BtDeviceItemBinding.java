/*
 * Holds typed references to the button and three text views of the bt_device_item layout, which a
 * concrete data-binding subclass supplies through the protected constructor. Callers get an
 * instance either by inflating the layout or by binding a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component on to the
 * matching deprecated overload, which does the work.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

public abstract class BtDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnectDevice;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRssi;

  /**
   * Called by a concrete subclass with the views already found in the layout; _localFieldCount
   * tells ViewDataBinding how many observable fields it must track for change listeners.
   */
  protected BtDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnectDevice, TextView deviceMac, TextView deviceName, TextView deviceRssi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectDevice = btnConnectDevice;
    this.deviceMac = deviceMac;
    this.deviceName = deviceName;
    this.deviceRssi = deviceRssi;
  }

  @NonNull
  public static BtDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BtDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bt_device_item through DataBindingUtil with the given component and
    // returns the binding created for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<BtDeviceItemBinding>inflateInternal(inflater, R.layout.bt_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static BtDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BtDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return ViewDataBinding.<BtDeviceItemBinding>inflateInternal(inflater, R.layout.bt_device_item, null, false, component);
  }

  public static BtDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view; the cast assumes the
    // view is the root of a bt_device_item tree.
    return (BtDeviceItemBinding)bind(component, view, R.layout.bt_device_item);
  }
}
