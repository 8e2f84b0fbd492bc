/*
 * Holds typed references to the views of the activity_debug_device layout, rooted at a
 * LinearLayout. They are a Toolbar, a Button, a RecyclerView, two ConstraintLayout Groups, sixteen
 * TextViews and seven plain Views. Both inflate overloads create the tree and pass it to bind,
 * which searches twenty-eight children by id in a fixed order and throws, naming the first one
 * absent. bleCheckRoot is not looked up: it is the root itself cast to LinearLayout, so it and
 * rootView are one object. Every field is final and is set once by the private constructor.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityDebugDeviceBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot; bleCheckRoot holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  /**
   * Bound to the root rather than to a child, since bind casts rootView instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout bleCheckRoot;

  @NonNull
  public final Button btnStartCalibration;

  @NonNull
  public final Toolbar deviceDebugToolbar;

  @NonNull
  public final TextView deviceId;

  /**
   * Both Group fields are ConstraintLayout helpers, yet they are located by id like other
   * children, so bind rejects a layout that lacks either one.
   */
  @NonNull
  public final Group gpDebug;

  @NonNull
  public final Group gpFuelCalibration;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFuelCalibration;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvCurrentFuelAdc;

  @NonNull
  public final TextView tvCurrentFuelVoltage;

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

  @NonNull
  public final TextView tvHeaderRpm;

  @NonNull
  public final TextView tvRpmStatus;

  /**
   * view14 through view20 are typed only as View, so callers reach no subtype methods without a
   * cast.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Private, so the only way to get an instance is through bind. bind passes arguments that have
   * each passed a null check or, for rootView and bleCheckRoot, the cast root.
   */
  private ActivityDebugDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull LinearLayout bleCheckRoot,
      @NonNull Button btnStartCalibration, @NonNull Toolbar deviceDebugToolbar,
      @NonNull TextView deviceId, @NonNull Group gpDebug, @NonNull Group gpFuelCalibration,
      @NonNull RecyclerView rvFuelCalibration, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvBluetoothStatus, @NonNull TextView tvCurrentFuelAdc,
      @NonNull TextView tvCurrentFuelVoltage, @NonNull TextView tvFuelStatus,
      @NonNull TextView tvGpsCount, @NonNull TextView tvGsmStatus,
      @NonNull TextView tvHeaderBattery, @NonNull TextView tvHeaderBluetooth,
      @NonNull TextView tvHeaderFuel, @NonNull TextView tvHeaderGpsLock,
      @NonNull TextView tvHeaderGsmStatus, @NonNull TextView tvHeaderRpm,
      @NonNull TextView tvRpmStatus, @NonNull View view14, @NonNull View view15,
      @NonNull View view16, @NonNull View view17, @NonNull View view18, @NonNull View view19,
      @NonNull View view20) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.bleCheckRoot = bleCheckRoot;
    this.btnStartCalibration = btnStartCalibration;
    this.deviceDebugToolbar = deviceDebugToolbar;
    this.deviceId = deviceId;
    this.gpDebug = gpDebug;
    this.gpFuelCalibration = gpFuelCalibration;
    this.rvFuelCalibration = rvFuelCalibration;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvCurrentFuelAdc = tvCurrentFuelAdc;
    this.tvCurrentFuelVoltage = tvCurrentFuelVoltage;
    this.tvFuelStatus = tvFuelStatus;
    this.tvGpsCount = tvGpsCount;
    this.tvGsmStatus = tvGsmStatus;
    this.tvHeaderBattery = tvHeaderBattery;
    this.tvHeaderBluetooth = tvHeaderBluetooth;
    this.tvHeaderFuel = tvHeaderFuel;
    this.tvHeaderGpsLock = tvHeaderGpsLock;
    this.tvHeaderGsmStatus = tvHeaderGsmStatus;
    this.tvHeaderRpm = tvHeaderRpm;
    this.tvRpmStatus = tvRpmStatus;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent while
    // still returning the LinearLayout. addView below does the attaching, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // id is overwritten before each search, so leaving by break keeps the id of the lookup that
    // failed. For instance, with activityTitle found but btn_start_calibration missing, the block
    // exits at the second search and the remaining twenty-six are skipped.
    missingId: {
      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById only looks among rootView's
      // descendants. The cast throws ClassCastException if the top element is not a LinearLayout,
      // and it happens before any later lookup runs.
      LinearLayout bleCheckRoot = (LinearLayout) rootView;

      id = R.id.btn_start_calibration;
      Button btnStartCalibration = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCalibration == null) {
        break missingId;
      }

      id = R.id.deviceDebugToolbar;
      Toolbar deviceDebugToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deviceDebugToolbar == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.gp_debug;
      Group gpDebug = ViewBindings.findChildViewById(rootView, id);
      if (gpDebug == null) {
        break missingId;
      }

      id = R.id.gp_fuel_calibration;
      Group gpFuelCalibration = ViewBindings.findChildViewById(rootView, id);
      if (gpFuelCalibration == null) {
        break missingId;
      }

      id = R.id.rv_fuel_calibration;
      RecyclerView rvFuelCalibration = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelCalibration == null) {
        break missingId;
      }

      id = R.id.tv_battery_status;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_status;
      TextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_fuel_adc;
      TextView tvCurrentFuelAdc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFuelAdc == null) {
        break missingId;
      }

      id = R.id.tv_current_fuel_voltage;
      TextView tvCurrentFuelVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFuelVoltage == null) {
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

      id = R.id.tv_header_rpm;
      TextView tvHeaderRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRpm == null) {
        break missingId;
      }

      id = R.id.tv_rpm_status;
      TextView tvRpmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRpmStatus == null) {
        break missingId;
      }

      // The seven plain Views are checked last, so one of them is named only when every earlier id
      // was found.
      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // rootView and bleCheckRoot receive the same LinearLayout. The arguments must follow the
      // constructor's parameter order, and many neighbours share the type TextView or View, so two
      // swapped arguments would still compile.
      return new ActivityDebugDeviceBinding((LinearLayout) rootView, activityTitle, bleCheckRoot,
          btnStartCalibration, deviceDebugToolbar, deviceId, gpDebug, gpFuelCalibration,
          rvFuelCalibration, tvBatteryStatus, tvBluetoothStatus, tvCurrentFuelAdc,
          tvCurrentFuelVoltage, tvFuelStatus, tvGpsCount, tvGsmStatus, tvHeaderBattery,
          tvHeaderBluetooth, tvHeaderFuel, tvHeaderGpsLock, tvHeaderGsmStatus, tvHeaderRpm,
          tvRpmStatus, view14, view15, view16, view17, view18, view19, view20);
    }
    // Only reached by a break. The message ends with a name in package:type/entry form, for
    // example id/btn_start_calibration in the case above, and it is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
