/*
 * Gives typed access to the views of the dialog_bt_device_imei layout. Callers obtain it only
 * through the static inflate or bind methods, which pass R.layout.dialog_bt_device_imei to
 * ViewDataBinding, and the subclass constructor sets each final field once. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltalio.tractorsupport.R;

/**
 * Abstract, so instances come from the static factories and not from direct construction.
 */
public abstract class DialogBtDeviceImeiBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar btProgressbar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDeviceDisconnect;

  @NonNull
  public final Button btnDeviceProceed;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final LinearLayout llDeviceId;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Arguments must follow field order. The four TextView and LinearLayout pairs of equal type
   * compile even when swapped, which would bind the wrong view to a field.
   */
  protected DialogBtDeviceImeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar btProgressbar, ImageView btnClose, Button btnDeviceDisconnect,
      Button btnDeviceProceed, TextView deviceId, LinearLayout llDeviceId, LinearLayout llProgress,
      TextView tvConnect, TextView tvDeviceName) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btProgressbar = btProgressbar;
    this.btnClose = btnClose;
    this.btnDeviceDisconnect = btnDeviceDisconnect;
    this.btnDeviceProceed = btnDeviceProceed;
    this.deviceId = deviceId;
    this.llDeviceId = llDeviceId;
    this.llProgress = llProgress;
    this.tvConnect = tvConnect;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static DialogBtDeviceImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBtDeviceImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_bt_device_imei through the data binding runtime with a typed result.
    return ViewDataBinding.<DialogBtDeviceImeiBinding>inflateInternal(inflater, R.layout.dialog_bt_device_imei, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBtDeviceImeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with a null parent and attachToRoot false, so attaching the returned
    // root is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBtDeviceImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBtDeviceImeiBinding>inflateInternal(inflater, R.layout.dialog_bt_device_imei, null, false, component);
  }

  public static DialogBtDeviceImeiBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_bt_device_imei rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBtDeviceImeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (DialogBtDeviceImeiBinding)bind(component, view, R.layout.dialog_bt_device_imei);
  }
}
