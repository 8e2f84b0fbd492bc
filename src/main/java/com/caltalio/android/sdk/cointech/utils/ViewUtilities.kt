/*
 * Collects stateless view helpers in one singleton: snackbars, drawable tinting, keyboard hiding,
 * dp conversion, a blocking bitmap download and campaign media display. Each snackbar overload
 * builds, configures and shows its Snackbar in one call. The max-lines overload applies the limit
 * before show, so the text is laid out with it from the start. loadImageOrVideo chooses an image
 * or video path from the content string. For empty video-type content it uses ViewUtils.getVideoId
 * and getYoutubeThumbnail to show a thumbnail instead.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.core.content.ContextCompat

import com.bumptech.glide.request.RequestListener
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import timber.log.Timber

object ViewUtilities {

    /**
     * Each read builds a fresh animation, so callers never share one instance; it spins a view a
     * full turn around its own centre.
     */
    @JvmStatic
    val refreshAnimation: Animation
        get() {
            val animation: Animation =
                RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            // Five repeats after the first run give six turns of 1000 ms, about six seconds in
            // all, and fillAfter keeps the final rotation once it ends.
            animation.repeatCount = 5
            animation.duration = 1000
            animation.fillAfter = true
            return animation
        }

    /**
     * showSnackbar without action
     */
    @JvmStatic
    fun showSnackbar(layout: View, message: String?, indefinite: Boolean) {
        // A null message throws at the non-null assertion in either branch. Indefinite snackbars
        // get an OK action because they do not time out on their own.
        if (indefinite) {
            // Create the Snackbar with indefinite duration
            val snackBar = Snackbar.make(layout, message!!, Snackbar.LENGTH_INDEFINITE)
            snackBar.setAction("OK") {
                // Dismiss it after an extra tap
                snackBar.dismiss()
            }
            snackBar.show()
        } else {
            // Create the Snackbar with long duration
            val snackBar = Snackbar.make(layout, message!!, Snackbar.LENGTH_LONG)
            snackBar.show()
        }
    }

    /**
     * showSnackbar with no of maximum lines
     */
    @JvmStatic
    fun showSnackbar(layout: View, message: String?, indefinite: Boolean, maxLines: Int) {
        if (indefinite) {
            // Create the Snackbar with indefinite duration
            val snackBar = Snackbar.make(layout, message!!, Snackbar.LENGTH_INDEFINITE)
            changeMaxLinesInSnackbar(snackBar, maxLines)
            snackBar.setAction("OK") {
                // Dismiss it after an extra tap
                snackBar.dismiss()
            }
            snackBar.show()
        } else {
            // Create the Snackbar with long duration
            val snackBar = Snackbar.make(layout, message!!, Snackbar.LENGTH_LONG)
            changeMaxLinesInSnackbar(snackBar, maxLines)
            snackBar.show()
        }
    }

    /**
     * showSnackbar with actionString and listener
     */
    @JvmStatic
    fun showSnackbar(layout: View?, message: String?, actionString: String?, listner: View.OnClickListener?): Snackbar {
        // Layout and message must both be non-null. The snackbar is returned so the caller can
        // dismiss it, since an indefinite snackbar does not time out.
        val snackbar = Snackbar.make(layout!!, message!!, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(actionString, listner)
        snackbar.show()
        return snackbar
    }

    @JvmStatic
    fun setTextViewDrawableColor(textView: TextView, color: Int) {
        // color is a color resource id resolved through ContextCompat. SRC_IN replaces each
        // drawable's colour while keeping its shape and alpha, and empty compound slots are
        // skipped.
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(textView.context, color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Scales by the display density and returns the value unrounded: 16 dp at density 2.0 gives
     * 32.0 pixels.
     */
    @JvmStatic
    fun convertDpToPixels(dp: Int, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
    }

    @JvmStatic
    private fun changeMaxLinesInSnackbar(snackbar: Snackbar, num: Int) {
        val textView =
            snackbar.view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
        textView.maxLines = num
    }

    /**
     * Focus moves to the field so the user lands on the error, and a null message clears it.
     */
    @JvmStatic
    fun showEditTextError(editText: EditText, errorMessage: String?) {
        editText.error = errorMessage
        editText.requestFocus()
    }

    /**
     * Performs blocking network I/O on the calling thread. It returns null when the URL is null or
     * malformed, when connecting or reading fails with an IOException, or when the data cannot be
     * decoded as an image.
     */
    @JvmStatic
    fun getBitmapFromURL(strURL: String?): Bitmap? {
        var input: InputStream? = null
        var myBitmap: Bitmap? = null
        try {
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            input = connection.inputStream
            myBitmap = BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
        return myBitmap
    }

    /**
     * Creates nothing on disk. It only joins the app's internal files directory with image.png, so
     * every call returns the same path.
     */
    @JvmStatic
    fun createImageFile(context: Context): String {
        return File(context.filesDir?.getAbsolutePath() + "/image.png").absolutePath
    }

    fun loadImageOrVideo(
        imageView: ImageView,
        videoView: VideoView?,
        contentString: String,
        listener: RequestListener<Drawable>? = null,
        campaignChannel: BaseCampaignChannel
    ) {
        // A ".webm" string always takes the video path, and an ".mp4" string does so only when a
        // video view is given; anything else goes to the image view.
        if ((videoView == null || !contentString.contains(".mp4")) && !contentString.contains(".webm")) {
            videoView?.gone()
            imageView.visible()
            // Empty content for a video or popup_share channel falls back to the thumbnail of the
            // channel's click URL.
            if (contentString.isEmpty() &&
                ((campaignChannel.type.equals("video") || campaignChannel.type.equals("popup_share")))
            ) {
                imageView.loadBanner(
                    ViewUtils.getYoutubeThumbnail(ViewUtils.getVideoId(campaignChannel.clickUrl)),
                    listener = listener,
                    campaignChannel = campaignChannel
                )
            } else {
                imageView.loadBanner(
                    contentString,
                    listener = listener,
                    campaignChannel = campaignChannel
                )
            }
        } else {
            imageView.invisible()
            videoView?.visible()
            val uri = Uri.parse(contentString)
            videoView?.setVideoURI(uri)
            // Playback loops and starts only once the video is prepared, and the campaign
            // impression is sent at that moment.
            videoView?.setOnPreparedListener {
                it.isLooping = true
                videoView.start()
                ExecuteApiCall.sendCampaignImpressions(campaignChannel)
            }
        }
    }
}
