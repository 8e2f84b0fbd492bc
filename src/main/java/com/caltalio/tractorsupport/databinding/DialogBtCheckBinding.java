/*
 * Holds typed references to the views of the dialog_bt_check layout, so callers reach each widget
 * through a field instead of looking it up by id. A caller gets an instance only through the
 * static inflate or bind methods, which hand the layout id to ViewDataBinding and get back the
 * concrete binding for that layout. The subclass constructor fills every field once, so each final
 * field keeps the same view for the life of the binding. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Abstract with a protected constructor: a concrete subclass finds the views and passes them in,
 * and callers use the static factories below.
 */
public abstract class DialogBtCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ProgressBar btProgressbar;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDeviceCheckBackend;

  @NonNull
  public final Button btnDeviceProceed;

  @NonNull
  public final Button btnForceInstall;

  @NonNull
  public final Button btnGuide;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CheckBox cbBattery;

  @NonNull
  public final CheckBox cbFuel;

  @NonNull
  public final CheckBox cbGps;

  @NonNull
  public final CheckBox cbGsm;

  @NonNull
  public final LinearLayout containerFailedOption;

  /**
   * Plain View rather than a widget type; like view7 to view10 it is exposed only as a View.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivDeviceLed;

  @NonNull
  public final ImageView ivFuel;

  @NonNull
  public final ImageView ivGpsLock;

  @NonNull
  public final ImageView ivGsmStatus;

  @NonNull
  public final LinearLayout llDeviceConnection;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView timerCountdown;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHeaderBattery;

  @NonNull
  public final TextView tvHeaderFuel;

  @NonNull
  public final TextView tvHeaderGpsLock;

  @NonNull
  public final TextView tvHeaderGsmStatus;

  @NonNull
  public final View view10;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Arguments must arrive in field order. With eight Button and nine TextView parameters, swapping
   * two of the same type still compiles but binds the wrong widget to a field.
   */
  protected DialogBtCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTitle, ProgressBar btProgressbar, Button btnCapture, ImageView btnClose,
      Button btnDeviceCheckBackend, Button btnDeviceProceed, Button btnForceInstall,
      Button btnGuide, Button btnHelp, Button btnProceed, Button btnRetry, CheckBox cbBattery,
      CheckBox cbFuel, CheckBox cbGps, CheckBox cbGsm, LinearLayout containerFailedOption,
      View divider2, ImageView ivBattery, ImageView ivDeviceLed, ImageView ivFuel,
      ImageView ivGpsLock, ImageView ivGsmStatus, LinearLayout llDeviceConnection,
      LinearLayout llProgress, TextView timerCountdown, TextView tvConnect, TextView tvDeviceId,
      TextView tvDeviceName, TextView tvHeaderBattery, TextView tvHeaderFuel,
      TextView tvHeaderGpsLock, TextView tvHeaderGsmStatus, View view10, View view7, View view8,
      View view9) {
    // _localFieldCount is the number of observable fields the base class tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.btProgressbar = btProgressbar;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnDeviceCheckBackend = btnDeviceCheckBackend;
    this.btnDeviceProceed = btnDeviceProceed;
    this.btnForceInstall = btnForceInstall;
    this.btnGuide = btnGuide;
    this.btnHelp = btnHelp;
    this.btnProceed = btnProceed;
    this.btnRetry = btnRetry;
    this.cbBattery = cbBattery;
    this.cbFuel = cbFuel;
    this.cbGps = cbGps;
    this.cbGsm = cbGsm;
    this.containerFailedOption = containerFailedOption;
    this.divider2 = divider2;
    this.ivBattery = ivBattery;
    this.ivDeviceLed = ivDeviceLed;
    this.ivFuel = ivFuel;
    this.ivGpsLock = ivGpsLock;
    this.ivGsmStatus = ivGsmStatus;
    this.llDeviceConnection = llDeviceConnection;
    this.llProgress = llProgress;
    this.timerCountdown = timerCountdown;
    this.tvConnect = tvConnect;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvHeaderBattery = tvHeaderBattery;
    this.tvHeaderFuel = tvHeaderFuel;
    this.tvHeaderGpsLock = tvHeaderGpsLock;
    this.tvHeaderGsmStatus = tvHeaderGsmStatus;
    this.view10 = view10;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @NonNull
  public static DialogBtCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning, so with
    // attachToRoot true the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBtCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_bt_check through the data binding runtime; the explicit type
    // argument gives the typed return.
    return ViewDataBinding.<DialogBtCheckBinding>inflateInternal(inflater, R.layout.dialog_bt_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBtCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload below, which inflates with a null root and attachToRoot false, so the
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBtCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBtCheckBinding>inflateInternal(inflater, R.layout.dialog_bt_check, null, false, component);
  }

  public static DialogBtCheckBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating new ones; the view must come from
    // dialog_bt_check, since that layout id drives the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBtCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (DialogBtCheckBinding)bind(component, view, R.layout.dialog_bt_check);
  }
}
