/*
 * Opens an RFCOMM link to one device and reads from it on a background thread. connect stores the
 * listener and starts run, which connects, reports success or failure, and then loops on the input
 * stream until it ends or fails. write sends on the same socket. disconnect clears the listener,
 * so any events after it are dropped.
 */
package com.caltalio.tractorsupport.ui.fetchccid.btspp

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import java.io.IOException
import java.util.UUID

/**
 * Serial (SPP) link to one device: connect opens the RFCOMM socket on a thread of its own, which
 * then reads until the link ends. Events reach the listener on that thread.
 */
class BtSerialSocket(private val context: Context, private val device: BluetoothDevice?) : Runnable {

    companion object {
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }

    private var listener: BtSerialListener? = null
    private var socket: BluetoothSocket? = null
    /**
     * Marked volatile because run sets it on the reader thread while write checks it from the
     * caller's thread.
     */
    @Volatile
    private var connected = false

    val name: String?
        get() = device?.name

    fun connect(listener: BtSerialListener) {
        this.listener = listener
        Thread(this, "BtSerialSocket").start()
    }

    fun disconnect() {
        listener = null
        connected = false
        try {
            socket?.close()
        } catch (ignored: IOException) {
        }
        socket = null
    }

    @Throws(IOException::class)
    fun write(data: ByteArray) {
        if (!connected) throw IOException("not connected")
        socket!!.outputStream.write(data)
    }

    override fun run() {
        try {
            val s = device!!.createRfcommSocketToServiceRecord(SPP_UUID)
            socket = s
            s.connect()
            connected = true
            listener?.onSerialConnect()
        } catch (e: Exception) {
            listener?.onSerialConnectError(e)
            disconnect()
            return
        }
        try {
            val input = socket!!.inputStream
            val buffer = ByteArray(1024)
            while (true) {
                val len = input.read(buffer)
                // read returns -1 at end of stream. That case is turned into an error so the link
                // goes through the same teardown as a failure.
                if (len < 0) throw IOException("connection closed")
                // copyOf trims the data to the bytes actually read; for example, a 12-byte read
                // yields a 12-byte array rather than the whole 1024-byte buffer.
                listener?.onSerialRead(buffer.copyOf(len))
            }
        } catch (e: Exception) {
            connected = false
            listener?.onSerialIoError(e)
            disconnect()
        }
    }
}
