/*
 * Opens WhatsApp from an Activity, either to start a chat with a phone number or to share text,
 * links or an image. Each public method first calls isWhatsappInstalled and, if the package is
 * missing, shows a long toast with the whatsapp_required string instead. Text shares build a wa.me
 * URL with the URL-encoded message as the text query parameter and fire an ACTION_VIEW intent
 * limited to the WhatsApp package. For links that are not YouTube URLs, shareImageVideoLinkTo
 * instead loads the image with Glide, writes it as a PNG to the cache and sends it with
 * ACTION_SEND through a FileProvider URI. No state is kept between calls.
 */
package com.caltalio.android.sdk.cointech.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caltalio.android.sdk.cointech.R

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object WhatsAppUtils {

    /**
     * Returns true unless the package manager throws NameNotFoundException for the WhatsApp
     * package, because found starts true and only the catch sets it to false.
     */
    fun isWhatsappInstalled(activity: Activity): Boolean {
        val pm = activity.packageManager
        var found = true
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            found = false
        }
        return found
    }

    fun openContact(activity: Activity, phoneNumber: String) {
        if (isWhatsappInstalled(activity)) {
            val sendIntent = Intent(Intent.ACTION_VIEW)
            var number = phoneNumber
            // Ten-digit numbers without a country code are treated as Indian numbers
            if (!number.contains("+") && number.length == 10) {
                number = "+91$number"
            }
            val url = "https://wa.me/$number"
            // setPackage limits resolution of the wa.me link to the WhatsApp package, so a browser
            // or chooser does not handle it.
            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(url)
            activity.startActivity(sendIntent)
        } else
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            )
                .show()
    }

    @Throws(UnsupportedEncodingException::class)
    fun shareTextTo(activity: Activity, phoneNumber: String, extraString: String) {
        if (isWhatsappInstalled(activity)) {
            val sendIntent = Intent(Intent.ACTION_VIEW)
            var number = phoneNumber
            // Ten-digit numbers without a country code are treated as Indian numbers
            if (!number.contains("+") && number.length == 10) {
                number = "+91$number"
            }
            // URLEncoder uses form encoding, so "Hi there" becomes text=Hi+there and a newline
            // becomes %0A.
            val url = "https://wa.me/$number" + "?text=" +
                    URLEncoder.encode(extraString, "utf-8")
            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(url)
            activity.startActivity(sendIntent)
        } else
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            )
                .show()
    }

    /**
     * If type is exactly "video", the message is the bare url. Any other type gets the title, a
     * blank line, the localized listen prompt and the url. The resulting wa.me URL carries no
     * phone number.
     */
    fun shareAudioVideoLinkTo(activity: Activity, title: String, url: String, type: String) {
        if (isWhatsappInstalled(activity)) {

            val message = if (type.equals("video")) url else {
                val msg =
                    "\n\n" + activity.resources.getString(R.string.click_the_link_to_listen) + ":\n\n$url"
                val builder = SpannableString(title + msg)
                val boldSpan = StyleSpan(Typeface.BOLD)
                // The span covers indices 0 up to title.length, which is exactly the title.
                // toString() then gives the plain characters that are URL-encoded below.
                builder.setSpan(boldSpan, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.toString()
            }

            val sendIntent = Intent(Intent.ACTION_VIEW)
            val weburl = "https://wa.me/" + "?text=" + URLEncoder.encode(message, "utf-8")

            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(weburl)
            activity.startActivity(sendIntent)
        } else
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            ).show()
    }

    /**
     * Message is the title wrapped in asterisks, then sub_title and url on their own lines. A url
     * containing youtube.com/ or youtu.be/ is sent as text through wa.me. Any other url is loaded
     * as an image.
     */
    fun shareImageVideoLinkTo(activity: Activity, title: String, sub_title: String, url: String) {
        if (isWhatsappInstalled(activity)) {
            val boldtitle = "*" + title + "*"
            val message = "\n\n" + sub_title + ":\n\n$url"

            val builder = SpannableString(boldtitle + message)
            val boldSpan = StyleSpan(Typeface.BOLD)
            builder.setSpan(boldSpan, 0, boldtitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val linkMessage = builder.toString()

            if (url.contains("youtube.com/") || url.contains("youtu.be/")) {
                val sendIntent = Intent(Intent.ACTION_VIEW)
                val weburl =
                    "https://wa.me/" + "?text=" + URLEncoder.encode(
                        boldtitle + message,
                        "utf-8"
                    )
                sendIntent.setPackage("com.whatsapp")
                sendIntent.data = Uri.parse(weburl)
                activity.startActivity(sendIntent)
            } else {
                // Download the image, cache it and share it together with the text
                Glide.with(activity).asBitmap().load(url).into(object :
                    CustomTarget<Bitmap>() {
                    // Nothing needs releasing here, because the bitmap is only used inside
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        try {
                            // Every share writes to the same path, cache/images/image.png,
                            // replacing the file from the previous share.
                            val imagesFolder = File(activity.cacheDir, "images")
                            var uri: Uri? = null
                            imagesFolder.mkdirs()
                            val file = File(imagesFolder, "image.png")
                            val stream = FileOutputStream("$imagesFolder/image.png")
                            // PNG is lossless, so the quality value of 100 has no effect.
                            resource.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            stream.close()
                            // The authority is the app package name plus
                            // ".cacheImageFileProvider". It must match a declared FileProvider
                            // whose paths cover the cache images folder; otherwise getUriForFile
                            // throws and the catch below logs the error.
                            uri = FileProvider.getUriForFile(
                                activity,
                                activity.applicationContext.packageName + ".cacheImageFileProvider",
                                file
                            )
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.setPackage("com.whatsapp")
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            shareIntent.putExtra(Intent.EXTRA_TEXT, linkMessage)
                            shareIntent.type = "image/*"
                            activity.startActivity(shareIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * String templates turn null values into the literal "null". For example, a null sub_title
     * gives "\nnull:\n" followed by the url.
     */
    fun shareLink(activity: Activity, title: String?, sub_title: String?, url: String?) {
        if (isWhatsappInstalled(activity)) {
            val linkMessage = "\n$sub_title:\n$url"

            val sendIntent = Intent(Intent.ACTION_VIEW)
            val weburl = "https://wa.me/" + "?text=" + URLEncoder.encode(linkMessage, "utf-8")
            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(weburl)
            activity.startActivity(sendIntent)
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.whatsapp_required),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}
