/*
 * Shows the device-booking web form inside this screen's WebView under the toolbar, with a
 * progress indicator visible while a page loads.
 */
package com.caltalio.tractorsupport.ui.dashboard

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.databinding.ActivityBookingDeviceWebBinding
import com.caltalio.tractorsupport.utils.GlobalConstants

/**
 * The device-booking form, a web page shown in place.
 */
class BookingDeviceWebActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBookingDeviceWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.bookingDeviceToolbar)
        // The form page needs JavaScript to run, and WebView has it off by default.
        binding.googleFormWebView.settings.javaScriptEnabled = true
        // Once a client is set, links opened from the form load inside this WebView rather than
        // leaving the app. Each page load also shows and then hides the progress view.
        binding.googleFormWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.webPageProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webPageProgress.visibility = View.GONE
            }
        }
        binding.googleFormWebView.loadUrl(GlobalConstants.GOOGLE_FORM)
    }
}
