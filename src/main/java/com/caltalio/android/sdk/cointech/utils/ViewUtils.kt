/*
 * Companion-object helpers for YouTube links, HTML with inline drawables, unit conversion and
 * event logging. drawableMap is shared mutable state that fromHtml reads by default, so the
 * entries set before a call decide which resource each img tag shows. getVideoId feeds
 * getYoutubeThumbnail, turning a link into a thumbnail URL.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.Html
import android.text.Spanned

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

import com.caltalio.android.sdk.cointech.CointechSdk

import java.util.Calendar
import java.util.LinkedHashMap

class ViewUtils {
    companion object {

        /**
         * Keys are img src values without a trailing slash, and values are drawable resource ids.
         */
        var drawableMap: Map<String, Int> = LinkedHashMap()

        fun getYoutubeThumbnail(videoId: String) = "https://img.youtube.com/vi/$videoId/0.jpg"

        fun getVideoId(youtubeVideoUrl: String?): String {
            var videoId: String = ""

            if (youtubeVideoUrl != null) {
                val uri = Uri.parse(youtubeVideoUrl)

                if (youtubeVideoUrl.contains("youtube.com/")) {
                    if (youtubeVideoUrl.contains("shorts/")) {
                        videoId = uri.lastPathSegment.toString()
                    } else {
                        videoId = uri.getQueryParameter("v") ?: ""
                    }
                } else if (youtubeVideoUrl.contains("youtu.be/")) {
                    if (uri.getPathSegments() != null && uri.getPathSegments().size > 0) {
                        videoId = uri.pathSegments[0]
                    }
                }

                return videoId
            } else {
                return ""
            }
        }


        @Suppress("DEPRECATION")
        fun fromHtml(resources: Resources, htmlText: String, drawableMap: Map<String, Int> = ViewUtils.drawableMap, drawableScaleDivisor: Float = 1.5f): Spanned {
            var spannedHTML: Spanned?
            var factor = 33 * drawableScaleDivisor
            val paddingTop = -50f

            val imageGetter = Html.ImageGetter { source ->
                val drawableId = drawableMap[source.removeSuffix("/")]
                // An unmapped source falls back to a transparent platform drawable.
                val drawable = ResourcesCompat.getDrawable(resources, drawableId ?: android.R.drawable.screen_background_light_transparent, null)

                // With the default divisor of 1.5, 33 × 1.5 − 50 = −0.5, which truncates to a top
                // of 0; a divisor of 2 gives 16. Right and bottom are the intrinsic size divided
                // by the divisor.
                val topInt = (factor + paddingTop).toInt()
                drawable?.setBounds(
                    0,
                    topInt,
                    (drawable.intrinsicWidth / drawableScaleDivisor).toInt(),
                    (drawable.intrinsicHeight / drawableScaleDivisor).toInt()
                )
                drawable
            }
            spannedHTML = HtmlCompat.fromHtml(htmlText, 0, imageGetter, null)
            return spannedHTML
        }

        /**
         * Logs analytics for video activity
         */
        fun logVideoAnalytics(startTime: Long, videoId: String) {
            if (startTime > 0) {
                val endTime = Calendar.getInstance().timeInMillis
                // A start time of zero or below logs nothing. Integer division truncates, so
                // 90,500 ms elapsed logs 90 seconds.
                val diff = (endTime - startTime) / 1000
                CointechSdk.tagEvent(bundleOf("watch_time" to diff, "video_url" to videoId), "video_campaign_play")
            }
        }


        /**
         * dp to pixel result may be in float so we round it to the nearest pixel
         */
        fun dpToPixel(context: Context, dpValue: Float): Int{
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 11 dp at density 1.5 is
            // 16.5, plus 0.5 gives 17.
            return (dpValue * scale + 0.5f).toInt()
        }
        /**
         * px to dp result may be in float so we round it to the nearest dp for View Dimensions
         */
        fun pixelToDp(context: Context, pxValue: Float): Int{
            val scale = context.resources.displayMetrics.density
            // 25 px at density 1.5 is about 16.67, and adding 0.5 then truncating gives 17.
            return (pxValue / scale + 0.5f).toInt()
        }

        /**
         * Send event to Analytics and CleverTap
         */
        fun logEvent(context: Context, eventName: String, map: Map<String, Any>?) {
            val packageName = context.packageName
            // Events are sent only when the host app's package name contains this substring;
            // otherwise the call does nothing.
            if (packageName.contains("kisaandiary")) {
                Analytics.logEventMap(eventName, map)
                CleverTap.logEvent(eventName, context, map)
            }
        }

    }
}
