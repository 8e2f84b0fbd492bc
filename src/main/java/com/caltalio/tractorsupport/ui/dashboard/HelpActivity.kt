/*
 * Shows the support phone number and email address and makes each one tappable: the number starts
 * a call through ViewUtils, and the address opens a mail composer.
 */
package com.caltalio.tractorsupport.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.base.BaseActivity
import com.caltalio.tractorsupport.databinding.ActivityHelpBinding
import com.caltalio.tractorsupport.utils.GlobalConstants
import com.caltalio.tractorsupport.utils.SharedPrefHelpers
import com.caltalio.tractorsupport.utils.ViewUtils

/**
 * Support contacts: call the support number sent by the backend, or write to support.
 */
class HelpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.helpToolbar)
        // The number is read from shared preferences under SUPPORT_NUMBER. The same value is both
        // displayed and dialled, so the user calls exactly the number they see.
        val supportNumber = SharedPrefHelpers.readFromSharedPref(this, GlobalConstants.SUPPORT_NUMBER, GlobalConstants.SALES_NUMBER)
        binding.supportCall.text = supportNumber
        binding.supportCall.setOnClickListener { ViewUtils.makeACall(this, supportNumber) }
        binding.supportEmail.text = getString(R.string.email_id_support)
        binding.supportEmail.setOnClickListener {
            // ACTION_SENDTO with a mailto URI is offered only to apps that handle email.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.email_id_support))))
        }
    }
}
