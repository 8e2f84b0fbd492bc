/*
 * Connects to one Bluetooth device over a serial socket, answers its pairing request with a fixed
 * PIN, and reads the serial text until it finds a CCID value. onAttach reads the address argument
 * and builds the SerialSocket. onCreateView inflates the views and registers the pairing receiver,
 * and onViewCreated starts the connection. The SerialListener callbacks then switch the progress
 * indicators, while incoming chunks go to findPhoneNumber. Once a CCID is found, onCCIDParsed
 * shows it and enables the confirm and copy buttons. Confirming reports the value to the host,
 * removes the bond, disconnects and dismisses the dialog, and onDestroyView disconnects and
 * unregisters the receiver.
 */
package com.caltalio.tractorsupport.ui.fetchccid

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.databinding.DialogBtDeviceBinding
import com.caltalio.tractorsupport.ui.fetchccid.btspp.SerialListener
import com.caltalio.tractorsupport.ui.fetchccid.btspp.SerialSocket
import timber.log.Timber

class BtDeviceDialog : DialogFragment(), SerialListener {

    private var btDevice: BluetoothDevice? = null
    private var btDeviceAddress: String? = null

    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    private var onCcidReceived: OnCcidReceived? = null
    /**
     * Set once a CCID has been parsed, after which onSerialRead ignores every later chunk.
     */
    private var parsingCcidSuccess = false

    /**
     * The host activity implements this to receive the result, and this dialog calls only
     * onCcidReceived.
     */
    interface OnCcidReceived {
        fun onCcidReceived(ccid: String)
        fun onCcidSkip()
    }

    /**
     * Created in onAttach only when a device was resolved, which is why every use goes through a
     * safe call.
     */
    private var serialSocket: SerialSocket? = null

    val BLE_PIN = "1234"

    // Answers the pairing request of the selected device with the fixed PIN and bonds it
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (BluetoothDevice.ACTION_PAIRING_REQUEST == intent.action) {
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        ?: return
                // Requests are ignored until onAttach has set the address, and also when they come
                // from any other device, with addresses compared case-insensitively.
                val expectedAddress = btDeviceAddress ?: return
                if (!device.address.equals(expectedAddress, ignoreCase = true)) {
                    return
                }
                device.setPin(BLE_PIN.toByteArray(Charsets.UTF_8))
                device.createBond()
            }
        }
    }

    companion object {
        private const val KEY_BT_DEVICE_ADDRESS = "BtDeviceDialog.KEY_BT_DEVICE_ADDRESS"

        /**
         * The address goes through the arguments bundle so that onAttach can read it again when
         * the fragment is recreated.
         */
        @JvmStatic
        fun getInstance(bleDeviceAddress: String) =
            BtDeviceDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_BT_DEVICE_ADDRESS, bleDeviceAddress)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only if the attaching context implements the interface, and
        // otherwise a confirmed CCID is reported to no one.
        if (context is OnCcidReceived) {
            onCcidReceived = context
        }
        arguments?.let {
            btDeviceAddress = it.getString(KEY_BT_DEVICE_ADDRESS)
        }
        // The socket must exist before onCreateView reads its name and onViewCreated connects it,
        // and the cast means the host context has to be an Activity.
        btDevice = bluetoothAdapter.getRemoteDevice(btDeviceAddress)
        btDevice?.let {
            serialSocket =
                SerialSocket(context.applicationContext, context as Activity, it)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Because back and outside touches cannot close the dialog, it closes only through the
        // close or confirm buttons, both of which remove the bond first.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("onCreate")
    }

    private lateinit var binding: DialogBtDeviceBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.e("onCreateView")
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_bt_device, container, true
        )
        // Falls back to the placeholder text when there is no socket or the socket has no name.
        binding.tvDeviceName.text = serialSocket?.name ?: "Unknown Device"

        binding.btnCloseDevice.setOnClickListener {
            closeConnectionAndUnpair()
        }

        val intentFilter = IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST).apply {
            // The high priority lets this receiver see the pairing broadcast ahead of receivers
            // registered with lower priority.
            priority = 1000
        }
        // The overload that takes an export flag exists from API 33, so older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                broadCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                broadCastReceiver, intentFilter
            )
        }

        return binding.root
    }

    private fun copyToClipboard(context: Context, text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectToSimha()
    }

    private fun connectToSimha() {
        serialSocket?.connect(this)
    }

    override fun onDestroyView() {
        // This is the counterpart of the registration in onCreateView, so the receiver lives
        // exactly as long as the view.
        serialSocket?.disconnect()
        requireContext().unregisterReceiver(broadCastReceiver)
        super.onDestroyView()
    }

    private fun closeConnectionAndUnpair() {
        // Used by both the close and confirm buttons, this drops the bond and the connection
        // before dismissing.
        btDevice?.let { BtManager.removeBluetoothDeviceBond(it);}
        serialSocket?.disconnect()
        dismiss()
    }

    override fun onSerialConnecting() {
        binding.apply {
            pbConnect.visibility = View.VISIBLE
            ivConnectStatus.visibility = View.GONE
        }
    }

    override fun onSerialConnect() {
        binding.apply {
            pbConnect.visibility = View.GONE
            ivConnectStatus.visibility = View.VISIBLE
        }
    }

    override fun onSerialDisconnected() {
        Toast.makeText(
            binding.root.context,
            "Device ${serialSocket?.name} disconnected!",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * A connection error only reveals the error panel and shows a toast, so the dialog stays open
     * until the user taps close.
     */
    override fun onSerialConnectError(e: Exception) {
        binding.llError.visibility = View.VISIBLE
        binding.tvErrorMessage.text = "SerialConnectError:\n${e.localizedMessage}\n Retry once"
        Toast.makeText(
            requireContext(), "Retry once", Toast.LENGTH_LONG
        ).show()
        Timber.e("onSerialConnectError : ", e)
    }

    /**
     * Holds only the most recent raw chunk, never the joined text.
     */
    private var previousLogs: String = ""
    /**
     * Each chunk marks the log request as done and parsing as in progress, and is decoded as UTF-8
     * by Kotlin's String constructor.
     */
    override fun onSerialRead(data: ByteArray) {
        if (parsingCcidSuccess) {
            return
        }
        binding.apply {
            pbRequestLogs.visibility = View.GONE
            ivRequestLogsStatus.visibility = View.VISIBLE
            pbParsingLogs.visibility = View.VISIBLE
            ivParsingLogsStatus.visibility = View.GONE
        }
        findPhoneNumber(String(data))
    }

    override fun onSerialIoError(e: Exception) {
        binding.llError.visibility = View.VISIBLE
        binding.tvErrorMessage.text = "The following went wrong :\n onSerialIOError()\n${e.localizedMessage}"
        Toast.makeText(
            requireContext(), "Pls try again", Toast.LENGTH_LONG
        ).show()
        Timber.e("onSerialIoError : ", e)
    }

    override fun onSerialLogRequested() {
        binding.apply {
            pbRequestLogs.visibility = View.VISIBLE
            ivRequestLogsStatus.visibility = View.GONE
        }
    }

    override fun onCommandExecuted(success: Boolean) {
    }

    /**
     * The flag is set first so that later chunks stop re-parsing, and both click listeners capture
     * this ccid value.
     */
    fun onCCIDParsed(ccid: String) {
        parsingCcidSuccess = true
        binding.apply {
            pbParsingLogs.visibility = View.GONE
            ivParsingLogsStatus.visibility = View.VISIBLE

            tvCcid.text = ccid

            btnConfirmCcid.visibility = View.VISIBLE
            btnConfirmCcid.setOnClickListener {
                onCcidReceived?.onCcidReceived(ccid)
                closeConnectionAndUnpair()
            }
            copyCcidBtn.setOnClickListener {
                context?.let {
                    copyToClipboard(it, ccid)
                }
            }
        }
    }

    private fun findPhoneNumber(newLogs: String) {
        // The search window is the previous chunk followed by this one, so a marker split at a
        // chunk boundary is still found.
        val logs = StringBuilder().append(previousLogs).append(newLogs).toString()
        previousLogs = newLogs
        Timber.e("findPhoneNumber() \n\t\t%s", logs)

        val ccidText = "CCID        : "

        // indexOf returns only the first marker, and the value is taken as the 20 characters right
        // after it, trimmed. For example, a 19-digit CCID followed by one space comes out as the
        // 19 digits alone.
        logs.indexOf(ccidText).let {
            // The 20-character value may still be arriving in the next chunk
            if (it != -1 && logs.length >= it + ccidText.length + 20) {
                val ccid = logs.subSequence(it + ccidText.length, it + ccidText.length + 20)
                Timber.e("CCID = [$ccid]")
                onCCIDParsed(ccid.toString().trim())
            }
        }
    }
}
