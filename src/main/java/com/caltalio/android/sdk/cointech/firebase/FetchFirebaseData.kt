/*
 * Loads a list of T for a Firebase location and falls back to an HTTP endpoint when Firebase has
 * not answered in time. getFirebaseDb registers a value listener on the reference and also starts
 * a main-dispatcher coroutine that waits CointechSdk.delayValue. The listener sets a flag shared
 * with that coroutine, which checks the flag after the wait. If the flag is still unset and the
 * reference path mentions live_tabs or live_campaigns (case-insensitive), the coroutine checks
 * connectivity, calls ApiManager on the IO dispatcher, parses the "data" object and reports
 * through the same DataListener.
 */
package com.caltalio.android.sdk.cointech.firebase

import android.util.Log
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.network.ApiManager
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.NetworkUtils
import com.caltalio.android.sdk.cointech.utils.addValueListener
import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Because the function is inline with a reified T, T::class.java is available at runtime for both
 * Firebase's getValue and Gson, so callers must supply a concrete type. With the default null
 * listener the data is still fetched, but nothing is reported.
 */
inline fun <reified T> getFirebaseDb(database: DatabaseReference, listener: DataListener<T>? = null) {

    // The flag is read only once, after the delay. A Firebase answer that arrives later still
    // reaches the listener, and an API result started by the timeout can also arrive, so the
    // listener may be called twice.
    var isDataReceived = false  // Flag telling whether the Firebase call has completed

    // Attempt to fetch data from Firebase
    database.addValueListener { snapshot, error ->
        isDataReceived = true // Firebase call completed
        // A missing or empty node goes to onError. If error is also null, error?.message is null
        // and toString() turns it into the text "null".
        if (snapshot?.value != null) {
            val list = arrayListOf<T>()
            // Each direct child becomes one element. Children whose getValue yields null are
            // skipped, so the list can be shorter than the child count.
            snapshot.children.forEach { dataSnapshot ->
                dataSnapshot.getValue(T::class.java)?.let { list.add(it) }
            }
            listener?.onSuccess(list)
        } else {
            listener?.onError(error?.message.toString())
        }
    }

    // Schedule a delayed check to see if Firebase returned data and otherwise fetch the data from the API
    CoroutineScope(Dispatchers.Main).launch {
        delay(CointechSdk.delayValue) // Wait for the specified delay

        if (!isDataReceived) { // No data received from Firebase
            // This is a substring match. A path containing both words runs both blocks and makes
            // two requests, and a path containing neither leaves the listener silent after the
            // timeout.
            if (database.path.toString().contains("live_tabs", true)) {

                // The user id is appended directly to the base URL, with no separator added here.
                val api = NetworkURL.firebaseBESyncUrl + CointechSdk.userID
                Log.d("Fetch", "API Calling$api")
                NetworkUtils.isInternetAvailable { isConnection ->
                    val liveCampaignsListener: DataListener<T>? = null
                    val liveTabsListener: DataListener<T>? = listener
                    if (isConnection) {

                        // Launch API call to fetch campaigns data
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val response = ApiManager.apiInterface?.getCampaignsData(api)
                                val responseBody = response?.body()
                                // A null response, including one caused by a null apiInterface,
                                // makes the !! throw. The catch then reports it through onError. A
                                // non-2xx response or an empty body is also reported through onError.
                                if (response?.isSuccessful!! && responseBody != null) {
                                    val liveCampaignList = ArrayList<T>()
                                    val liveTabList = ArrayList<T>()
                                    // The body must be a JSON object holding a "data" object.
                                    // Otherwise JSONObject throws, and the catch reports the
                                    // failure through onError.
                                    val json = JSONObject(responseBody).getJSONObject("data")
                                    // isNull is true both for an absent key and for a JSON null
                                    // value, and either case skips the section without any
                                    // callback.
                                    if (!json.isNull("live_campaigns")) {
                                        val jsonLiveCampaigns = json.getJSONObject("live_campaigns")
                                        val keys = jsonLiveCampaigns.keys()
                                        while (keys.hasNext()) {
                                            val key = keys.next()
                                            // getString on a nested object returns its JSON text,
                                            // which Gson then decodes into T. An object keyed by
                                            // id therefore becomes a list in key iteration order.
                                            val value = jsonLiveCampaigns.getString(key)
                                            val jsonObj = Gson().fromJson(value, T::class.java)
                                            liveCampaignList.add(jsonObj)
                                        }
                                        liveCampaignsListener?.onSuccess(liveCampaignList)
                                    }
                                    // If "live_tabs" is absent or null here, the listener gets
                                    // neither onSuccess nor onError, even though the request
                                    // succeeded.
                                    if (!json.isNull("live_tabs")) {
                                        val jsonLiveTabs = json.getJSONObject("live_tabs")
                                        val keys = jsonLiveTabs.keys()
                                        while (keys.hasNext()) {
                                            val key = keys.next()
                                            val value = jsonLiveTabs.getString(key)
                                            val jsonObj =
                                                Gson().fromJson(value, T::class.java)
                                            liveTabList.add(jsonObj)
                                        }
                                        liveTabsListener?.onSuccess(liveTabList)
                                    }
                                } else {
                                    // response is non-null in this branch because the !! check
                                    // passed. A 404 gives "Request failed: 404", and a 200 with a
                                    // null body gives "Request failed: 200".
                                    liveCampaignsListener?.onError("Request failed: ${response.code()}")
                                    liveTabsListener?.onError("Request failed: ${response.code()}")
                                }
                            } catch (e: Exception) {
                                // The catch also covers JSON and Gson parse failures. An exception
                                // without a message is reported as the text "null".
                                e.printStackTrace()
                                liveCampaignsListener?.onError(e.message.toString())
                                liveTabsListener?.onError(e.message.toString())
                            }
                        }
                    } else {
                        // When offline, a fixed message is reported and no retry is scheduled.
                        liveCampaignsListener?.onError("No Internet connection!!")
                        liveTabsListener?.onError("No Internet connection!!")
                    }
                }
            }
            // Runs the same flow as the live_tabs block, but here the caller's listener receives
            // the live_campaigns list, and live_tabs entries are parsed but discarded.
            if (database.path.toString().contains("live_campaigns", true)) {

                val api = NetworkURL.firebaseBESyncUrl + CointechSdk.userID
                Log.d("Fetch", "API Calling$api")
                NetworkUtils.isInternetAvailable { isConnection ->
                    val liveCampaignsListener: DataListener<T>? = listener
                    val liveTabsListener: DataListener<T>? = null
                    if (isConnection) {

                        // Launch API call to fetch campaigns data
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val response = ApiManager.apiInterface?.getCampaignsData(api)
                                val responseBody = response?.body()
                                if (response?.isSuccessful!! && responseBody != null) {

                                    val liveCampaignList = ArrayList<T>()
                                    val liveTabList = ArrayList<T>()

                                    val json = JSONObject(responseBody).getJSONObject("data")
                                    if (!json.isNull("live_campaigns")) {
                                        val jsonLiveCampaigns = json.getJSONObject("live_campaigns")
                                        val keys = jsonLiveCampaigns.keys()
                                        while (keys.hasNext()) {
                                            val key = keys.next()
                                            val value = jsonLiveCampaigns.getString(key)
                                            val jsonObj = Gson().fromJson(value, T::class.java)
                                            liveCampaignList.add(jsonObj)
                                        }
                                        // This is the only callback that fires on success in this
                                        // block, and only when "live_campaigns" is present and not
                                        // null.
                                        liveCampaignsListener?.onSuccess(liveCampaignList)
                                    }
                                    if (!json.isNull("live_tabs")) {
                                        val jsonLiveTabs = json.getJSONObject("live_tabs")
                                        val keys = jsonLiveTabs.keys()
                                        while (keys.hasNext()) {
                                            val key = keys.next()
                                            val value = jsonLiveTabs.getString(key)
                                            val jsonObj =
                                                Gson().fromJson(value, T::class.java)
                                            liveTabList.add(jsonObj)
                                        }
                                        // liveTabsListener is always null in this block, so this
                                        // call does nothing.
                                        liveTabsListener?.onSuccess(liveTabList)
                                    }
                                } else {
                                    liveCampaignsListener?.onError("Request failed: ${response.code()}")
                                    liveTabsListener?.onError("Request failed: ${response.code()}")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                liveCampaignsListener?.onError(e.message.toString())
                                liveTabsListener?.onError(e.message.toString())
                            }
                        }
                    } else {
                        liveCampaignsListener?.onError("No Internet connection!!")
                        liveTabsListener?.onError("No Internet connection!!")
                    }
                }
            }
        }
    }
}
