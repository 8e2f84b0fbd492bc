/*
 * Turns a tap on a campaign item into the matching on-screen action. cointechSdkHandleCampaignType
 * stores the campaign id through SdkPreferenceUtil and then checks connectivity asynchronously. If
 * online, it reports the campaign to the backend, logs a click event for banner-like display
 * types, and then switches on the channel's click type to open a dialog, activity, custom tab,
 * chatbot, share flow or external link. If offline, it shows only a toast. The helpers below each
 * build one Intent, dialog or drawable and start or return it.
 */
package com.caltalio.android.sdk.cointech.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.referral.ui.activities.ProductListActivity
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment
import com.caltalio.android.sdk.cointech.features.storepage.ui.StorePage
import com.caltalio.android.sdk.cointech.features.ui.customdialog.AudioPlaybackDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageCtaDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.YoutubeVideoDialog
import com.caltalio.android.sdk.cointech.features.ui.webview.WebViewActivity
import com.caltalio.android.sdk.cointech.features.wallet.ui.WalletActivity
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.network.ExecuteApiCall
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.YMConfig

import timber.log.Timber

/**
 * Plain dialogs and activities are started from context, while fragment dialogs, shares and the
 * offline toast go through activity; deepLinkingListener is reached only for deeplink clicks whose
 * metadata type is neither store_screen nor referral.
 */
fun cointechSdkHandleCampaignType(
    activity: FragmentActivity,
    context: Context,
    campaignChannel: BaseCampaignChannel,
    deepLinkingListener: DeepLinkingListener? = null
) {
    // This runs before the connectivity check, so the stored value is updated even when the device
    // turns out to be offline.
    SdkPreferenceUtil.setAutoPopupCountMap(campaignChannel.campaignId)
    NetworkUtils.isInternetAvailable {
        if (it) {
            // The handshake is sent for every click type, including ones no branch below matches,
            // and before any UI opens.
            ExecuteApiCall.handShakeCampaign(context, campaignChannel)

            // Two different fields drive this function: campaignType, the display kind, only
            // decides analytics logging, while type, the click action, decides what opens.
            val type = campaignChannel.campaignType
            when (type) {
                "banner", "scrolling_banner", "community_banner",
                "single_banner", "channel_image" -> {
                    // Each !! makes that field required for these display types; a null one throws
                    // inside the connectivity callback before the event is logged and before the
                    // click action runs.
                    val eventParams = hashMapOf(
                        Pair("user_id", CointechSdk.userID),
                        Pair("journey_id", campaignChannel.journey),
                        Pair("pos_id", campaignChannel.itemPosition!!),
                        Pair("coin_id", campaignChannel.campaignId),
                        Pair("campaign_name", campaignChannel.title!!),
                        Pair("campaign_type", campaignChannel.campaignType!!),
                        Pair("screen_id", campaignChannel.screen!!),
                        Pair("screen_pos_id", campaignChannel.mainPosition!!),
                        Pair("click_type", campaignChannel.type!!),
                        Pair("click_url", campaignChannel.clickUrl!!)
                    )
                    ViewUtils.logEvent(context, "banner_click", eventParams)
                }
            }

            // A null or unrecognised click type opens nothing; the handshake and any banner
            // logging above have already happened.
            val campaignType = campaignChannel.type
            if (campaignType != null) {
                when (campaignType) {
                    "audio" -> {
                        AudioPlaybackDialog(
                            campaignChannel.title!!,
                            R.drawable.ic_baseline_headset_24,
                            campaignChannel.clickUrl!!,
                            campaignChannel.audioShare,
                            campaignChannel.subTitle!!
                        ).show(activity.supportFragmentManager, "audioTag")
                    }
                    "video" -> {
                        val clickUrl = campaignChannel.clickUrl
                        if (clickUrl != null) {
                            val isYoutubeVideo =
                                clickUrl.contains("youtu.be/") || clickUrl.contains("youtube.com/")

                            val youtubeVideoId =
                                if (isYoutubeVideo) ViewUtils.getVideoId(clickUrl) else clickUrl
                            openYoutubeVideo(activity, campaignChannel, youtubeVideoId)
                        }
                    }
                    "form" -> {
                        val clickUrl = campaignChannel.clickUrl
                        if (clickUrl != null) {
                            openJotForm(context, clickUrl)
                        }
                    }
                    "community_form", "react_form" -> {
                        val clickUrl = campaignChannel.clickUrl
                        if (clickUrl != null) {
                            openCustomTab(context, clickUrl)
                        }
                    }
                    "ymChat" -> {
                        // The bot id comes from clickUrl when it is non-empty, otherwise from the
                        // stored default when that is non-empty; if both are empty, no chat is
                        // started.
                        var botId: String? = null
                        if (!campaignChannel.clickUrl.isNullOrEmpty()) {
                            botId = campaignChannel.clickUrl
                        } else {
                            // fall back to the default bot id
                            if (SdkPreferenceUtil.yellowAiBotId.isNotEmpty()) {
                                botId = SdkPreferenceUtil.yellowAiBotId
                            }
                        }
                        if (botId != null) {
                            val YMChat = YMChat.getInstance()
                            with(YMChat) {
                                // A fresh YMConfig is assigned on every tap, so the bot id, colour
                                // and token from an earlier chat are not carried over.
                                config = YMConfig(
                                    botId
                                )
                                // The status bar colour and authentication token are set on the
                                // new config after it is assigned, and before startChatbot reads
                                // it.
                                this.config.statusBarColor = R.color.purple_700
                                this.config.ymAuthenticationToken = SdkPreferenceUtil.userId
                                try {
                                    // Any exception from starting the chatbot is printed and
                                    // swallowed, so the tap ends without a chat screen.
                                    startChatbot(context)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                        }
                    }
                    "reward" -> {
                        try {
                            val clickUrl = campaignChannel.clickUrl
                            if (clickUrl != null) {
                                // For reward clicks, clickUrl holds a numeric id: "42" becomes
                                // 42L, while a non-numeric value throws NumberFormatException,
                                // which is caught below, so no dialog appears.
                                val rewardId = clickUrl.toLong()
                                // The listener object overrides nothing, so the dialog's callbacks
                                // fall back to whatever defaults the interface itself defines.
                                val dialogFragment = RewardDialogFragment.getInstance(rewardId,
                                    object : RewardDialogFragment.RewardDialogListener {
                                    })
                                dialogFragment.show(
                                    activity.supportFragmentManager,
                                    RewardDialogFragment::class.java.name
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "deeplink" -> {
                        // store_screen is checked before referral; each match starts its activity
                        // and returns from the callback, so the listener below is skipped.
                        if (campaignChannel.dlMetadata?.type == "store_screen") {
                            val intent = Intent(context, StorePage::class.java)
                            context.startActivity(intent)
                            return@isInternetAvailable
                        }

                        if (campaignChannel.dlMetadata?.type == "referral") {
                            val intent = Intent(context, ProductListActivity::class.java)
                            context.startActivity(intent)
                            return@isInternetAvailable
                        }

                        // Every other deeplink is delegated to the caller-supplied listener, with
                        // the whole channel passed so the caller can inspect its metadata.
                        deepLinkingListener!!.onDeepLinkingListener(campaignChannel)
                    }
                    "wallet" -> {
                        try {
                            openWalletActivity(context)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "no_url_image_dialog" -> {
                        // A null imageUrl shows nothing; here the dialog gets only the image,
                        // unlike no_url_image_dial below.
                        val imageUrl = campaignChannel.imageUrl
                        if (imageUrl != null) {
                            ImageDialog(context, imageUrl).show()
                        }
                    }

                    "direct_share" -> {
                        // title, subTitle and clickUrl must all be non-null for direct_share;
                        // link_share below passes the same three fields without requiring them.
                        WhatsAppUtils.shareImageVideoLinkTo(
                            activity,
                            campaignChannel.title!!,
                            campaignChannel.subTitle!!,
                            campaignChannel.clickUrl!!
                        )
                    }

                    "popup_share" -> {
                        YoutubeDialog(
                            campaignChannel
                        ).show(
                            activity.supportFragmentManager,
                            "popup_share"
                        )
                    }
                    "redirect_new" -> {
                        // redirect_new opens the link normally, whereas app_promotion passes
                        // backToApp = true so the viewer gets the no-history, separate-task flags.
                        openPlayStore(context, campaignChannel.clickUrl)
                    }
                    "link_share" -> {
                        WhatsAppUtils.shareLink(
                            activity,
                            campaignChannel.title,
                            campaignChannel.subTitle,
                            campaignChannel.clickUrl
                        )
                    }
                    "image_dialog_cta" -> {
                        ImageCtaDialog(context, campaignChannel).show()
                    }
                    "app_promotion" -> {
                        openPlayStore(context, campaignChannel.clickUrl, true)
                    }
                    "no_url_image_dial" -> {
                        // Same image dialog as no_url_image_dialog, but with true and the click
                        // URL added, so a missing clickUrl is passed through as null rather than
                        // blocking the dialog.
                        campaignChannel.imageUrl?.let {
                            val deeplink = campaignChannel.clickUrl
                            ImageDialog(context, it, true, deeplink).show()
                        }
                    }
                }
            }


        } else {
            // Reached when isInternetAvailable reports false; nothing else runs, including the
            // handshake.
            Toast.makeText(
                activity,
                activity.getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * Starts the wallet with a plain intent; callers that are not an Activity context would need
 * FLAG_ACTIVITY_NEW_TASK, which this does not add.
 */
fun openWalletActivity(context: Context) {
    val intent = Intent(context, WalletActivity::class.java)
    context.startActivity(intent)
}

fun openJotForm(context: Context, url: String) {
    val myIntent = Intent(context, WebViewActivity::class.java)
    // The URL is passed under the extra key jotFormLink, so the receiving activity has to read
    // that same key.
    myIntent.putExtra("jotFormLink", url)
    context.startActivity(myIntent)
}

private fun openCustomTab(context: Context, clickUrl: String) {
    // The colour resource is resolved to an int here because the toolbar colour setter expects a
    // colour value, not a resource id.
    val colorInt: Int = ContextCompat.getColor(context, R.color.purple_500)
    val customTabsIntent = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(colorInt)
                .build()
        )
        .build()
    // Uri.parse does not validate, so a malformed clickUrl reaches the browser as is.
    customTabsIntent.launchUrl(context, Uri.parse(clickUrl))
}

fun openPlayStore(context: Context, link: String?, backToApp: Boolean = false) {
    // A null link returns silently with nothing opened.
    if (link == null) return
    try {
        val browserIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(link)
        )
        if (backToApp) {
            // open in a separate task that leaves no history, so back returns to the app
            browserIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        // ActivityNotFoundException, thrown when no installed app handles the URI, is caught below
        // instead of crashing the caller.
        context.startActivity(browserIntent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        Timber.e(Unit.toString())
    }
}

private fun openYoutubeVideo(
    activity: FragmentActivity,
    campaignChannel: BaseCampaignChannel,
    youtubeVideoId: String
) {
    try {
        // The trailing true is passed through to YoutubeVideoDialog unchanged along with the whole
        // channel.
        val dialog = YoutubeVideoDialog.newInstance(
            videoId = youtubeVideoId,
            campaignChannel,
            true
        )
        // Setting isCancelable to false stops back presses and outside taps from dismissing the
        // video, so it closes only through the dialog's own controls.
        dialog.isCancelable = false
        dialog.show(activity.supportFragmentManager, "youtube")
    } catch (ignored: Exception) {

    }
}

fun getProgressBar(context: Context): CircularProgressDrawable {
    // The drawable is started before it is returned, so it animates as soon as it is set on a
    // view; strokeWidth and centerRadius are in pixels.
    return CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 50f
        start()
    }
}

fun openDialPad(context: Context, number: String) {
    try {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so it
        // needs no call permission; the number is inserted into the tel: URI unencoded.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        context.startActivity(intent)
    } catch (ignore: ActivityNotFoundException) {
        ignore.printStackTrace()
    }
}
