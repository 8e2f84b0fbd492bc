/*
 * Binds the Bluetooth device list screen: a title, a RecyclerView for devices, a toolbar and the
 * LinearLayout root. inflate creates the layout and hands it to bind. bind finds each child by id
 * and stops at the first missing one with an exception that names it. The result is an object
 * whose final fields all refer to views in that one tree.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ActivityListBleDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final RecyclerView bluetoothDeviceList;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final Toolbar tbPermissionCheck;

  private ActivityListBleDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull RecyclerView bluetoothDeviceList,
      @NonNull LinearLayout parentLayout, @NonNull Toolbar tbPermissionCheck) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.bluetoothDeviceList = bluetoothDeviceList;
    this.parentLayout = parentLayout;
    this.tbPermissionCheck = tbPermissionCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if given, supplies layout parameters, and attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_ble_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBleDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the view being sought, so a break leaves the id of the first one missing, in
    // the order title, device list, toolbar.
    missingId: {
      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.bluetooth_device_list;
      RecyclerView bluetoothDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceList == null) {
        break missingId;
      }

      // The root doubles as parentLayout, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException before the toolbar is checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // Checked after the root cast, so a missing toolbar is reported only if the root type was
      // right.
      id = R.id.tb_permission_check;
      Toolbar tbPermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (tbPermissionCheck == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as parentLayout.
      return new ActivityListBleDevicesBinding((LinearLayout) rootView, activityTitle,
          bluetoothDeviceList, parentLayout, tbPermissionCheck);
    }
    // The id left over from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
