/*
 * Runs one log-request session with a device on a background thread. connect starts run, which
 * opens the socket, writes the log request and then forwards each chunk it reads until the stream
 * ends or fails. Every event is posted to callbackContext's main executor, so the listener is
 * called on the main thread and never from the socket thread.
 */
package com.caltalio.tractorsupport.ui.fetchccid.btspp

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import androidx.core.content.ContextCompat
import java.io.IOException

/**
 * Serial (SPP) session that asks the device for its logs: on its own thread it connects, sends
 * [LOG_REQUEST] and then passes on what the device writes until the link ends. The listener is
 * called on the main thread of [callbackContext].
 */
class SerialSocket(
    private val context: Context,
    private val callbackContext: Context,
    private val device: BluetoothDevice
) : Runnable {

    companion object {
        const val LOG_REQUEST = "@sms_run:getinfo\r\n"
    }

    private var listener: SerialListener? = null
    private var socket: BluetoothSocket? = null
    /**
     * Set before disconnect closes the socket, so the read error that follows is reported as
     * onSerialDisconnected rather than onSerialIoError. connect resets it for a new session.
     */
    @Volatile
    private var disconnected = false

    val name: String?
        get() = device.name

    fun connect(listener: SerialListener) {
        this.listener = listener
        disconnected = false
        Thread(this, "SerialSocket").start()
    }

    fun disconnect() {
        disconnected = true
        try {
            socket?.close()
        } catch (ignored: IOException) {
        }
    }

    private fun post(event: (SerialListener) -> Unit) {
        // The listener is read at the moment the event is posted; if none is set, the event is
        // dropped.
        val l = listener ?: return
        ContextCompat.getMainExecutor(callbackContext).execute { event(l) }
    }

    override fun run() {
        post { it.onSerialConnecting() }
        val s: BluetoothSocket
        try {
            s = device.createRfcommSocketToServiceRecord(BtSerialSocket.SPP_UUID)
            socket = s
            s.connect()
        } catch (e: Exception) {
            post { it.onSerialConnectError(e) }
            return
        }
        post { it.onSerialConnect() }
        try {
            s.outputStream.write(LOG_REQUEST.toByteArray())
            post { it.onSerialLogRequested() }
            post { it.onCommandExecuted(true) }
            val buffer = ByteArray(1024)
            while (true) {
                val len = s.inputStream.read(buffer)
                if (len < 0) throw IOException("connection closed")
                // A copy is needed because the next read refills the buffer before the main thread
                // runs the posted event.
                val data = buffer.copyOf(len)
                post { it.onSerialRead(data) }
            }
        } catch (e: Exception) {
            if (disconnected) post { it.onSerialDisconnected() } else post { it.onSerialIoError(e) }
            try {
                s.close()
            } catch (ignored: IOException) {
            }
        }
    }
}
