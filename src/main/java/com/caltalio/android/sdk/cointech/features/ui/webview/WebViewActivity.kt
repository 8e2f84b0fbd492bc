package com.caltalio.android.sdk.cointech.features.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ActivityWebViewSdkBinding
import com.caltalio.android.sdk.cointech.utils.Constants
import com.caltalio.android.sdk.cointech.utils.gone

/**
 * Opens the form link passed under the "jotFormLink" extra (see openJotForm). The progress bar
 * shows until the first page has loaded, and the screen closes once the form's submit page has
 * loaded.
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewSdkBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_sdk)

        binding.webview.settings.javaScriptEnabled = true
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser app.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs after every finished page, not only the first, so later pages load
                // with the progress bar already hidden.
                binding.progressBar.gone()
                // This is a substring match on the full URL, so any page or redirect whose address
                // contains JOTFORM_EXIT_URL closes the screen.
                if (url?.contains(Constants.JOTFORM_EXIT_URL) == true) {
                    finish()
                }
            }
        }
        // Without the extra nothing is loaded and the progress bar stays.
        intent.getStringExtra("jotFormLink")?.let { binding.webview.loadUrl(it) }
    }
}
