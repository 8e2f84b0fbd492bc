/*
 * Sends the SDK's network requests, each only after NetworkUtils.isInternetAvailable reports a
 * connection. One call fetches campaign data and gives the parsed "live_campaigns" and "live_tabs"
 * entries to the caller's listeners. Two other calls post impression and click events, built from
 * CointechSdk.userID and the campaign, with CointechSdk.headerPair attached. Each request runs in
 * a new coroutine scope that nothing cancels. Only the fetch reports failures to callers; the
 * event senders just print or log them and ignore any response.
 */
package com.caltalio.android.sdk.cointech.network

import android.content.Context
import android.util.Log
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.CampaignImpression
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.utils.NetworkUtils
import com.caltalio.android.sdk.cointech.utils.apiCall
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class ExecuteApiCall {
    companion object {

        /**
         * The function must be inline with a reified T because it passes T::class.java to Gson.
         * Both listeners share T, so campaigns and tabs are parsed into the same type.
         */
        suspend inline fun <reified T : Any> getCampaignsDataFromBE(
            url: String, liveCampaignsListener: DataListener<T>? = null, liveTabsListener: DataListener<T>? = null
        ) {
            Log.d("Fetch", "API Calling$url")
            // The request runs in a new coroutine, so this returns before any listener fires.
            // Listeners are called on the main thread, since they touch views.
            NetworkUtils.isInternetAvailable { isConnected ->
                if (isConnected) {
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            val response = ApiManager.apiInterface?.getCampaignsData(url)
                            val dataBasedOnCid = response?.body()
                            // A missing API interface leaves no response and ends up in the error path
                            if (response?.isSuccessful!! && dataBasedOnCid != null) {
                                val liveCampaignsList: ArrayList<T> = ArrayList()
                                val liveTabsList: ArrayList<T> = ArrayList()
                                // The body is a JSON string. If it is not valid JSON or has no
                                // "data" object, this throws, and the catch below sends onError to
                                // both listeners.
                                val jsonObjectBasedOnCid = JSONObject(dataBasedOnCid).getJSONObject("data")
                                // isNull is true for a missing key as well as an explicit null. In
                                // either case this listener gets neither onSuccess nor onError.
                                if (!jsonObjectBasedOnCid.isNull("live_campaigns")) {
                                    val jsObjLiveCam = jsonObjectBasedOnCid.getJSONObject("live_campaigns")
                                    // Each value in the object becomes one T and the keys are
                                    // dropped. For example, {"a":{…},"b":{…}} gives a list of two
                                    // items, in the order keys() returns them.
                                    for (key in jsObjLiveCam.keys()) {
                                        val value: String = jsObjLiveCam.getString(key)
                                        liveCampaignsList.add(Gson().fromJson(value, T::class.java))
                                    }
                                    // An empty object still calls onSuccess, with an empty list.
                                    liveCampaignsListener?.onSuccess(liveCampaignsList)
                                }
                                if (!jsonObjectBasedOnCid.isNull("live_tabs")) {
                                    val jsObjLiveTabs = jsonObjectBasedOnCid.getJSONObject("live_tabs")
                                    for (key in jsObjLiveTabs.keys()) {
                                        val value: String = jsObjLiveTabs.getString(key)
                                        liveTabsList.add(Gson().fromJson(value, T::class.java))
                                    }
                                    liveTabsListener?.onSuccess(liveTabsList)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // When the exception has no message, toString() on the null message
                            // gives the text "null".
                            liveCampaignsListener?.onError(e.message.toString())
                            liveTabsListener?.onError(e.message.toString())
                        }
                    }
                } else {
                    // With no connection, both listeners get this same message directly in the
                    // connectivity callback, without starting a coroutine.
                    liveCampaignsListener?.onError("No Internet connection!!")
                    liveTabsListener?.onError("No Internet connection!!")
                }
            }
        }

        /**
         * The request is fire-and-forget: the response is not read, and exceptions are only
         * printed.
         */
        fun sendCampaignImpressions(campaign: BaseCampaignChannel) {
            NetworkUtils.isInternetAvailable { isConnected ->
                if (isConnected) {
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val url = "${NetworkURL.BASE_URL}/logs/events/campaign_impression/"
                            val apiInterface = ApiManager.apiInterface
                            // If there is no API interface, nothing is sent and nothing is
                            // reported.
                            if (apiInterface != null) {
                                val response = apiInterface.sendCampaignImpressions(
                                    url,
                                    jsonBody = CampaignImpression().apply {
                                        userId = CointechSdk.userID
                                        campaignMetadata = campaign
                                    },
                                    queryParams = CointechSdk.headerPair
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Hand shake campaigns
         */
        fun handShakeCampaign(context: Context, coinChannel: BaseCampaignChannel) {
            NetworkUtils.isInternetAvailable { isConnected ->
                if (isConnected) {
                    // Only fields marked with @Expose in the channel are put into the metadata.
                    val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("event_type", "click")
                        jsonObject.put("user_id", CointechSdk.userID)
                        // If the host package name contains "krishefield", ignoring case, the
                        // metadata key changes and so does the endpoint below. For example, such a
                        // package sends "event_metadata" to /logs/events/handshake/, and any other
                        // package sends "campaign_metadata" to /logs/events/campaign/.
                        if (context.packageName.contains("krishefield", true)) {
                            jsonObject.put("event_metadata", JSONObject(gson.toJson(coinChannel)))
                        } else {
                            jsonObject.put(
                                "campaign_metadata", JSONObject(gson.toJson(coinChannel))
                            )
                        }
                        Timber.d("handShakeCampaign  $jsonObject")
                        Timber.d("valuePair  ${CointechSdk.headerPair}")
                        val jsonParser = JsonParser()
                        // The org.json object goes through its string form so that the request
                        // gets a Gson JsonObject body.
                        val gsonObject = jsonParser.parse(jsonObject.toString()) as JsonObject
                        val url =
                            "${NetworkURL.BASE_URL}${if (context.packageName.contains("krishefield", true)) "/logs/events/handshake/" else "/logs/events/campaign/"}"
                        // The body is built on the callback's thread before this launch. The outer
                        // catch covers only that building step. Errors during the request reach
                        // the onException lambda passed to apiCall.
                        CoroutineScope(Dispatchers.IO).launch {
                            apiCall(execute = {
                                val apiInterface = ApiManager.apiInterface
                                if (apiInterface != null) {
                                    val response = apiInterface.handShakeCampaign(
                                        url, gsonObject, CointechSdk.headerPair
                                    )
                                }
                            }, onNoInternet = {
                                Timber.e("no internet")
                            }, onException = {
                                Timber.e(it)
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
