package com.caltalio.tractorsupport.ui.lead_gen

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.utils.SharedPrefHelpers

/**
 * Hosts the lead generation page. Location and camera are offered only to pages whose origin
 * matches mainUrl.
 */
class WebView : AppCompatActivity() {

    private var webView: android.webkit.WebView? = null
    private var url: String = ""
    private val mainUrl: String = "https://leadgen.example/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        webView = findViewById(R.id.webview)

        // Configure WebView settings
        val webSettings: WebSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false

        // Set custom WebViewClient
        webView!!.webViewClient = client

        // Set custom WebChromeClient to handle location and camera permission
        webView!!.webChromeClient = MyWebChromeClient()

        val userId = SharedPrefHelpers.readFromSharedPref(applicationContext, "user_id", "")

        url = "$mainUrl?user=$userId"

        webView!!.loadUrl(url)

        // Hidden until the first page has finished loading
        webView!!.visibility = View.GONE
    }

    private val client: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            view.loadUrl(url)
            return false // Load the URL in the WebView
        }

        override fun onReceivedError(
            view: android.webkit.WebView, request: WebResourceRequest, error: WebResourceError
        ) {

        }

        override fun onPageStarted(view: android.webkit.WebView, url: String, favicon: Bitmap?) {
        }

        // Runs after every page load. The first call reveals the view that onCreate hid.
        override fun onPageFinished(view: android.webkit.WebView, url: String) {
            webView!!.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // On the landing page the back key leaves the screen instead of going back in history
        if (webView!!.canGoBack() && (!webView!!.url.equals(url) && !webView!!.url.equals(mainUrl))) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Compares only scheme, host and port, so any path on the same site matches, and a null or
     * empty origin never does. An explicit ":443" does not match because mainUrl has no port (-1).
     */
    private fun isMainOrigin(origin: String?): Boolean {
        if (origin.isNullOrEmpty()) return false
        val expected = Uri.parse(mainUrl)
        val actual = Uri.parse(origin)
        return expected.scheme.equals(actual.scheme, ignoreCase = true) &&
            expected.host.equals(actual.host, ignoreCase = true) &&
            expected.port == actual.port
    }

    companion object {
        /**
         * These codes route results in onRequestPermissionsResult, so they must stay distinct.
         */
        private const val REQUEST_LOCATION_PERMISSION = 123
        private const val REQUEST_CAMERA_PERMISSION = 124
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * If the app lacks the location permission, the callback is not answered here. After a
         * grant, the result handler reloads the page so it can ask again.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?, callback: GeolocationPermissions.Callback?
        ) {
            // Location is only offered to the lead generation page
            if (!isMainOrigin(origin)) {
                // Passing retain=false means the denial is not remembered, so the origin is
                // checked again on every prompt.
                callback?.invoke(origin, false, false)
                return
            }
            // Check if location permission is granted
            if (ContextCompat.checkSelfPermission(
                    this@WebView, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If not granted, request permission
                ActivityCompat.requestPermissions(
                    this@WebView, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION
                )
            } else {
                // If granted, call the callback to allow location
                callback?.invoke(origin, true, false)
            }
        }

        /**
         * Once the camera permission is held, every resource the page asked for is granted, not
         * only video capture.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            // Camera is only offered to the lead generation page
            if (!isMainOrigin(request?.origin?.toString())) {
                request?.deny()
                return
            }
            // Check if camera permission is granted
            if (ContextCompat.checkSelfPermission(
                    this@WebView, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If not granted, request permission
                ActivityCompat.requestPermissions(
                    this@WebView, arrayOf<String>(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION
                )
            } else {
                // If granted, grant the permission request
                request?.grant(request.resources)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> { // Location Permission
                // Each request asks for a single permission, so only the first result is read. An
                // empty array is treated as not granted.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The reloaded page asks again, and the request now takes the granted branch.
                    webView?.reload() // Reload WebView to load location
                }
            }
            REQUEST_CAMERA_PERMISSION -> { // Camera Permission
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    webView?.reload() // Reload WebView to apply camera permission
                }
            }
        }
    }
}
