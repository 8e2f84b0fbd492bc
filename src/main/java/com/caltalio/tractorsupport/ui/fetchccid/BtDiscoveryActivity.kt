/*
 * Lets the user scan for nearby Bluetooth devices, pick one, and return a CCID to the calling
 * activity. onResume refreshes Bluetooth, location and permission status and registers the
 * BtManager and LocManager callbacks; onPause unregisters them, so the status and discovery
 * callbacks below only update the screen while it is resumed. Each discovered non-LE device is
 * added to the list. Tapping one stops the scan and opens BtDeviceIMEIDialog with a mode string
 * taken from the launch intent. On success, onIMEIProceedSuccessCallback uses that mode to open
 * the set-APN, device-check or CCID dialog. A received CCID finishes the activity with RESULT_OK;
 * skipping finishes it with RESULT_CANCELED.
 */
package com.caltalio.tractorsupport.ui.fetchccid

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.databinding.ActivityBtDiscoveryBinding
import com.caltalio.tractorsupport.ui.BtDeviceIMEIDialog
import com.caltalio.tractorsupport.ui.IMEIProceedSuccessCallback
import com.caltalio.tractorsupport.utils.ViewUtils
import com.caltalio.tractorsupport.viewmodels.BleViewModel

import timber.log.Timber

class BtDiscoveryActivity : BaseActivity(), BtManager.OnBtStateChangedCallback,
        LocManager.OnLocationStateChanged, BtManager.OnBtDiscoveryCallback, BtDeviceDialog.OnCcidReceived {

    private lateinit var binding: ActivityBtDiscoveryBinding
    private var baseListener: BaseActivity.BaseListener? = null

    private lateinit var locManager: LocManager
    private lateinit var btManager: BtManager

    private lateinit var btDiscoverRVAdapter: BtDiscoverRVAdapter

    private lateinit var bleViewModel: BleViewModel


    /**
     * Both menu actions fall through to the super call, and its result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help_btn) {
            ViewUtils.makeACall(this, "5550-5550-00")
        }
        if (item.itemId == R.id.btn_skip) {
            onCcidSkip()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_ble, menu)
        return true
    }

    companion object {
        const val INTENT_KEY_CCID = "BtDiscoveryActivity.INTENT_KEY_CCID"
    }

    /**
     * When the APN dialog reports a change, the view model saves it. The toast appears only when
     * the response status is true; a false status shows nothing. The activity is the lifecycle
     * owner, so a new observer is added on each success.
     */
    private val apnChangeCallback = object : ApnChangeCallback {
        override fun onApnChangeSuccess(imei: String, apn: String) {
            bleViewModel.getSaveApn(imei, apn).observe(this@BtDiscoveryActivity) { responseModel ->
                if (responseModel.isStatus) {
                    Log.e("TAG-123", "onApnChangeSuccess: "+imei+ "  "+ apn)
                    Toast.makeText(this@BtDiscoveryActivity, "Apn Changed Successful", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bt_discovery)
        bleViewModel = ViewModelProviders.of(this).get(BleViewModel::class.java)

        baseListener = object : BaseActivity.BaseListener {
            override fun updateBluetoothStatus(status: Boolean) {
            }

            override fun updateLocationStatus(status: Boolean) {
            }
        }

        // The runtime Bluetooth permission request only runs on Android 12 (API 31) and above, and
        // only when the permission is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isBluetoothPermissionGranted()){
            askForBluetoothPermissions()
        }

        // Both managers are lateinit and used in onResume, so they must be created here. Otherwise
        // the first onResume would throw UninitializedPropertyAccessException.
        locManager = LocManager(this, this)
        btManager = BtManager(this, this, this)

        // The row click gives the device address and picks the mode. If setApnKey is present, its
        // value is passed on as is, so only the value "setApn" later opens the APN dialog. If
        // setApnKey is absent and bluetoothCheckKey is present, the mode is "bluetoothCheck", and
        // that extra's value is ignored. With neither extra, the mode is "", which leads to the
        // CCID dialog.
        btDiscoverRVAdapter = BtDiscoverRVAdapter {
            when {
                intent != null -> {
                    val showDialog = intent.getStringExtra("setApnKey")
                    val bluetoothCheck = intent.getStringExtra("bluetoothCheckKey")
                    if (showDialog != null) {
                        connectDevice(it, showDialog)
                    } else if (bluetoothCheck != null) {
                        connectDevice(it, "bluetoothCheck")
                    } else {
                        connectDevice(it, "")
                    }
                }
                else -> {
                    connectDevice(it, "")
                }
            }
        }

        binding.btnEnableBt.setOnClickListener {
            btManager.requestEnableBluetooth()
        }

        binding.btnGrantLocationPermission.setOnClickListener {
            locManager.requestLocationPermission()
        }

        binding.btnEnableLocation.setOnClickListener {
            locManager.enableLocationServices()
        }

        binding.ivRediscoverDevices.setOnClickListener {
            Timber.e("ivRediscoverDevices clicked!")
            // The list is emptied before the new scan, so each scan starts from an empty list.
            btDiscoverRVAdapter.clearDeviceList()
            btManager.startBtDiscovery()
        }

        binding.ivCancelDiscovery.setOnClickListener {
            btManager.stopBtDiscovery()
        }

        binding.rvBlDevices.apply {
            adapter = btDiscoverRVAdapter
            layoutManager = LinearLayoutManager(this@BtDiscoveryActivity)
        }

    }

    /**
     * Discovery is stopped before the dialog opens, so the scan does not keep running behind it.
     * The address is passed to getInstance twice, once as each of two arguments.
     */
    private fun connectDevice(macAddress: String, showDialog: String) {
        btManager.stopBtDiscovery()

        val deviceMacIMEIDialog = BtDeviceIMEIDialog.getInstance(macAddress, onIMEIProceedSuccessCallback , macAddress ,showDialog)
        deviceMacIMEIDialog.show(supportFragmentManager, null)


    }

    override fun onPause() {
        super.onPause()
        btManager.unregisterBtStateCallback()
        btManager.unregisterBtDiscoveryCallback()
        locManager.unRegisterCallback()
    }

    /**
     * Status is fetched before the callbacks are registered, so the screen reflects the current
     * state even if nothing changes afterwards.
     */
    override fun onResume() {
        super.onResume()
        btManager.fetchBtState()
        btManager.registerBtStateCallback()
        btManager.registerBtDiscoveryCallback()
        locManager.fetchLocState()
        locManager.registerCallback()
        // Permission status is rechecked on every resume, because it may have changed in a system
        // dialog or in settings while the activity was paused.
        val isLocationPermissionGiven = locManager.isLocationPermissionGiven()
        binding.ivLocationPermissionAllowedStatus.visibility = if (isLocationPermissionGiven) View.VISIBLE else View.GONE
        binding.btnGrantLocationPermission.visibility = if (isLocationPermissionGiven) View.GONE else View.VISIBLE
    }

    override fun onBluetoothOn() {
        binding.ivBtEnabledStatus.visibility = View.VISIBLE
        binding.btnEnableBt.visibility = View.GONE
    }

    override fun onBluetoothOff() {
        binding.ivBtEnabledStatus.visibility = View.GONE
        binding.btnEnableBt.visibility = View.VISIBLE
    }

    override fun onLocationOn() {
        binding.ivLocationEnabledStatus.visibility = View.VISIBLE
        binding.btnEnableLocation.visibility = View.GONE
    }

    override fun onLocationOff() {
        binding.ivLocationEnabledStatus.visibility = View.GONE
        binding.btnEnableLocation.visibility = View.VISIBLE
    }

    /**
     * During a scan the refresh icon is hidden, and the spinner and cancel icon are shown.
     * onDiscoveryFinished reverses this.
     */
    override fun onDiscoveryStarted() {
        binding.ivRediscoverDevices.visibility = View.GONE
        binding.pbDiscovering.visibility = View.VISIBLE
        binding.ivCancelDiscovery.visibility = View.VISIBLE
    }

    override fun onDiscoveryFinished() {
        binding.ivRediscoverDevices.visibility = View.VISIBLE
        binding.pbDiscovering.visibility = View.GONE
        binding.ivCancelDiscovery.visibility = View.GONE
    }

    override fun onBtDeviceDiscovered(device: BluetoothDevice, rssi: String) {
        // Only devices whose type is DEVICE_TYPE_LE are left out. Classic, dual-mode and
        // unknown-type devices are all listed.
        if (device.type != BluetoothDevice.DEVICE_TYPE_LE) {
            btDiscoverRVAdapter.addDevice(device, rssi)
        }
    }

    /**
     * Returns the CCID to the caller under INTENT_KEY_CCID and closes the screen.
     */
    override fun onCcidReceived(ccid: String) {
        val intent = Intent()
        intent.putExtra(INTENT_KEY_CCID, ccid)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Called by the dialog and by the menu skip button. It returns an empty intent with
     * RESULT_CANCELED.
     */
    override fun onCcidSkip() {
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    private val onIMEIProceedSuccessCallback = object : IMEIProceedSuccessCallback {
        // For example, the mode "setApn" opens BtSetApnDialog with apnChangeCallback, and
        // "bluetoothCheck" opens BtDeviceCheckDialog. Any other value, including "", opens
        // BtDeviceDialog, whose CCID comes back through onCcidReceived.
        override fun onSuccess(macAddress: String, showDialog: String) {

            when {
                showDialog.equals("setApn") -> {
                    val btSetApnDialog = BtSetApnDialog.getInstance(macAddress, apnChangeCallback)
                    btSetApnDialog.show(supportFragmentManager, null)
                }
                showDialog.equals("bluetoothCheck") -> {
                    val btSetApnDialog = BtDeviceCheckDialog.getInstance(macAddress)
                    btSetApnDialog.show(supportFragmentManager, null)
                }
                else -> {
                    val btDeviceDialog = BtDeviceDialog.getInstance(macAddress)
                    btDeviceDialog.show(supportFragmentManager, null)
                }
            }


        }
    }
}
