/*
 * Holds typed references to the views of the dialog_bt_device layout for its callers. Instances
 * come only from the static inflate or bind methods, which pass R.layout.dialog_bt_device to
 * ViewDataBinding and receive the concrete binding. The subclass constructor sets each final field
 * once. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Abstract, and built through the protected constructor by a subclass that supplies the looked-up
 * views.
 */
public abstract class DialogBtDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCloseDevice;

  @NonNull
  public final Button btnConfirmCcid;

  @NonNull
  public final ImageView copyCcidBtn;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivParsingLogsStatus;

  @NonNull
  public final ImageView ivRequestLogsStatus;

  @NonNull
  public final LinearLayout llDeviceCcid;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbConnect;

  @NonNull
  public final ProgressBar pbParsingLogs;

  @NonNull
  public final ProgressBar pbRequestLogs;

  @NonNull
  public final TextView tvCcid;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSkipCounter;

  /**
   * Arguments must match field order. The three ProgressBars, three ImageViews and five TextViews
   * can be swapped among themselves without a compile error, binding the wrong widget to a field.
   */
  protected DialogBtDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCloseDevice, Button btnConfirmCcid, ImageView copyCcidBtn, View divider2,
      ImageView ivConnectStatus, ImageView ivParsingLogsStatus, ImageView ivRequestLogsStatus,
      LinearLayout llDeviceCcid, LinearLayout llError, ProgressBar pbConnect,
      ProgressBar pbParsingLogs, ProgressBar pbRequestLogs, TextView tvCcid, TextView tvDeviceName,
      TextView tvErrorMessage, TextView tvSkip, TextView tvSkipCounter) {
    // The base class tracks _localFieldCount observable fields; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDevice = btnCloseDevice;
    this.btnConfirmCcid = btnConfirmCcid;
    this.copyCcidBtn = copyCcidBtn;
    this.divider2 = divider2;
    this.ivConnectStatus = ivConnectStatus;
    this.ivParsingLogsStatus = ivParsingLogsStatus;
    this.ivRequestLogsStatus = ivRequestLogsStatus;
    this.llDeviceCcid = llDeviceCcid;
    this.llError = llError;
    this.pbConnect = pbConnect;
    this.pbParsingLogs = pbParsingLogs;
    this.pbRequestLogs = pbRequestLogs;
    this.tvCcid = tvCcid;
    this.tvDeviceName = tvDeviceName;
    this.tvErrorMessage = tvErrorMessage;
    this.tvSkip = tvSkip;
    this.tvSkipCounter = tvSkipCounter;
  }

  @NonNull
  public static DialogBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_bt_device and returns it typed through the explicit type argument.
    return ViewDataBinding.<DialogBtDeviceBinding>inflateInternal(inflater, R.layout.dialog_bt_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBtDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with a null parent and attachToRoot false, so the caller attaches the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBtDeviceBinding>inflateInternal(inflater, R.layout.dialog_bt_device, null, false, component);
  }

  public static DialogBtDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_bt_device instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBtDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding.
    return (DialogBtDeviceBinding)bind(component, view, R.layout.dialog_bt_device);
  }
}
