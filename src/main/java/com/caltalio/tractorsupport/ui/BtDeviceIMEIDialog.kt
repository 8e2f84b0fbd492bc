/*
 * Shows a non-cancelable dialog that connects over Bluetooth serial to one device, sends a version
 * query and shows the label fetched for the IMEI found in the reply. The fragment binds to
 * BtSerialService when attached and registers itself as listener once the binder arrives.
 * connect() needs both the binding and the resumed state, and initialStart limits it to one call.
 * Serial callbacks feed receive(), which parses the text and, on finding an IMEI, asks
 * BleViewModel for a label and wires the Proceed and Disconnect buttons. Closing, dismissing or
 * destroying the dialog disconnects, and destroying it also stops the service.
 */
package com.caltalio.tractorsupport.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.visible
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.databinding.DialogBtDeviceImeiBinding
import com.caltalio.tractorsupport.services.BtSerialService
import com.caltalio.tractorsupport.ui.fetchccid.btspp.BtSerialListener
import com.caltalio.tractorsupport.ui.fetchccid.btspp.BtSerialSocket
import com.caltalio.tractorsupport.utils.parseDeviceDataToHashMap
import com.caltalio.tractorsupport.viewmodels.BleViewModel
import java.util.ArrayDeque

/**
 * The dialog is its own ServiceConnection and serial listener, so the same instance goes to
 * bindService and to the service's attach.
 */
class BtDeviceIMEIDialog(
    private val onSuccessCallback: IMEIProceedSuccessCallback?,
    private val macAddress: String,
    private val showDialog: String
) : DialogFragment(),
    ServiceConnection,
    BtSerialListener {

    /** The system re-creates the dialog through this one, without the callback. */
    constructor() : this(null, "", "")

    private var btDeviceAddress: String? = null
    private lateinit var binding: DialogBtDeviceImeiBinding
    private var initialStart = true
    /**
     * Pending lasts from connect() until onSerialConnect; requestData writes only in True, and
     * onDestroy disconnects unless the state is False.
     */
    private var connected = Connected.False
    /**
     * Set when a chunk still ends with '\r' after CRLF pairs are collapsed in receive.
     */
    private var pendingNewline = false
    private val newline = "\r\n"
    private var service: BtSerialService? = null
    /**
     * Runs on the HandlerThread started in onCreate.
     */
    var handler: Handler? = null
    /**
     * Holds the last IMEI found in received data.
     */
    private var deviceIMEI : String = ""
    private lateinit var bleViewModel: BleViewModel

    private enum class Connected {
        False, Pending, True
    }

    companion object {
        /**
         * Only the Bluetooth address is stored in the arguments; the callback and strings are held
         * by the constructor, so a re-created dialog connects but hands nothing back on Proceed.
         */
        @JvmStatic
        fun getInstance(
            bleDeviceAddress: String,
            onSuccessCallback: IMEIProceedSuccessCallback,
            macAddress: String,
            showDialog: String
        ): BtDeviceIMEIDialog {
            val dialog =
                BtDeviceIMEIDialog(
                    onSuccessCallback,
                    macAddress,
                    showDialog
                )
            val bundle = Bundle()
            bundle.putString(KEY_BT_DEVICE_ADDRESS, bleDeviceAddress)
            dialog.arguments = bundle
            return dialog
        }

        private const val KEY_BT_DEVICE_ADDRESS = "BtDeviceDialog.KEY_BT_DEVICE_ADDRESS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null if the arguments lack the key, as when the no-argument constructor is used without
        // getInstance.
        btDeviceAddress = arguments?.getString(KEY_BT_DEVICE_ADDRESS)
        val t: HandlerThread = HandlerThread("deviceInfo")
        t.start()
        handler = Handler(t.looper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            disconnect()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_bt_device_imei, container, false
        )

        bleViewModel = ViewModelProviders.of(this).get(BleViewModel::class.java)

        return binding.root
    }

    override fun onDestroy() {
        // Skips the service call when nothing was started; stopService then ends the service
        // started in onStart.
        if (connected != Connected.False) disconnect()
        requireActivity().stopService(Intent(requireActivity(), BtSerialService::class.java))
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        isCancelable = false
        // On a later start with the binding already in place, the dialog re-attaches as listener;
        // otherwise it starts the service so it keeps running apart from the binding until
        // onDestroy stops it.
        if (service != null) service?.attach(this) else requireActivity().startService(
            Intent(
                requireActivity(),
                BtSerialService::class.java
            )
        )
    }

    override fun onStop() {
        // Detaching is skipped during configuration changes, so the listener stays attached while
        // the activity is re-created.
        if (service != null && !requireActivity().isChangingConfigurations) service?.detach()
        super.onStop()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected arrives later on the
        // main thread.
        requireActivity().bindService(
            Intent(activity, BtSerialService::class.java),
            this,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onDetach() {
        // unbindService throws IllegalArgumentException when the binding was never made; that case
        // is ignored.
        try {
            requireActivity().unbindService(this)
        } catch (ignored: java.lang.Exception) {
        }
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Whichever of onResume and onServiceConnected comes second triggers connect, and clearing
        // initialStart keeps it to one call.
        if (initialStart && service != null) {
            initialStart = false
            this.requireActivity().runOnUiThread { connect() }
        }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // The cast expects BtSerialService.SerialBinder; any other binder throws
        // ClassCastException.
        service = (binder as BtSerialService.SerialBinder).service
        service?.attach(this)
        if (initialStart && isResumed) {
            initialStart = false
            this.requireActivity().runOnUiThread { connect() }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }

    override fun onSerialConnect() {
        status("connected")
        connected = Connected.True
        // The query is sent as soon as the link is up, and its reply comes back through
        // onSerialRead.
        requestData("@sms_run:getver")
        showProgressBar("Fetching Device-Id...")
    }

    override fun onSerialConnectError(e: Exception?) {
        status("connection failed: " + e?.message)
        disconnect()
        hideProgressBar()
    }

    override fun onSerialRead(data: ByteArray) {
        // A single chunk is wrapped in a deque so both read paths share receive().
        val datas = ArrayDeque<ByteArray>()
        datas.add(data)
        receive(datas)
    }

    override fun onSerialRead(datas: ArrayDeque<ByteArray>?) {
        // A null deque throws NullPointerException here.
        receive(datas!!)
    }

    override fun onSerialIoError(e: Exception?) {
        status("connection lost: " + e?.message)
        disconnect()
        hideProgressBar()
    }

    private fun getBluetoothAdapter(): BluetoothAdapter? {
      // From API 33 the adapter comes from BluetoothManager; earlier versions use the deprecated
      // getDefaultAdapter.
      return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        } else {
            @Suppress("DEPRECATION")
            BluetoothAdapter.getDefaultAdapter()
        }

    }

    private fun connect() {
        try {
            val mBluetoothAdapter: BluetoothAdapter? = getBluetoothAdapter()
            // A null adapter gives a null device here; a malformed address makes getRemoteDevice
            // throw, which the catch below handles.
            val device: BluetoothDevice? = mBluetoothAdapter?.getRemoteDevice(btDeviceAddress)
            status("connecting...")
            connected = Connected.Pending
            val socket = BtSerialSocket(requireContext().applicationContext, device)
            service?.connect(socket)

            binding.tvDeviceName.text = socket.name ?: "Unknown Device"
        } catch (e: java.lang.Exception) {
            binding.tvDeviceName.text = "Unknown Device ${e.message}"
            status(e.toString())
            // Routes synchronous failures into the same handling as asynchronous connect errors:
            // disconnect and hide the progress bar.
            onSerialConnectError(e)
        }
    }

    private fun status(msg: String) {
        Log.e("data", msg)
    }

    private fun disconnect() {
        connected = Connected.False
        service?.disconnect()
        hideProgressBar()
    }

    private fun requestData(str: String) {
        // Unless onSerialConnect has set True, only a toast is shown and nothing is written.
        if (connected != Connected.True) {
            Toast.makeText(requireContext(), "not connected", Toast.LENGTH_SHORT).show()
        } else {
            try {
                // Kotlin's toByteArray encodes as UTF-8.
                val data = (str + newline).toByteArray()
                status(str)
                service?.write(data)
            } catch (e: java.lang.Exception) {
                onSerialIoError(e)
            }
        }
    }

    private fun receive(datas: ArrayDeque<ByteArray>) {
        val spn = SpannableStringBuilder()
        for (data in datas) {
            // String(ByteArray) decodes with the platform default charset.
            var msg = String(data)
            if (msg.isNotEmpty()) {
                // Collapses CRLF to LF; a '\r' at the end of a chunk stays, because its '\n' would
                // arrive in the next chunk.
                msg = msg.replace("\r\n", "\n")
                pendingNewline = msg[msg.length - 1] == '\r'
            }
            spn.append(msg)
        }

        val hex = spn.toString()
        // Parsing covers only the chunks passed in this call; text from earlier reads is not kept.
        val hashMap = parseDeviceDataToHashMap(hex)
        val deviceId = hashMap["IMEI"]?.toString() ?: ""
        if (deviceId.isNotEmpty()) {
            showProgressBar("Fetching device id")
            deviceIMEI = deviceId
            // The fragment is the lifecycle owner, and each reply that contains an IMEI starts a
            // new fetch with its own observer.
            bleViewModel.fetchLabel(deviceId).observe(this,{
                // The buttons get listeners only after a fetch whose status is true; otherwise the
                // progress bar stays visible.
                if (it.isStatus) {
                    val llDeviceId = binding.llDeviceId
                    llDeviceId.visible()
                    hideProgressBar()
                    binding.deviceId.text = "Device ID : ${it.data}"
                    binding.btnDeviceDisconnect.setOnClickListener {
                        disconnect()
                        dismiss()
                    }
                    binding.btnDeviceProceed.setOnClickListener {
                        disconnect()
                        dismiss()
                        // Runs after the dialog is dismissed; on a re-created dialog the callback
                        // is null, so Proceed only closes it.
                        onSuccessCallback?.onSuccess(macAddress, showDialog)
                    }
                }
            })
        }

        status(spn.toString())

    }

    private fun showProgressBar(msg: String) {
        val llProgress = binding.llProgress
        llProgress.visible()
        binding.tvConnect.text = msg
    }

    private fun hideProgressBar() {
        val llProgress = binding.llProgress
        llProgress.gone()
    }


    override fun dismiss() {
        // The button handlers call disconnect before dismiss, so on those paths disconnect runs
        // twice.
        super.dismiss()
        disconnect()
    }
}
