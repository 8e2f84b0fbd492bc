/*
 * Wraps the default Bluetooth adapter for one activity: turning it on, running classic discovery
 * and unpairing devices. Two receivers turn the system broadcasts about adapter state and
 * discovery into calls on the callback interfaces. Each register method must be paired with its
 * unregister call on the same activity, and events arrive only between those two calls.
 * fetchBtState reports the current state at once, so a screen does not have to wait for a
 * broadcast.
 */
package com.caltalio.tractorsupport.ui.fetchccid

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * The Bluetooth adapter for one screen: its on/off state and classic discovery, reported through
 * the two callbacks while they are registered.
 */
class BtManager(
    private val activity: Activity,
    private val onBtStateChangedCallback: OnBtStateChangedCallback,
    private val onBtDiscoveryCallback: OnBtDiscoveryCallback
) {

    interface OnBtStateChangedCallback {
        fun onBluetoothOn()
        fun onBluetoothOff()
    }

    interface OnBtDiscoveryCallback {
        fun onDiscoveryStarted()
        fun onDiscoveryFinished()
        fun onBtDeviceDiscovered(device: BluetoothDevice, rssi: String)
    }

    companion object {
        /** Unpairs the device through the hidden BluetoothDevice.removeBond(). */
        @JvmStatic
        fun removeBluetoothDeviceBond(device: BluetoothDevice) {
            try {
                // removeBond is not public API, so it is looked up by reflection. Any failure,
                // such as the method being absent, is swallowed and the bond is left as it was.
                device.javaClass.getMethod("removeBond").invoke(device)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * This is null on hardware without Bluetooth. In that case the discovery calls do nothing and
     * fetchBtState reports off.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the settled ON and OFF states are passed on. The turning-on and turning-off
            // states, and the ERROR default, fall through without a callback.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> onBtStateChangedCallback.onBluetoothOn()
                BluetoothAdapter.STATE_OFF -> onBtStateChangedCallback.onBluetoothOff()
            }
        }
    }

    private val discoveryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onBtDiscoveryCallback.onDiscoveryStarted()
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onBtDiscoveryCallback.onDiscoveryFinished()
                BluetoothDevice.ACTION_FOUND -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
                    // RSSI defaults to Short.MIN_VALUE when it is absent, so a missing reading
                    // reaches the callback as the string "-32768".
                    val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
                    onBtDiscoveryCallback.onBtDeviceDiscovered(device, rssi.toString())
                }
            }
        }
    }

    fun requestEnableBluetooth() {
        // The activity is started without waiting for a result. The outcome arrives through
        // stateReceiver if it is registered.
        activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    fun startBtDiscovery() {
        bluetoothAdapter?.startDiscovery()
    }

    fun stopBtDiscovery() {
        bluetoothAdapter?.cancelDiscovery()
    }

    fun fetchBtState() {
        if (bluetoothAdapter?.isEnabled == true) onBtStateChangedCallback.onBluetoothOn()
        else onBtStateChangedCallback.onBluetoothOff()
    }

    fun registerBtStateCallback() {
        activity.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    fun unregisterBtStateCallback() {
        activity.unregisterReceiver(stateReceiver)
    }

    fun registerBtDiscoveryCallback() {
        activity.registerReceiver(discoveryReceiver, IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothDevice.ACTION_FOUND)
        })
    }

    fun unregisterBtDiscoveryCallback() {
        activity.unregisterReceiver(discoveryReceiver)
    }
}
