/*
 * Base Android activity that applies LocaleManager to its context, shows messages and loading text
 * as snackbars on the content view, and watches connectivity broadcasts. The network receiver is
 * registered in onResume and unregistered in onPause, so it only runs while the activity is in the
 * foreground. Subclasses override networkStateChanged to learn when the device goes offline or
 * regains confirmed internet access.
 */
package com.caltalio.android.sdk.cointech.features

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatActivity
import com.caltalio.android.sdk.cointech.utils.LocaleManager
import com.caltalio.android.sdk.cointech.utils.NetworkUtils
import com.caltalio.android.sdk.cointech.utils.ViewUtilities

abstract class BaseActivity : AppCompatActivity(), MvpView {
    private val TAG = "BaseActivity"
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onResume() {
        super.onResume()
        val intentFilters = IntentFilter()
        intentFilters.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilters.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)

        // Registering here and unregistering in onPause keeps these broadcasts from reaching an
        // activity that is not in the foreground.
        registerReceiver(networkChangeReceiver, intentFilters)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught so onPause still completes.
            unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun getActivityContext(): Context {
        return this
    }

    fun _getApplicationContext(): Context {
        return applicationContext
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context passes through LocaleManager.setLocale first, so the activity is built
        // on the context that call returns.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun showMessage(resId: Int) {
        showMessage(getString(resId))
    }

    override fun showLoading(message: String) {
        ViewUtilities.showSnackbar(findViewById(android.R.id.content), message, false)
    }

    override fun showLoading(resId: Int) {
        showLoading(getString(resId))
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ViewUtilities.showSnackbar(findViewById(android.R.id.content), message, false)
    }

    override fun onError(e: Throwable) {
    }

    override fun onError(resId: Int) {
    }

    fun setTitle(title: String) {
        // The bold span covers the whole text, for example 0 to 4 for "Farm"; exclusive bounds
        // keep text later inserted at either edge unbolded.
        val spannableStringBuilder = SpannableStringBuilder(title)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setTitle(spannableStringBuilder)
    }

    /**
     * Only CONNECTIVITY_ACTION is acted on; the Wi-Fi state broadcast also reaches onReceive but
     * changes nothing.
     */
    var networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var isConnected: Boolean = NetworkUtils.isNetworkConnected(context)

            val action = intent.action

            if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                if (isConnected) {
                    // A network is present; confirm actual internet access before reporting
                    NetworkUtils.isInternetAvailable {
                        // When the internet check reports false nothing is sent, so subclasses see
                        // true only after access is confirmed.
                        if (it) {
                            networkStateChanged(true)
                        }
                    }
                } else {
                    networkStateChanged(false)
                }

            }
        }
    }

    // Hook for subclasses to react to connectivity changes.
    protected open fun networkStateChanged(isConnected: Boolean) {
    }

}
