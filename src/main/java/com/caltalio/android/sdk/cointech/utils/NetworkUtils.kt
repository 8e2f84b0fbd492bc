package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.net.ConnectivityManager

import com.caltalio.android.sdk.cointech.network.NetworkURL

import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Public, because public inline functions of the SDK call it.
 */
object NetworkUtils {

    /**
     * True when the device has a connected network. It does not prove that the campaign server
     * can be reached; isInternetAvailable checks that.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, such as in airplane mode, gives false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Confirms actual access by opening a connection to the campaign server (NetworkURL.BASE_URL)
     * off the main thread, then answers on the main thread. An empty or malformed BASE_URL, or a
     * server that does not accept within the timeout, answers false.
     */
    fun isInternetAvailable(callback: (Boolean) -> Unit) {
        // Each call starts its own scope on the IO pool, and the socket work never blocks the
        // caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            val isAvailable = try {
                val url = URL(NetworkURL.BASE_URL)
                val port = if (url.port != -1) url.port else url.defaultPort
                // Only a TCP connect is made; no request is sent. The socket is closed right away.
                Socket().use { it.connect(InetSocketAddress(url.host, port), TIMEOUT_MS) }
                true
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) {
                callback(isAvailable)
            }
        }
    }

    /**
     * Milliseconds: a server that stays silent answers false after about 3 s.
     */
    private const val TIMEOUT_MS = 3000
}
