package com.caltalio.tractorsupport.ui.fetchccid.btspp

/**
 * Events of a [SerialSocket], in the order of a session: connecting, connected, logs requested,
 * reads; or one of the errors. Delivered on the main thread.
 */
interface SerialListener {
    /**
     * Posted before the connect attempt, so it comes first in every session.
     */
    fun onSerialConnecting()
    fun onSerialConnect()
    fun onSerialDisconnected()
    fun onSerialConnectError(e: Exception)
    /**
     * Each array holds the bytes of one read only.
     */
    fun onSerialRead(data: ByteArray)
    fun onSerialIoError(e: Exception)
    fun onSerialLogRequested()
    fun onCommandExecuted(success: Boolean)
}
