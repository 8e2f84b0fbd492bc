/*
 * Binds the views of the activity_device_check_ble layout to typed, final fields, so callers reach
 * each widget without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up every required child by id in a fixed order and builds the object only
 * when all of them are present. The first absent child ends the search and raises an exception
 * naming its id, so a built instance never holds a null field. The private constructor sets every
 * field once, and getRoot returns the same view the lookups searched.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of id checks.
 */
public final class ActivityDeviceCheckBleBinding implements ViewBinding {
  /**
   * This is the same object as bleCheckRoot, because bind casts the one root view to fill both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ConstraintLayout bleCheckRoot;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnRetryBluetooth;

  @NonNull
  public final TextView deviceId;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn; it only positions the views
   * constrained to it.
   */
  @NonNull
  public final Guideline glDivider;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references rather than to
   * itself.
   */
  @NonNull
  public final Group gpFailureOptions;

  @NonNull
  public final Button helpOnFailure;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBluetoothStatus;

  @NonNull
  public final ImageView ivFuel;

  @NonNull
  public final ImageView ivGpsLock;

  @NonNull
  public final ImageView ivGsmStatus;

  @NonNull
  public final Toolbar tbDeviceCheckBle;

  @NonNull
  public final TextView timerCountdown;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvFuelStatus;

  @NonNull
  public final TextView tvGpsCount;

  @NonNull
  public final TextView tvGsmStatus;

  @NonNull
  public final TextView tvHeaderBattery;

  @NonNull
  public final TextView tvHeaderBluetooth;

  @NonNull
  public final TextView tvHeaderFuel;

  @NonNull
  public final TextView tvHeaderGpsLock;

  @NonNull
  public final TextView tvHeaderGsmStatus;

  /**
   * The fields view10, view5, view7, view8 and view9 are typed only as View, so callers get base
   * View methods unless they cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Arguments follow the field declaration order, and bind must pass them in that order. Many
   * share a type (TextView, Button, View), so a swapped pair would still compile but would point
   * fields at the wrong widgets.
   */
  private ActivityDeviceCheckBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTitle, @NonNull ConstraintLayout bleCheckRoot,
      @NonNull Button btnModify, @NonNull Button btnProceed, @NonNull Button btnRetryBluetooth,
      @NonNull TextView deviceId, @NonNull Guideline glDivider, @NonNull Group gpFailureOptions,
      @NonNull Button helpOnFailure, @NonNull ImageView ivBattery,
      @NonNull ImageView ivBluetoothStatus, @NonNull ImageView ivFuel, @NonNull ImageView ivGpsLock,
      @NonNull ImageView ivGsmStatus, @NonNull Toolbar tbDeviceCheckBle,
      @NonNull TextView timerCountdown, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvFuelStatus, @NonNull TextView tvGpsCount, @NonNull TextView tvGsmStatus,
      @NonNull TextView tvHeaderBattery, @NonNull TextView tvHeaderBluetooth,
      @NonNull TextView tvHeaderFuel, @NonNull TextView tvHeaderGpsLock,
      @NonNull TextView tvHeaderGsmStatus, @NonNull View view10, @NonNull View view5,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.bleCheckRoot = bleCheckRoot;
    this.btnModify = btnModify;
    this.btnProceed = btnProceed;
    this.btnRetryBluetooth = btnRetryBluetooth;
    this.deviceId = deviceId;
    this.glDivider = glDivider;
    this.gpFailureOptions = gpFailureOptions;
    this.helpOnFailure = helpOnFailure;
    this.ivBattery = ivBattery;
    this.ivBluetoothStatus = ivBluetoothStatus;
    this.ivFuel = ivFuel;
    this.ivGpsLock = ivGpsLock;
    this.ivGsmStatus = ivGsmStatus;
    this.tbDeviceCheckBle = tbDeviceCheckBle;
    this.timerCountdown = timerCountdown;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvFuelStatus = tvFuelStatus;
    this.tvGpsCount = tvGpsCount;
    this.tvGsmStatus = tvGsmStatus;
    this.tvHeaderBattery = tvHeaderBattery;
    this.tvHeaderBluetooth = tvHeaderBluetooth;
    this.tvHeaderFuel = tvHeaderFuel;
    this.tvHeaderGpsLock = tvHeaderGpsLock;
    this.tvHeaderGsmStatus = tvHeaderGsmStatus;
    this.view10 = view10;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the exact view bind received; when the instance comes from inflate, this is the
   * outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCheckBleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCheckBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_device_check_ble, parent, false);
    // attachToParent true needs a non-null parent; with a null one, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if bind throws, the view stays attached
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, not only one from inflate. rootView must be a
   * ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityDeviceCheckBleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the code after it. id is assigned
    // before each lookup, so after a break it still holds the id that was not found. Example: if
    // only btn_proceed is absent, activityTitle and btn_modify are found, id equals
    // R.id.btn_proceed at the break, every later lookup is skipped, and the message names
    // btn_proceed.
    missingId: {
      id = R.id.activityTitle;
      // findChildViewById searches the views under the root and returns null when none matches;
      // the null checks rely on that.
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      // The root fills bleCheckRoot through a cast rather than a lookup, so this field needs no id
      // check.
      ConstraintLayout bleCheckRoot = (ConstraintLayout) rootView;

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btn_retry_bluetooth;
      Button btnRetryBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryBluetooth == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.gl_divider;
      // The found view is assigned to the declared type, so a view with this id but of another
      // class throws ClassCastException here instead of breaking out.
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.gp_failure_options;
      Group gpFailureOptions = ViewBindings.findChildViewById(rootView, id);
      if (gpFailureOptions == null) {
        break missingId;
      }

      id = R.id.help_on_failure;
      Button helpOnFailure = ViewBindings.findChildViewById(rootView, id);
      if (helpOnFailure == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_status;
      ImageView ivBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.iv_fuel;
      ImageView ivFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivFuel == null) {
        break missingId;
      }

      id = R.id.iv_gps_lock;
      ImageView ivGpsLock = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsLock == null) {
        break missingId;
      }

      id = R.id.iv_gsm_status;
      ImageView ivGsmStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGsmStatus == null) {
        break missingId;
      }

      id = R.id.tb_device_check_ble;
      Toolbar tbDeviceCheckBle = ViewBindings.findChildViewById(rootView, id);
      if (tbDeviceCheckBle == null) {
        break missingId;
      }

      id = R.id.timer_countdown;
      TextView timerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timerCountdown == null) {
        break missingId;
      }

      id = R.id.tv_battery_status;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_fuel_status;
      TextView tvFuelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelStatus == null) {
        break missingId;
      }

      id = R.id.tv_gps_count;
      TextView tvGpsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsCount == null) {
        break missingId;
      }

      id = R.id.tv_gsm_status;
      TextView tvGsmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGsmStatus == null) {
        break missingId;
      }

      id = R.id.tv_header_battery;
      TextView tvHeaderBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBattery == null) {
        break missingId;
      }

      id = R.id.tv_header_bluetooth;
      TextView tvHeaderBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_header_fuel;
      TextView tvHeaderFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFuel == null) {
        break missingId;
      }

      id = R.id.tv_header_gps_lock;
      TextView tvHeaderGpsLock = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGpsLock == null) {
        break missingId;
      }

      id = R.id.tv_header_gsm_status;
      TextView tvHeaderGsmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGsmStatus == null) {
        break missingId;
      }

      id = R.id.view10;
      // The plain View entries accept a view of any class, so only their absence can fail.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so each argument is non-null.
      return new ActivityDeviceCheckBleBinding((ConstraintLayout) rootView, activityTitle,
          bleCheckRoot, btnModify, btnProceed, btnRetryBluetooth, deviceId, glDivider,
          gpFailureOptions, helpOnFailure, ivBattery, ivBluetoothStatus, ivFuel, ivGpsLock,
          ivGsmStatus, tbDeviceCheckBle, timerCountdown, tvBatteryStatus, tvFuelStatus, tvGpsCount,
          tvGsmStatus, tvHeaderBattery, tvHeaderBluetooth, tvHeaderFuel, tvHeaderGpsLock,
          tvHeaderGsmStatus, view10, view5, view7, view8, view9);
    }
    // Missing views throw here instead of yielding null, so callers never need null checks on
    // fields. getResourceName gives a full name such as "com.caltalio.tractorsupport:id/btn_modify",
    // which points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per call, the first absent one in lookup order, even if several
    // views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
