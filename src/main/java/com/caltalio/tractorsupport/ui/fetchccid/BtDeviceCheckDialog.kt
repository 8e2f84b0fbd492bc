/*
 * Runs a Bluetooth serial check of a device from a non-cancelable dialog. The fragment binds to
 * and starts BtSerialService, connects a BtSerialSocket to the address given to getInstance, and
 * gets data back through the BtSerialListener callbacks. Once connected, it sends four text
 * commands one at a time, each only after the previous reply arrives. A counter decides which
 * reading each reply fills in, and each reading turns one status icon on or off. The four icons
 * together choose whether the proceed button or the backend-check button is shown, and every
 * button click disconnects first.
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
import android.graphics.drawable.Drawable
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
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.visible
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.databinding.DialogBtCheckBinding
import com.caltalio.tractorsupport.services.BtSerialService
import com.caltalio.tractorsupport.ui.blecheckinstallationactivities.DeviceCheckBackend
import com.caltalio.tractorsupport.ui.fetchccid.btspp.BtSerialListener
import com.caltalio.tractorsupport.ui.fetchccid.btspp.BtSerialSocket
import com.caltalio.tractorsupport.ui.installation.InstallationGuide
import com.caltalio.tractorsupport.utils.parseDeviceDataToHashMap
import com.caltalio.tractorsupport.viewmodels.BleViewModel
import java.util.ArrayDeque
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own ServiceConnection and serial listener, so the same instance is passed to
 * bindService, unbindService and the service's attach.
 */
class BtDeviceCheckDialog : DialogFragment(), ServiceConnection, BtSerialListener {

    companion object {
        private const val KEY_BT_DEVICE_ADDRESS = "BtDeviceDialog.KEY_BT_DEVICE_ADDRESS"

        @JvmStatic
        fun getInstance(bleDeviceAddress: String): BtDeviceCheckDialog {
            return BtDeviceCheckDialog().apply {
                this.arguments = Bundle().also { bundle ->
                    bundle.putString(KEY_BT_DEVICE_ADDRESS, bleDeviceAddress)
                }
            }
        }

    }

    private var btDeviceAddress: String? = null
    private lateinit var binding: DialogBtCheckBinding
    private var bleViewModel: BleViewModel? = null

    private val newline = "\r\n"

    /**
     * Pending covers the time between connect handing the socket to the service and
     * onSerialConnect; disconnect resets the state to False from any state.
     */
    private enum class Connected { False, Pending, True }

    private var service: BtSerialService? = null
    private var connected = Connected.False
    /**
     * Makes connect run once, whether binding finishes before onResume (then onResume connects) or
     * after it (then onServiceConnected connects).
     */
    private var initialStart = true
    private var pendingNewline = false
    /**
     * Number of the next expected reply, from 1 to 4. receive reads it, then increments it and
     * sends the matching next command. Past 4 it keeps growing and no branch matches.
     */
    private var counter = 1

    /**
     * Filled only by proceedToInstallationGuide, whose puts overwrite the same keys on each call.
     */
    var gpsJsonObject: JSONObject =  JSONObject()
    var batteryJsonObject: JSONObject =  JSONObject()
    var gsmJsonObject: JSONObject =  JSONObject()
    var fuelJsonObject: JSONObject =  JSONObject()
    var rpmJsonObject: JSONObject =  JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.btDeviceAddress = it.getString(KEY_BT_DEVICE_ADDRESS)
        }
        // Starts a background looper thread and keeps a Handler for it in handler.
        val thread = HandlerThread("deviceInfo")
        thread.start()
        handler = Handler(thread.looper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_bt_check, container, false)
        bleViewModel = ViewModelProviders.of(this)[BleViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            disconnect()
            dismiss()
        }
        // Disconnects and dismisses before starting the next activity. dismiss also disconnects,
        // so disconnect runs twice on these paths.
        binding.btnDeviceProceed.setOnClickListener {
            disconnect()
            dismiss()
            proceedToInstallationGuide()
        }

        binding.btnDeviceCheckBackend.setOnClickListener {
            disconnect()
            dismiss()
            startActivity(Intent(context, DeviceCheckBackend::class.java))
        }
    }

    private fun proceedToInstallationGuide() {

        // Sends constant readings, not the values receive stored: GPS 4, GSM 12, and 0.0 for fuel,
        // battery and rpm, all with status true.
        val jsonObject = JSONObject()

        try {
            gpsJsonObject.put("value", 4)
            gsmJsonObject.put("value", 12)
            fuelJsonObject.put("value", 0.0)
            batteryJsonObject.put("value", 0.0)
            rpmJsonObject.put("value", 0.0)
            rpmJsonObject.put("status", true)

            gpsJsonObject.put("status", true)
            gsmJsonObject.put("status" ,true)
            fuelJsonObject.put("status" ,true)
            batteryJsonObject.put("status",true)

            jsonObject.put("gps_lock_status", gpsJsonObject)
            jsonObject.put("gsm_status", gsmJsonObject)
            jsonObject.put("fuel", fuelJsonObject)
            jsonObject.put("battery_voltage", batteryJsonObject)
            jsonObject.put("rpm", rpmJsonObject)

        } catch (e: JSONException) {
            // On a JSONException the activity still starts, with whatever keys were put before the
            // failure.
            e.printStackTrace()
        }
        startActivity(Intent(context, InstallationGuide::class.java).apply {
            putExtra("BLE_DATA_FOR_BACKEND", jsonObject.toString())
        })
    }

    override fun onDestroy() {
        // stopService undoes the startService from onStart. Once onDetach unbinds, neither a start
        // nor this binding holds the service.
        if (connected != Connected.False) disconnect()
        requireActivity().stopService(
            Intent(
                requireActivity(),
                BtSerialService::class.java
            )
        )
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // If already bound, this registers the listener again after an earlier onStop detach;
        // otherwise it starts the service, so the service is started as well as bound.
        isCancelable = false
        if (service != null) service!!.attach(this) else requireActivity().startService(
            Intent(
                requireActivity(),
                BtSerialService::class.java
            )
        )
    }

    override fun onStop() {
        // Skips detaching while the activity is recreated for a configuration change.
        if (service != null && !requireActivity().isChangingConfigurations) service!!.detach()
        super.onStop()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // BIND_AUTO_CREATE creates the service if needed; the binder arrives in
        // onServiceConnected.
        requireActivity().bindService(
            Intent(activity, BtSerialService::class.java),
            this,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onDetach() {
        try {
            // unbindService throws if this connection is not bound, so the exception is swallowed.
            requireActivity().unbindService(this)
        } catch (ignored: Exception) {
        }
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Connects here when the service was bound before the fragment resumed.
        if (initialStart && service != null) {
            initialStart = false
            requireActivity().runOnUiThread { this.connect() }
        }
    }

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        service = (binder as BtSerialService.SerialBinder).service
        // Attaches right away, so callbacks reach this fragment before connect runs.
        service?.attach(this)
        // Connects here when binding finishes after onResume; clearing initialStart keeps onResume
        // from connecting a second time.
        if (initialStart && isResumed) {
            initialStart = false
            requireActivity().runOnUiThread { this.connect() }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        service = null
    }

    /*
     * SerialListener
     */
    override fun onSerialConnect() {
        status("connected")
        connected = Connected.True
        // First command; receive handles its reply while counter is 1.
        val gprs = "@sms_run:getstatus"
        requestData(gprs)
        showLayout("Fetching Device-Id...")
    }

    override fun onSerialConnectError(e: Exception?) {
        // Reached from the service, or directly from connect when creating the device or socket
        // fails.
        status("connection failed: ${e?.message}")
        disconnect()
        hideLayout()
    }

    override fun onSerialRead(data: ByteArray?) {
        // Wraps the single chunk, so both overloads go through receive.
        val datas = ArrayDeque<ByteArray>()
        datas.add(data)
        receive(datas)
    }

    override fun onSerialRead(datas: ArrayDeque<ByteArray>?) {
        receive(datas)
    }

    override fun onSerialIoError(e: Exception?) {
        status("connection lost: ${e?.message}")
        disconnect()
        hideLayout()
    }

    /*
     * private
     */
    private fun connect() {
        try {
            // getRemoteDevice throws for a malformed address, and the catch sends that to
            // onSerialConnectError.
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(btDeviceAddress)
            status("connecting...")
            connected = Connected.Pending
            val socket = BtSerialSocket(requireContext().applicationContext, device)
            service?.connect(socket)

            val name = socket.name
            // Falls back to a fixed label when the socket reports no name.
            binding.tvDeviceName.text = if (name!= null) name else "Unknown Device"
        } catch (e: Exception) {
            status(e.toString())
            onSerialConnectError(e)
        }
    }

    private fun status(msg: String) {
        Log.e("data", msg)
    }

    private fun disconnect() {
        // Sets False before calling the service, so requestData refuses to write from here on.
        connected = Connected.False
        service?.disconnect()
        hideLayout()
    }

    private fun requestData(str: String) {
        // Writes only in the True state; while Pending or after a disconnect it shows a toast
        // instead.
        if (connected != Connected.True) {
            Toast.makeText(requireContext(), "not connected", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            var msg: String? = null
            var data: ByteArray? = null

            // Each command ends with CR LF, e.g. "@sms_run:getinfo\r\n".
            msg = "$str$newline"
            data = msg.toByteArray()
            status(str)
            service?.write(data)
        } catch (e: Exception) {
            // A failed write is handled like a lost connection and disconnects.
            onSerialIoError(e)
        }
    }

    private fun receive(datas: ArrayDeque<ByteArray>?) {
        val spn = SpannableStringBuilder()
        // All chunks passed in are joined into one string, and each call counts as one whole
        // reply. If a reply is split over two reads, counter still advances once per read.
        for (data in datas!!) {
            var msg = String(data)
            if (msg.isNotEmpty()) {
                // don't show CR as ^M if directly before LF
                msg = msg.replace(newline, "\n")
                pendingNewline = msg.last() == '\r'
            }
            spn.append(msg)
        }

        var deviceDetails = spn.toString()
        val hashMap =  parseDeviceDataToHashMap(deviceDetails)


        when(counter){
            1 ->{
                // Values are parsed as a double and then truncated: "3.7" gives 3 and turns the
                // icon on, while "0.9" gives 0 and turns it off.
                gprsValue = hashMap["GPRS"].toString().trim().toDoubleOrNull()?.toInt() ?: 0
               if(gprsValue > 0 ){
                   updateStatus(true , binding.ivGpsLock)
               }
                else{
                   updateStatus(false , binding.ivGpsLock)
               }
            }
            2 ->{
                gsmPingValue = hashMap["SAT"].toString().trim().toDoubleOrNull()?.toInt() ?: 0
                if(gsmPingValue > 0 ){
                    updateStatus(true , binding.ivGsmStatus)
                }
                else{
                    updateStatus(false , binding.ivGsmStatus)
                }
            }
            3 ->{
                // Replies 3 and 4 both use the Value key; the command that was sent decides which
                // icon the reply sets.
                fuelValue = hashMap["Value"].toString().trim().toDoubleOrNull()?.toInt() ?: 0
                if(fuelValue > 0 ){
                    updateStatus(true , binding.ivFuel)
                }
                else{
                    updateStatus(false , binding.ivFuel)
                }
            }
            4 ->{
                batteryChargingValue = hashMap["Value"].toString().trim().toDoubleOrNull()?.toInt() ?: 0
                if(batteryChargingValue > 0 ){
                    updateStatus(true , binding.ivBattery)
                }
                else{
                    updateStatus(false , binding.ivBattery)
                }
                Log.e("TAG0123" , "${gprsValue}    ${gsmPingValue}  ${fuelValue}   ${batteryChargingValue}")
            }
        }



        // Sends the command whose reply the next call handles: getinfo for 2, readio 9 for 3,
        // readio 66 for 4. After the fourth reply no more commands go out.
        counter++
        when(counter){
            2 ->{
                requestData("@sms_run:getinfo")
            }
            3 ->{
                requestData("@sms_run:readio 9")
            }
            4 ->{
                requestData("@sms_run:readio 66")
            }
        }

        // Checked again after every reply. Until all four icons show ic_on, the backend-check
        // button stays visible and proceed stays hidden.
        if(checkImageDrawable(binding.ivGpsLock) &&
            checkImageDrawable(binding.ivGsmStatus) &&
            checkImageDrawable(binding.ivFuel)  &&
            checkImageDrawable(binding.ivBattery)  ){
            binding.btnProceed.visible()
            binding.btnDeviceCheckBackend.gone()
            status("${spn}")
        }
        else{
            binding.btnProceed.gone()
            binding.btnDeviceCheckBackend.visible()
            status("${spn}")
        }

    }

    private fun checkImageDrawable(imageView: ImageView): Boolean {
        val drawable: Drawable = imageView.drawable
        val constantState = drawable.constantState
        val comparisonDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_on)
        // Compares constant states because getDrawable returns a new Drawable each time, while
        // drawables loaded from the same resource share one constant state.
        return constantState == comparisonDrawable?.constantState
    }

    private fun updateStatus(status: Boolean, imageView: ImageView) {
        val drawable =
            if (status)
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_on)
            else ContextCompat.getDrawable(binding.root.context, R.drawable.ic_off)
        imageView.setImageDrawable(drawable)
    }

    private fun showLayout(msg: String) {
        // Hides the progress container and shows msg as the status text.
        binding.llProgress.gone()
        binding.tvConnect.text = msg
    }

    private fun hideLayout() {
        // Makes the progress container visible again; disconnect and both error callbacks call
        // this.
        binding.llProgress.visible()
    }

    override fun dismiss() {
        super.dismiss()
        // Disconnects after the dialog is dismissed, also when a button handler has already
        // disconnected.
        disconnect()
    }

    /**
     * Last parsed readings; receive overwrites each one when its reply arrives.
     */
    var fuelValue = 0
    var gprsValue = 0
    var batteryChargingValue = 0
    var gsmPingValue = 0
    var handler: Handler? = null
}
