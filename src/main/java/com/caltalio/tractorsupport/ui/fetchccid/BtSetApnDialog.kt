/*
 * Dialog that runs the APN change over a bound BtSerialService. Attaching the dialog binds the
 * service. Once the service is bound and the dialog is resumed, connect opens a BtSerialSocket to
 * the address from the arguments, and the service reports back through the BtSerialListener
 * methods. A successful connect sends the version request, and the IMEI parsed from the reply
 * reveals the APN field. Confirming sends the set command, and the next reply is taken as success.
 * Closing the dialog disconnects, and destroying it also stops the service.
 */
package com.caltalio.tractorsupport.ui.fetchccid

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.visible
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.databinding.DialogBtApnBinding
import com.caltalio.tractorsupport.services.BtSerialService
import com.caltalio.tractorsupport.ui.fetchccid.btspp.BtSerialListener
import com.caltalio.tractorsupport.ui.fetchccid.btspp.BtSerialSocket
import com.caltalio.tractorsupport.utils.parseDeviceDataToHashMap
import java.util.ArrayDeque

/**
 * Sets a device's APN over the serial link: reads the IMEI with "@sms_run:getver", then on confirm
 * sends "@sms_run:setapn <apn>"; the device's reply to that completes the change, and the callback
 * gets the IMEI and the APN.
 */
class BtSetApnDialog : DialogFragment(), ServiceConnection, BtSerialListener {

    companion object {
        private const val KEY_BT_DEVICE_ADDRESS = "BtDeviceDialog.KEY_BT_DEVICE_ADDRESS"

        @JvmStatic
        fun getInstance(bleDeviceAddress: String, apnChangeCallback: ApnChangeCallback) =
            BtSetApnDialog().apply {
                // Only the address goes into the arguments; the callback lives in this instance's
                // field.
                this.apnChangeCallback = apnChangeCallback
                arguments = Bundle().apply { putString(KEY_BT_DEVICE_ADDRESS, bleDeviceAddress) }
            }
    }

    private var apnChangeCallback: ApnChangeCallback? = null
    private var btDeviceAddress: String? = null
    private lateinit var binding: DialogBtApnBinding
    private var service: BtSerialService? = null
    /**
     * Ensures connect runs only once, in whichever of onResume and onServiceConnected first sees
     * both a bound service and a resumed dialog.
     */
    private var initialStart = true
    private var connected = false
    private var deviceIMEI = ""
    /**
     * Set when the user confirms. While it is null, replies are searched for the IMEI. Once it is
     * set, any reply counts as the answer to the set command.
     */
    private var apn: String? = null
    private val newline = "\r\n"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btDeviceAddress = arguments?.getString(KEY_BT_DEVICE_ADDRESS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bt_apn, container, false)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnConfirmApn.setOnClickListener {
            val entered = binding.etEnterApn.text.toString().trim()
            // A blank or whitespace-only entry is refused with an error on the field, and nothing
            // is sent.
            if (entered.isEmpty()) {
                binding.etEnterApn.error = "Enter the APN"
            } else {
                apn = entered
                showProgressBar("Setting APN...")
                requestData("@sms_run:setapn $entered")
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = false
        // A service that is already bound is reattached so events reach this dialog again.
        // Otherwise the service is started, so it keeps running independently of the binding made
        // in onAttach.
        if (service != null) service?.attach(this)
        else requireActivity().startService(Intent(requireActivity(), BtSerialService::class.java))
    }

    override fun onStop() {
        // The service stays attached when the activity is only being recreated for a configuration
        // change.
        if (service != null && !requireActivity().isChangingConfigurations) service?.detach()
        super.onStop()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        activity.bindService(Intent(activity, BtSerialService::class.java), this, Context.BIND_AUTO_CREATE)
    }

    override fun onDetach() {
        try {
            // unbindService throws if the service was never bound, and that exception is ignored
            // here.
            requireActivity().unbindService(this)
        } catch (ignored: Exception) {
        }
        super.onDetach()
    }

    override fun onDestroy() {
        disconnect()
        requireActivity().stopService(Intent(requireActivity(), BtSerialService::class.java))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (initialStart && service != null) {
            initialStart = false
            connect()
        }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = (binder as BtSerialService.SerialBinder).service
        service?.attach(this)
        // If the dialog is not resumed yet, onResume makes the first connect instead.
        if (initialStart && isResumed) {
            initialStart = false
            connect()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }

    private fun connect() {
        try {
            // getRemoteDevice throws on a null or malformed address, and that failure ends up in
            // onSerialConnectError just like a failed link.
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(btDeviceAddress)
            val socket = BtSerialSocket(requireContext().applicationContext, device)
            binding.tvDeviceName.text = socket.name ?: "Unknown Device"
            showProgressBar("Connecting...")
            service?.connect(socket)
        } catch (e: Exception) {
            onSerialConnectError(e)
        }
    }

    private fun disconnect() {
        connected = false
        service?.disconnect()
    }

    private fun requestData(str: String) {
        // Commands sent before onSerialConnect, or after a disconnect, only show a toast.
        if (!connected) {
            Toast.makeText(requireContext(), "not connected", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // Each command is terminated with CR LF; for example, "@sms_run:getver" goes out as
            // its bytes followed by \r\n.
            service?.write((str + newline).toByteArray())
        } catch (e: Exception) {
            onSerialIoError(e)
        }
    }

    override fun onSerialConnect() {
        connected = true
        showProgressBar("Fetching Device-Id...")
        requestData("@sms_run:getver")
    }

    override fun onSerialConnectError(e: Exception?) {
        disconnect()
        showProgressBar("connection failed: " + e?.message)
    }

    override fun onSerialRead(data: ByteArray?) {
        receive(String(data ?: return))
    }

    override fun onSerialRead(datas: ArrayDeque<ByteArray>?) {
        // Queued chunks are joined in order into one string before parsing.
        receive(datas?.joinToString("") { String(it) } ?: return)
    }

    override fun onSerialIoError(e: Exception?) {
        disconnect()
        showProgressBar("connection lost: " + e?.message)
    }

    private fun receive(reply: String) {
        val changedApn = apn
        if (changedApn != null) {
            // The device answers the set command once the APN is stored.
            apnChangeCallback?.onApnChangeSuccess(deviceIMEI, changedApn)
            dismiss()
            return
        }
        // Line endings are normalised to \n before parsing. A reply without an IMEI entry, such as
        // one fragment of a reply split across reads, is ignored and the dialog keeps waiting.
        val imei = parseDeviceDataToHashMap(reply.replace("\r\n", "\n"))["IMEI"] ?: return
        deviceIMEI = imei
        binding.llProgress.gone()
        binding.llDeviceCcid.visible()
        binding.btnConfirmApn.visible()
    }

    private fun showProgressBar(msg: String) {
        binding.llProgress.visible()
        binding.tvConnect.text = msg
    }

    override fun dismiss() {
        super.dismiss()
        // Every dismissal, whether from the close button or after success, also ends the serial
        // link.
        disconnect()
    }
}
