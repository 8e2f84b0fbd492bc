/*
 * UI and platform helpers for the refer-and-earn screens. They show custom error toasts, loading
 * spinners and dialogs, and send WhatsApp messages after checking the app is installed. They also
 * extract YouTube video ids and open the video dialog, hide the keyboard, and check or request
 * READ_CONTACTS permission.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.LayoutCustomErrorToastSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeVideoDialog

import kotlin.jvm.JvmStatic

object ReferAndEarnViewUtils {

    fun errorToast(context: Context, title: String, subTitle: String) {
        // The toast shows the inflated custom layout at the bottom centre instead of the default
        // text view.
        val toast = Toast(context)
        val binding = LayoutCustomErrorToastSdkBinding.inflate(LayoutInflater.from(context))

        binding.tvTitle.text = title
        binding.tvSubTitle.setText(subTitle)

        toast.view = binding.root
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * pass uri = "com.whatsapp"
     * */
    @JvmStatic
    fun isAppInstalled(context: Context, uri: String?): Boolean {
        val pm: PackageManager = context.packageManager
        return try {
            // A null package name throws a NullPointerException, which is not caught; only an
            // unknown package returns false.
            pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun sendMessageOverWhatsapp(context: Context, toNumber: String, message: String?) {
        if (isAppInstalled(context, "com.whatsapp")) {
            // Plus signs and spaces are stripped, and a 10-digit result gets the 91 prefix. For
            // example, "98765 43210" becomes "919876543210".
            var tel = toNumber.replace("+", "").replace(" ", "")

            if (tel.length == 10) {
                tel = "91$tel"
            }

            val intent = Intent(Intent.ACTION_MAIN)
            // setAction replaces the ACTION_MAIN given to the constructor, so a plain-text
            // ACTION_SEND goes to the WhatsApp package with the "jid" extra naming the recipient.
            intent.putExtra(Intent.EXTRA_TEXT, message).setAction(Intent.ACTION_SEND)
                .putExtra("jid", tel + "@s.whatsapp.net")
                .setPackage("com.whatsapp")
                .setType("text/plain")
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "Whatsapp not found!", Toast.LENGTH_SHORT).show()
        }
    }

    fun getProgressBar(context: Context?): CircularProgressDrawable {
        // A null context throws here. The drawable is already started, so it spins as soon as it
        // is shown.
        val progress = CircularProgressDrawable(context!!)
        progress.strokeWidth = 5f
        progress.centerRadius = 50f
        progress.start()
        return progress
    }

    fun openYoutubeVideo(
        activity: FragmentActivity,
        campaignChannel: BaseCampaignChannel?=null,
        videoId: String?
    ) {
        try {
            // A null videoId creates no dialog, so nothing is shown. Any exception while creating
            // or showing the dialog is caught and ignored.
            val dialog = videoId?.let {
                YoutubeVideoDialog.newInstance(it , campaignChannel)
            }

            // The dialog cannot be dismissed by back press or an outside tap.
            dialog?.isCancelable = false

            dialog?.show(
                activity.supportFragmentManager,
                "youtube"
            )

        } catch (e: Exception) {
        }
    }

    fun getVideoId(youtubeVideoUrl: String?): String {
        if (youtubeVideoUrl != null) {
            val uri = Uri.parse(youtubeVideoUrl)
            if (youtubeVideoUrl.contains("youtube.com/")) {
                return uri.getQueryParameter("v") ?: youtubeVideoUrl
            } else if (youtubeVideoUrl.contains("youtu.be/")) {
                if (uri.pathSegments != null && uri.pathSegments.size > 0) {
                    return uri.pathSegments[0]
                }
            }
        }
        return youtubeVideoUrl.toString()
    }


    @JvmStatic
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context
            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view must be attached to a window, because its window token identifies which input
        // to close.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    @JvmStatic
    fun permissionGiven(context: Context)
            = ContextCompat.checkSelfPermission(
    context,
    Manifest.permission.READ_CONTACTS
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * The layout is inflated without a parent so the dialog can own it. A null context fails at
     * the builder, and the returned dialog is not cancelable and not yet shown.
     */
    @JvmStatic
    fun getAlertDialogWithProgressBar(message: String?, context: Context?): AlertDialog {
        //create a layout for dialog using custom view
        val alertLayout = (LayoutInflater.from(context).inflate(R.layout.dialog_progressbar_sdk, null, false))

        val msgText = alertLayout.findViewById<TextView>(R.id.loading_tv)
        msgText.text = message

        val dialogBuilder = AlertDialog.Builder(context!!)
            .setView(alertLayout)
            .setCancelable(false).create()
        return dialogBuilder
    }

    /**
     * True when the user has denied READ_CONTACTS before and an explanation should be shown before
     * asking again.
     */
    fun shouldShowRationale(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity, Manifest.permission.READ_CONTACTS
        )
    }

    @JvmStatic
    fun requestPermission(activity: Activity, requestCode: Int) {
        // The result arrives in the activity's permission callback with this requestCode.
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.READ_CONTACTS), requestCode
        )
    }

}
