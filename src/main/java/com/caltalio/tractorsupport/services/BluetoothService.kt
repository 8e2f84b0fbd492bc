/*
 * Runs a foreground service that opens a Bluetooth serial link to the device whose address comes
 * in the start intent, then scans the incoming text for a CCID. onStartCommand builds a
 * SerialSocket and posts the notification. ConnectThread then connects, with this service as the
 * listener. Each chunk from onSerialRead goes to findPhoneNumber, which joins it to the previous
 * chunk. Once a full CCID is found, onCCIDParsed appends it to a JSON map in shared preferences,
 * closes the link and stops the service.
 */
package com.caltalio.tractorsupport.services

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.ui.fetchccid.btspp.SerialListener
import com.caltalio.tractorsupport.ui.fetchccid.btspp.SerialSocket
import com.caltalio.tractorsupport.utils.SharedPrefHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import timber.log.Timber

class BluetoothService : Service(), SerialListener {
    companion object {
        private const val CHANNEL_ID = "ForegroundServiceChannel"
        private const val NOTIFICATION_ID = 1
    }

    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bluetoothSocket: BluetoothSocket? = null
    private var targetDevice:BluetoothDevice?=null
    /**
     * Holds the last raw chunk read, which is put in front of the next one so that a marker or
     * CCID split across two reads is still found; it is empty before the first read.
     */
    private var previousLogs = ""

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra leaves targetDevice null, so this start creates no new socket.
        val deviceAddress = intent?.getStringExtra("deviceAddress")

        // Get the Bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Get the Bluetooth device
        targetDevice = deviceAddress?.let { bluetoothAdapter?.getRemoteDevice(it) }

        // Initialize serial socket, closing the link of an earlier start first
        serialSocket?.disconnect()
        targetDevice?.let { device ->
            serialSocket = SerialSocket(applicationContext.applicationContext, applicationContext, device)
        }

        // Create foreground notification and start foreground service
        val notification = buildNotification()
        // On Android O and later, the notification refers to the channel made in onCreate through
        // CHANNEL_ID.
        startForeground(NOTIFICATION_ID, notification)

        // Start Bluetooth connection attempt
        ConnectThread().start()

        // Asks the system to recreate the service if it is killed; a recreated start may receive a
        // null intent.
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means the service can only be started, not bound.
        return null
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }

    private fun buildNotification(): Notification {
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentTitle("Bluetooth Service")
            .setContentText("Connecting to Bluetooth Device")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(Notification.CATEGORY_SERVICE)

        return notificationBuilder.build()
    }

    private inner class ConnectThread : Thread() {
        override fun run() {
            // The connection runs off the main thread; any exception is dropped, and stopSelf runs
            // once connect returns or throws.
            try {
                // Connect serial socket
                serialSocket?.connect(this@BluetoothService)
            } catch (e: Exception) {
            }
            // Stop service after connection attempt (success or failure)
            stopSelf()
        }
    }

    /**
     * Replaced on each start that has a device, used by ConnectThread, and disconnected once a
     * CCID is stored.
     */
    private var serialSocket: SerialSocket? = null


    override fun onSerialConnecting() {
    }

    override fun onSerialConnect() {
    }

    // Here and on the errors below, the link has ended and SerialSocket has closed it.
    override fun onSerialDisconnected() {
    }

    override fun onSerialConnectError(e: Exception) {
    }

    override fun onSerialRead(data: ByteArray) {
        // The bytes are decoded with the platform default charset before scanning.
        findPhoneNumber(String(data))
    }

    override fun onSerialIoError(e: Exception) {
    }

    override fun onSerialLogRequested() {
    }

    override fun onCommandExecuted(success: Boolean) {
        // Do nothing
    }

    /**
     * Keys are the map size plus one, so the first CCID is stored under "1" and a third under "3";
     * a repeated CCID is stored again under a new key.
     */
    fun onCCIDParsed(ccid: String) {
        val currentData = SharedPrefHelpers.readFromSharedPref(applicationContext,
            "KEY_CCID","")!!
        if (currentData.isEmpty()){
            val map = mutableMapOf<String,String>()
            map["1"] = ccid
            SharedPrefHelpers.writeToSharedPref(applicationContext,"KEY_CCID",Gson().toJson(map))
        }else{
            val sType = object : TypeToken<Map<String, String>>() {}.type
            val map: MutableMap<String, String> = Gson().fromJson(currentData, sType)
            val newValue = map.size+1
            map["$newValue"] = ccid
            SharedPrefHelpers.writeToSharedPref(applicationContext,"KEY_CCID",Gson().toJson(map))
        }
        // The CCID was all the link was kept for.
        serialSocket?.disconnect()
        stopSelf()
    }

    private fun findPhoneNumber(newLogs: String) {
        // Only the newest chunk is carried forward, so the search window is always at most two
        // chunks.
        val logs = "$previousLogs$newLogs"
        previousLogs = newLogs
        Timber.e("findPhoneNumber() \n\t\t$logs")
        val startCCID = "CCID        : "
        var startCCIDIndex = logs.indexOf(startCCID)
        if (startCCIDIndex != -1) {
            startCCIDIndex += startCCID.length
            // The marker is 14 characters long, so a marker at index 5 puts the CCID at 19 up to
            // 39, and logs must be at least 39 long.
            val endCCIDIndex: Int = startCCIDIndex + 20
            // The CCID may still be incomplete; it is read again with the next chunk
            if (endCCIDIndex <= logs.length) {
                val CCID = logs.subSequence(startCCIDIndex, endCCIDIndex)
                Timber.e("CCID = [$CCID]")
                // Keeps only the text after the CCID, so a later chunk does not match the same
                // marker again.
                previousLogs = logs.substring(endCCIDIndex)
                this@BluetoothService.onCCIDParsed(CCID.trim().toString())
            }
        }
    }

}
