/*
 * Gives typed access to the permission check screen's views, rooted at a ConstraintLayout. Both
 * inflate overloads inflate the layout and pass it to bind. bind fetches thirteen views by id in a
 * fixed order and reuses the root for permissionCheckRoot. The constructor runs only after every
 * lookup succeeds, so each field of a returned binding is non-null; the first missing id aborts
 * with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityPermissionCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final Button btnToNext;

  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final ImageView ivBluetoothStatus;

  @NonNull
  public final ImageView ivInternetLock;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout permissionCheckRoot;

  @NonNull
  public final Toolbar tbPermissionCheck;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvHeaderGpsLock;

  @NonNull
  public final TextView tvLocationCheck;

  /**
   * view11 to view13 are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  /**
   * bind passes the same ConstraintLayout as both rootView and permissionCheckRoot.
   */
  private ActivityPermissionCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTitle, @NonNull Button btnToNext, @NonNull Guideline glDivider,
      @NonNull ImageView ivBluetoothStatus, @NonNull ImageView ivInternetLock,
      @NonNull ImageView ivLocation, @NonNull ConstraintLayout permissionCheckRoot,
      @NonNull Toolbar tbPermissionCheck, @NonNull TextView tvBluetooth,
      @NonNull TextView tvHeaderGpsLock, @NonNull TextView tvLocationCheck, @NonNull View view11,
      @NonNull View view12, @NonNull View view13) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.btnToNext = btnToNext;
    this.glDivider = glDivider;
    this.ivBluetoothStatus = ivBluetoothStatus;
    this.ivInternetLock = ivInternetLock;
    this.ivLocation = ivLocation;
    this.permissionCheckRoot = permissionCheckRoot;
    this.tbPermissionCheck = tbPermissionCheck;
    this.tvBluetooth = tvBluetooth;
    this.tvHeaderGpsLock = tvHeaderGpsLock;
    this.tvLocationCheck = tvLocationCheck;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root comes back unattached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and then calling addView keeps the parent's layout params
    // while the flag controls attachment; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block early means a lookup failed; the only normal exit is the return
    // statement inside it.
    missingId: {
      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.btn_to_next;
      Button btnToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnToNext == null) {
        break missingId;
      }

      id = R.id.gl_divider;
      // The lookup order only decides which id gets reported. When several views are missing, the
      // first one in this sequence is named and the rest are never checked.
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_status;
      ImageView ivBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.iv_internet_lock;
      ImageView ivInternetLock = ViewBindings.findChildViewById(rootView, id);
      if (ivInternetLock == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // The root is reused directly because findChildViewById searches only beneath the root. This
      // step does not change id and cannot trigger the failure path.
      ConstraintLayout permissionCheckRoot = (ConstraintLayout) rootView;

      id = R.id.tb_permission_check;
      Toolbar tbPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (tbPermissionCheck == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_header_gps_lock;
      TextView tvHeaderGpsLock = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGpsLock == null) {
        break missingId;
      }

      id = R.id.tv_location_check;
      TextView tvLocationCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCheck == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityPermissionCheckBinding((ConstraintLayout) rootView, activityTitle,
          btnToNext, glDivider, ivBluetoothStatus, ivInternetLock, ivLocation, permissionCheckRoot,
          tbPermissionCheck, tvBluetooth, tvHeaderGpsLock, tvLocationCheck, view11, view12, view13);
    }
    // For example, if both view12 and view13 were missing, the block breaks at view12, so the
    // message names view12 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
