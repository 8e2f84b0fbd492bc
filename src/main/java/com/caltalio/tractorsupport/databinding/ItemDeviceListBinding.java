/*
 * Exposes typed views of the item_device_list row: a connect button and two text views. inflate
 * builds the row and delegates to bind, which looks up each of the three children by id. bind
 * throws if any child is missing, so a returned instance never holds a null view.
 */
package com.caltalio.tractorsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalio.tractorsupport.R;

public final class ItemDeviceListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final TextView rssiText;

    @NonNull
    public final TextView scanDeviceName;

    /**
     * Private; only bind calls it, and only after all three lookups have passed.
     */
    private ItemDeviceListBinding(@NonNull RelativeLayout rootView, @NonNull Button connectButton,
            @NonNull TextView rssiText, @NonNull TextView scanDeviceName) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.rssiText = rssiText;
        this.scanDeviceName = scanDeviceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater apply the parent's layout params while
        // the attach happens below. If attachToParent is true and parent is null, the addView call
        // throws.
        View root = inflater.inflate(R.layout.item_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.connect_button;
            Button connectButton = ViewBindings.findChildViewById(rootView, id);
            if (connectButton == null) {
                break missingId;
            }

            id = R.id.rssi_text;
            TextView rssiText = ViewBindings.findChildViewById(rootView, id);
            if (rssiText == null) {
                break missingId;
            }

            id = R.id.scan_device_name;
            TextView scanDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (scanDeviceName == null) {
                break missingId;
            }

            // The root cast runs last, so a layout whose top view is not a RelativeLayout fails
            // with a ClassCastException only after every child has been found.
            return new ItemDeviceListBinding((RelativeLayout) rootView, connectButton, rssiText, scanDeviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if rssi_text is missing, id still holds that id, so the message names it
        // and scan_device_name is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
