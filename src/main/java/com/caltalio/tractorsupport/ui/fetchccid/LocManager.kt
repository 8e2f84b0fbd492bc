/*
 * Tracks, for one activity, the fine-location permission and whether location services are on, and
 * opens either the permission prompt or the location settings. A receiver for provider changes
 * re-runs fetchLocState, so while it is registered the callback hears on or off after each change.
 * registerCallback and unRegisterCallback must be called in pairs.
 */
package com.caltalio.tractorsupport.ui.fetchccid

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Location for Bluetooth discovery: the fine-location permission and whether location services
 * are on, reported through the callback while it is registered.
 */
class LocManager(
    private val activity: Activity,
    private val onLocationStateChanged: OnLocationStateChanged
) {

    interface OnLocationStateChanged {
        fun onLocationOn()
        fun onLocationOff()
    }

    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val providersReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any provider change triggers a full recheck, so the same state may be reported more
            // than once.
            fetchLocState()
        }
    }

    fun requestLocationPermission() {
        // Request code 1 is the code the activity's permission result callback receives for this
        // prompt.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
    }

    fun enableLocationServices() {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun fetchLocState() {
        // Location counts as on if either the GPS or the network provider is enabled. Only with
        // both off does the callback get onLocationOff.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) onLocationStateChanged.onLocationOn() else onLocationStateChanged.onLocationOff()
    }

    fun registerCallback() {
        activity.registerReceiver(providersReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    fun unRegisterCallback() {
        activity.unregisterReceiver(providersReceiver)
    }

    fun isLocationPermissionGiven(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
}
