/*
 * Binds the views of the activity_device_check_backend layout to final typed fields: buttons,
 * check boxes, image views, text views, a toolbar, a LinearLayout container and four plain View
 * fields. Either inflate overload builds the tree and passes its root to bind. Bind looks up each
 * child by resource ID, stops at the first absent one, and only then calls the private
 * constructor. Because a missing ID ends in a NullPointerException naming it, no public field of a
 * returned instance is null. The root appears both as rootView, returned by getRoot, and as
 * bleCheckRoot, which are one object.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityDeviceCheckBackendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's outer element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  /**
   * Filled from the root view itself rather than an ID lookup, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final LinearLayout bleCheckRoot;

  @NonNull
  public final Button btnCapture;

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

  /**
   * Looked up as a LinearLayout, so the view with ID container_failed_option must be that type or
   * a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final LinearLayout containerFailedOption;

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
  public final Toolbar tbDeviceCheckBle;

  @NonNull
  public final TextView timerCountdown;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvHeaderBattery;

  @NonNull
  public final TextView tvHeaderFuel;

  @NonNull
  public final TextView tvHeaderGpsLock;

  @NonNull
  public final TextView tvHeaderGsmStatus;

  /**
   * Typed as View, so only base View methods reach it without a cast; the same holds for view7,
   * view8 and view9.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityDeviceCheckBackendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull LinearLayout bleCheckRoot,
      @NonNull Button btnCapture, @NonNull Button btnForceInstall, @NonNull Button btnGuide,
      @NonNull Button btnHelp, @NonNull Button btnProceed, @NonNull Button btnRetry,
      @NonNull CheckBox cbBattery, @NonNull CheckBox cbFuel, @NonNull CheckBox cbGps,
      @NonNull CheckBox cbGsm, @NonNull LinearLayout containerFailedOption,
      @NonNull ImageView ivBattery, @NonNull ImageView ivDeviceLed, @NonNull ImageView ivFuel,
      @NonNull ImageView ivGpsLock, @NonNull ImageView ivGsmStatus,
      @NonNull Toolbar tbDeviceCheckBle, @NonNull TextView timerCountdown,
      @NonNull TextView tvDeviceId, @NonNull TextView tvHeaderBattery,
      @NonNull TextView tvHeaderFuel, @NonNull TextView tvHeaderGpsLock,
      @NonNull TextView tvHeaderGsmStatus, @NonNull View view10, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.bleCheckRoot = bleCheckRoot;
    this.btnCapture = btnCapture;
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
    this.ivBattery = ivBattery;
    this.ivDeviceLed = ivDeviceLed;
    this.ivFuel = ivFuel;
    this.ivGpsLock = ivGpsLock;
    this.ivGsmStatus = ivGsmStatus;
    this.tbDeviceCheckBle = tbDeviceCheckBle;
    this.timerCountdown = timerCountdown;
    this.tvDeviceId = tvDeviceId;
    this.tvHeaderBattery = tvHeaderBattery;
    this.tvHeaderFuel = tvHeaderFuel;
    this.tvHeaderGpsLock = tvHeaderGpsLock;
    this.tvHeaderGsmStatus = tvHeaderGsmStatus;
    this.view10 = view10;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Gives back the LinearLayout passed to bind, identical to bleCheckRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static ActivityDeviceCheckBackendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCheckBackendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes in only for layout parameters; attaching is always false in this call and, when
    // asked for, is done by addView below before bind runs.
    View root = inflater.inflate(R.layout.activity_device_check_backend, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every expected child in the order of the statements below; if two are missing, only the
   * first in that order is reported.
   */
  @NonNull
  public static ActivityDeviceCheckBackendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id set to the ID just searched for, which is why each id
    // assignment comes before its lookup; returning from inside the block is the only way past the
    // throw.
    missingId: {
      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      // Cast, not lookup: a root of another type throws ClassCastException here, before the
      // remaining children are checked.
      LinearLayout bleCheckRoot = (LinearLayout) rootView;

      id = R.id.btn_capture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_force_install;
      Button btnForceInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnForceInstall == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      Button btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cb_battery;
      CheckBox cbBattery = ViewBindings.findChildViewById(rootView, id);
      if (cbBattery == null) {
        break missingId;
      }

      id = R.id.cb_fuel;
      CheckBox cbFuel = ViewBindings.findChildViewById(rootView, id);
      if (cbFuel == null) {
        break missingId;
      }

      id = R.id.cb_gps;
      CheckBox cbGps = ViewBindings.findChildViewById(rootView, id);
      if (cbGps == null) {
        break missingId;
      }

      id = R.id.cb_gsm;
      CheckBox cbGsm = ViewBindings.findChildViewById(rootView, id);
      if (cbGsm == null) {
        break missingId;
      }

      id = R.id.container_failed_option;
      LinearLayout containerFailedOption = ViewBindings.findChildViewById(rootView, id);
      if (containerFailedOption == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_device_led;
      ImageView ivDeviceLed = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLed == null) {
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

      // Toolbar is the androidx.appcompat class, so the view with this ID must be of that type for
      // the assignment to succeed.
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

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_header_battery;
      TextView tvHeaderBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBattery == null) {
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

      // Lookups for view10 through view9 run in this order, so with both view10 and view7 missing
      // the message names view10.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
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

      // Reached only when every lookup found its view; rootView is cast a second time for the
      // private root field, the same object as bleCheckRoot.
      return new ActivityDeviceCheckBackendBinding((LinearLayout) rootView, activityTitle,
          bleCheckRoot, btnCapture, btnForceInstall, btnGuide, btnHelp, btnProceed, btnRetry,
          cbBattery, cbFuel, cbGps, cbGsm, containerFailedOption, ivBattery, ivDeviceLed, ivFuel,
          ivGpsLock, ivGsmStatus, tbDeviceCheckBle, timerCountdown, tvDeviceId, tvHeaderBattery,
          tvHeaderFuel, tvHeaderGpsLock, tvHeaderGsmStatus, view10, view7, view8, view9);
    }
    // Converts the numeric ID left in id into its resource name, such as package:id/view8, so a
    // failure reads as a layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
