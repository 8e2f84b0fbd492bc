/*
 * Relays a socket's callbacks to whichever listener is attached, moving every callback onto the
 * main looper first. connect and disconnect flip the connected flag that every posted event
 * checks, so nothing reaches a listener after a disconnect. attach replays queued reads before
 * queued events, and write refuses to run unless connected.
 */
package com.caltalio.tractorsupport.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.caltalio.tractorsupport.ui.fetchccid.btspp.BtSerialListener
import com.caltalio.tractorsupport.ui.fetchccid.btspp.BtSerialSocket
import java.io.IOException
import java.util.ArrayDeque

/**
 * Holds one serial link for the dialogs that bind to it. The socket's events are passed to the
 * attached listener on the main thread; while none is attached they wait and are delivered on
 * attach, the reads together as one queue.
 */
class BtSerialService : Service(), BtSerialListener {

    inner class SerialBinder : Binder() {
        val service: BtSerialService
            get() = this@BtSerialService
    }

    private val binder = SerialBinder()
    private val mainLooper = Handler(Looper.getMainLooper())
    private val pending = ArrayList<(BtSerialListener) -> Unit>()
    private val pendingReads = ArrayDeque<ByteArray>()
    private var listener: BtSerialListener? = null
    private var socket: BtSerialSocket? = null
    private var connected = false

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        disconnect()
        super.onDestroy()
    }

    fun connect(socket: BtSerialSocket) {
        this.socket = socket
        // The flag is raised before socket.connect so that callbacks posted while connecting are
        // not dropped.
        connected = true
        socket.connect(this)
    }

    fun disconnect() {
        connected = false
        socket?.disconnect()
        socket = null
    }

    @Throws(IOException::class)
    fun write(data: ByteArray) {
        if (!connected) throw IOException("not connected")
        // connected is only true after connect has stored a socket, so the non-null assertion
        // holds here.
        socket!!.write(data)
    }

    fun attach(listener: BtSerialListener) {
        this.listener = listener
        if (pendingReads.isNotEmpty()) {
            // The listener gets a copy, so clearing the queue next does not empty the batch it
            // received.
            listener.onSerialRead(ArrayDeque(pendingReads))
            pendingReads.clear()
        }
        for (event in pending) event(listener)
        pending.clear()
    }

    fun detach() {
        listener = null
    }

    private fun deliver(event: (BtSerialListener) -> Unit) {
        mainLooper.post {
            // Events still waiting in the looper after a disconnect are dropped, not queued.
            if (!connected) return@post
            val l = listener
            if (l != null) event(l) else pending.add(event)
        }
    }

    override fun onSerialConnect() = deliver { it.onSerialConnect() }

    /**
     * Once this event runs for a listener, later posted events are dropped and writes are refused.
     */
    override fun onSerialConnectError(e: Exception?) = deliver {
        connected = false
        it.onSerialConnectError(e)
    }

    override fun onSerialRead(data: ByteArray?) {
        mainLooper.post {
            if (!connected || data == null) return@post
            val l = listener
            if (l != null) l.onSerialRead(data) else pendingReads.add(data)
        }
    }

    override fun onSerialRead(datas: ArrayDeque<ByteArray>?) {
        // Each read of a batch is posted on its own, so while no listener is attached they join
        // pendingReads one by one.
        datas?.forEach { onSerialRead(it) }
    }

    override fun onSerialIoError(e: Exception?) = deliver {
        connected = false
        it.onSerialIoError(e)
    }
}
