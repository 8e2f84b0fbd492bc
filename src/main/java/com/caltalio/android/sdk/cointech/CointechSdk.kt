/*
 * Holds the SDK's process-wide settings and entry points in one singleton: init stores the
 * database reference, URLs, headers and preferences that the other methods read later, so it must
 * run first. getFirebaseDbReference reads a list under path/userId from Firebase Realtime
 * Database, and if no callback has arrived after delayValue milliseconds it also fetches the data
 * from the sync API and hands it to the same listener. showRewardDialog keeps a live listener on
 * the user's reward wallet that updates two LiveData fields and shows a reward dialog once per new
 * game id. checkAppUpdate reads an update rule from Remote Config and may create an InAppUpdate,
 * which the host then drives through the three inAppUpdate* forwarders. The remaining methods only
 * construct and return UI widgets.
 */
package com.caltalio.android.sdk.cointech

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.data.vo.RewardDataFirebase
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment
import com.caltalio.android.sdk.cointech.features.ui.LayoutVideoTiles
import com.caltalio.android.sdk.cointech.features.ui.customdialog.AudioPlaybackDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.FabDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.InAppDialog
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ShowExitDialog
import com.caltalio.android.sdk.cointech.helper.DataListener
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.model.AppUpdate
import com.caltalio.android.sdk.cointech.network.ApiManager
import com.caltalio.android.sdk.cointech.network.NetworkURL
import com.caltalio.android.sdk.cointech.utils.InAppUpdate
import com.caltalio.android.sdk.cointech.utils.NetworkUtils
import com.caltalio.android.sdk.cointech.utils.SdkPreferenceUtil
import com.caltalio.android.sdk.cointech.utils.addValueListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

/**
 * Because this is an object, every field keeps its value for the whole process and is shared by
 * all callers; tagEvent fails with an uninitialized-property error if init has not run, since
 * firebaseAnalytics is lateinit.
 */
object CointechSdk {
    /**
     * Set by the host; used as the child key under game_reward_wallet, appended to the sync URL
     * and added to every analytics bundle in tagEvent.
     */
    var userID: String = ""
    var applicationName: String = ""
    /**
     * Milliseconds that getFirebaseDbReference waits for Firebase before calling the sync API;
     * init overwrites the 3000 default with its delay argument.
     */
    internal var delayFBSync: Long = 3000
    /**
     * init puts one Authorization entry here; since put replaces an existing key, calling init
     * again still leaves a single entry.
     */
    internal var gameAuthHeader: HashMap<String, Any> = HashMap()

    /**
     * Null until init runs; the reward and update methods use safe calls and do nothing while it
     * is null, whereas getFirebaseDbReference requires it to be set.
     */
    var baseDb: DatabaseReference? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * A public inline function cannot reference internal members, so this public getter exposes
     * delayFBSync to getFirebaseDbReference.
     */
    val delayValue: Long
        get() = delayFBSync

    /**
     * Updated with postValue from the reward listener, which can run off the main thread; a
     * snapshot with no data posts null into both fields.
     */
    val isWalletAvailable = MutableLiveData(false)
    val walletBalanceSdk = MutableLiveData<Int>(0)

    lateinit var sdkPreferenceUtil: SdkPreferenceUtil
    var isCleverTapInitialized = false

    /**
     * init stores the caller's map itself, so later changes the caller makes to that map are
     * visible here.
     */
    lateinit var headerPair: HashMap<String, Any>
    /**
     * Assigned only when checkAppUpdate decides to offer an update; the forwarders below check
     * isInitialized before using it.
     */
    lateinit var inAppUpdate: InAppUpdate

    /**
     * Call once, before any other member; the steps after the database line rerun on every call,
     * so calling it again replaces the delay, URLs, headers and reward URL.
     */
    fun init(
        context: Context,
        db: String,
        baseUrl: String,
        firebaseBESyncUrl: String,
        delay: Long = 3000,
        valuePair: HashMap<String, Any>,
        appName:String
    ) {
        firebaseAnalytics = Firebase.analytics
        applicationName = appName
        // A reference from an earlier init is kept, so a new db argument takes effect only after
        // resetInit.
        if (baseDb == null) {
            baseDb = FirebaseDatabase.getInstance(db).reference
        }

        sdkPreferenceUtil = SdkPreferenceUtil
        sdkPreferenceUtil.initPreference(context)

        delayFBSync = delay
        NetworkURL.BASE_URL = baseUrl
        NetworkURL.FIREBASE_BE_SYNC_URL = firebaseBESyncUrl

        headerPair = valuePair
        // The game API token depends on the host app
        val packageName = context.packageName
        // Checks are plain substring tests in this order and the first match wins, so a package
        // name containing both operatorapp and traclytics gets the operatorapp header.
        if (packageName.contains("operatorapp")) {
            gameAuthHeader.put("Authorization", "Bearer <OPERATOR_APP_TOKEN>")
        } else if (packageName.contains("traclytics")) {
            gameAuthHeader.put("Authorization", "Bearer <TRACLYTICS_TOKEN>")
        } else if (packageName.contains("kisaandiary")) {
            gameAuthHeader.put("Authorization", "Bearer <KISAANDIARY_TOKEN>")
        } else if (packageName.contains("krishefield")) {
            gameAuthHeader.put("Authorization", "Bearer <KRISHEFIELD_TOKEN>")
        } else {
            gameAuthHeader.put("Authorization", "Bearer <DEFAULT_TOKEN>")
        }

        // The debug test ignores case: a package name ending in .Debug or .debug selects the
        // staging URL, any other name selects production.
        NetworkURL.REWARD_Final_URL =
            if (context.packageName.contains("debug", true)) NetworkURL.REWARD_STAGING_URL else NetworkURL.REWARD_PROD_URL

    }

    /**
     * Clears only the database reference; headers, URLs and preferences from the last init stay in
     * place.
     */
    fun resetInit() {
        baseDb = null
    }


    /**
     * get DBReference path
     * @param listener: [DataListener]
     * @param path: Path of DB
     * @param userId: Logined user id
     */
    inline fun <reified T> getFirebaseDbReference(
        listener: DataListener<T>,
        path: String,
        userId: String
    ) {
        // The data is read from baseDb/path/userId; reified T lets both Firebase and Gson convert
        // values to T::class.java at the call site.
        val ref = baseDb?.child(path)?.child(userId)!!
        var isDataReceived = false
        // Any callback, with or without data, sets isDataReceived so the timed fallback below does
        // not run; children that convert to null are left out of the list.
        ref.addValueListener { snapshot, e ->
            isDataReceived = true
            if (snapshot?.value != null) {
                val list = ArrayList<T>()
                for (singleData in snapshot.children) {
                    val data = singleData.getValue(T::class.java)
                    data?.let {
                        list.add(it)
                    }
                }
                listener.onSuccess(list)
            } else {
                // With no value the error text is e?.message.toString(), which becomes the string
                // "null" when no error object was given.
                listener.onError(e?.message.toString())
            }
        }
        // After delayValue milliseconds (3000 by default) on the main thread, the sync API is used
        // only if Firebase has not called back yet.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            delay(delayValue)
            if (!isDataReceived) {
                /**
                 * Firebase gave no data in time, load it from the sync API instead
                 */
                if (ref.path.toString().contains("live_tabs", true)) {
                    // Plain concatenation with no separator: a prefix of abc/ and userID 42 give
                    // abc/42.
                    val url = NetworkURL.firebaseBESyncUrl + userID
                    // Only the tabs slot holds the caller's listener here, so the caller receives
                    // the live_tabs list and the campaigns list is built for no receiver.
                    val liveCampaignsListener: DataListener<T>? = null
                    val liveTabsListener: DataListener<T>? = listener
                    Log.d("Fetch", "API Calling$url")
                    // The callback reports whether a connection exists; without one the listener
                    // gets onError with the no-connection text.
                    NetworkUtils.isInternetAvailable {
                        if (it) {
                            // The request runs on the IO dispatcher, so onSuccess and onError from
                            // this path are called on a background thread, unlike the main-thread
                            // Firebase path.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    val response =
                                        ApiManager.apiInterface?.getCampaignsData(url)
                                    val body = response?.body()
                                    // A failed response or null body leads to neither onSuccess
                                    // nor onError.
                                    if (response!!.isSuccessful && body != null) {

                                        val liveCampaignsList = ArrayList<T>()
                                        val liveTabsList = ArrayList<T>()

                                        // The body must be a JSON string with a data object; a
                                        // missing data key throws JSONException, which the catch
                                        // below turns into onError.
                                        val jsonObject = JSONObject(body).getJSONObject("data")
                                        // Each section is an object keyed by id; each value is
                                        // read back as JSON text with getString and parsed by Gson
                                        // into one T, in the order keys() returns them.
                                        if (!jsonObject.isNull("live_campaigns")) {
                                            val liveCampaignsMainObject = jsonObject.getJSONObject(
                                                "live_campaigns")
                                            val keys: Iterator<String> =
                                                liveCampaignsMainObject.keys()
                                            while (keys.hasNext()) {
                                                val key = keys.next()
                                                val value = liveCampaignsMainObject.getString(key)
                                                liveCampaignsList.add(
                                                    Gson().fromJson(value, T::class.java)
                                                )
                                            }
                                            liveCampaignsListener?.onSuccess(liveCampaignsList)
                                        }

                                        if (!jsonObject.isNull("live_tabs")) {
                                            val liveTabsMainObject =
                                                jsonObject.getJSONObject("live_tabs")
                                            val keys: Iterator<String> = liveTabsMainObject.keys()
                                            while (keys.hasNext()) {
                                                val key = keys.next()
                                                val value = liveTabsMainObject.getString(key)
                                                liveTabsList.add(Gson().fromJson(value, T::class.java))
                                            }
                                            liveTabsListener?.onSuccess(liveTabsList)
                                        }

                                    }
                                } catch (e: Exception) {
                                    // Any parsing or network exception, including a null response,
                                    // reaches the listener through onError with the exception
                                    // message.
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

                // Same request and parsing as above, but the caller's listener sits in the
                // campaigns slot, so it receives only the live_campaigns list.
                if (ref.path.toString().contains("live_campaigns", true)) {
                    val url = NetworkURL.firebaseBESyncUrl + userID
                    val liveCampaignsListener: DataListener<T>? = listener
                    val liveTabsListener: DataListener<T>? = null
                    Log.d("Fetch", "API Calling$url")
                    NetworkUtils.isInternetAvailable {
                        if (it) {
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    val response =
                                        ApiManager.apiInterface?.getCampaignsData(url)
                                    val body = response?.body()
                                    if (response!!.isSuccessful && body != null) {
                                        val liveCampaignsList = ArrayList<T>()
                                        val liveTabsList = ArrayList<T>()

                                        val jsonObject = JSONObject(body).getJSONObject("data")
                                        if (!jsonObject.isNull("live_campaigns")) {
                                            val liveCampaignsMainObject = jsonObject.getJSONObject(
                                                "live_campaigns")
                                            val keys: Iterator<String> =
                                                liveCampaignsMainObject.keys()
                                            while (keys.hasNext()) {
                                                val key = keys.next()
                                                val value = liveCampaignsMainObject.getString(key)
                                                liveCampaignsList.add(
                                                    Gson().fromJson(value, T::class.java)
                                                )
                                            }
                                            liveCampaignsListener?.onSuccess(liveCampaignsList)
                                        }

                                        if (!jsonObject.isNull("live_tabs")) {
                                            val liveTabsMainObject =
                                                jsonObject.getJSONObject("live_tabs")
                                            val keys: Iterator<String> = liveTabsMainObject.keys()
                                            while (keys.hasNext()) {
                                                val key = keys.next()
                                                val value = liveTabsMainObject.getString(key)
                                                liveTabsList.add(Gson().fromJson(value, T::class.java))
                                            }
                                            liveTabsListener?.onSuccess(liveTabsList)
                                        }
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

    /**
     * Writes userId into the caller's bundle, so the bundle keeps that key after the call.
     */
    fun tagEvent(bundle: Bundle, event: String) {
        bundle.putString("userId", userID)
        firebaseAnalytics.logEvent(event, bundle)
    }
    /**
     * Does nothing when baseDb is null; listener is passed to each dialog the reward listener
     * shows.
     */
    fun showRewardDialog(activity: FragmentActivity,listener: RewardDialogFragment.RewardDialogListener? = null) {
        baseDb?.let { userListRef ->
            userListRef.child("game_reward_wallet")?.let {
                val ref = it.child(userID)
                // addValueEventListener stays attached and fires on every change under
                // game_reward_wallet/userID. Each call to showRewardDialog adds one more listener,
                // which is removed when the calling activity is destroyed.
                val valueListener = rewardsListener(activity,listener)
                ref.addValueEventListener(valueListener)
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        ref.removeEventListener(valueListener)
                    }
                })
            }
        }

    }

    /**
     * Each change under the user's wallet node posts the wallet flag and balance, then decides
     * whether to show a reward dialog for the snapshot's game id.
     */
    private fun rewardsListener(activity:FragmentActivity,listener: RewardDialogFragment.RewardDialogListener?) = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val rewardData = snapshot.getValue(RewardDataFirebase::class.java)
            isWalletAvailable.postValue(rewardData?.isWalletAvailable)
            walletBalanceSdk.postValue(rewardData?.walletBalance)

            rewardData?.let { item->
                val currentGameId = item.gameId
                // A dialog is shown only for a new id other than -1: with stored rewardID 5, a
                // snapshot with gameId 7 shows it and stores 7, a later snapshot with 7 shows
                // nothing, and -1 never shows.
                if (SdkPreferenceUtil.rewardID != currentGameId && currentGameId != -1L) {
                    activity.lifecycleScope.launch {
                        // The state is checked when the coroutine runs; if the activity is not
                        // resumed nothing is shown and rewardID is not updated, so the next change
                        // with the same id can still show it.
                        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            RewardDialogFragment.getInstance(
                                currentGameId,
                                listener
                            ).show(
                                activity.supportFragmentManager, RewardDialogFragment::class.java.name
                            )
                            SdkPreferenceUtil.rewardID = currentGameId
                        }

                    }
                }
            }

        }

        // A cancelled read is only logged; the wallet LiveData keeps its last value.
        override fun onCancelled(error: DatabaseError) {
            Timber.d(error.message)
        }

    }

    /***
     * This method used to check app update
     *
     * @param context
     * @param activity {[androidx.activity.ComponentActivity]}
     * @param langCode Default language code: en
     * @param remoteConfig (Optional) RemoteConfig parameter name: app_update
     */
    fun checkAppUpdate(
        context: Context,
        activity: Activity,
        langCode: String = "en",
        remoteConfig: String = "app_update",
    ) {
        // The try covers only setting up the fetch; the success callback runs later, outside this
        // try block.
        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            // Zero lets debug builds fetch fresh values on every call; other builds reuse cached
            // values for up to 3600 seconds.
            val cacheExpiration: Long = if (context.packageName.contains("debug", ignoreCase = true)) {
                0
            } else {
                60 * 60 // 1 hour in seconds.
            }

            // Values are activated before the success listener reads them, so getString sees what
            // this fetch returned.
            mFirebaseRemoteConfig.fetch(cacheExpiration)
                .onSuccessTask { mFirebaseRemoteConfig.activate() }
                .addOnSuccessListener {
                    val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    val versionCode = pInfo.versionCode
                    val recData =
                        FirebaseRemoteConfig.getInstance().getString(remoteConfig);

                    // A missing or unparsable config, or a null minVersionCode or
                    // latestVersionCode, ends the check without any update prompt.
                    val dataInfo =
                        Gson().fromJson(recData, AppUpdate::class.java) ?: return@addOnSuccessListener
                    val minVersionCode: Int = dataInfo.minVersionCode ?: return@addOnSuccessListener
                    val isForceUpdate = minVersionCode > versionCode

                    val latestVersionCode: Int = dataInfo.latestVersionCode ?: return@addOnSuccessListener
                    // With versionCode 10: min 12 and latest 15 give an immediate update; min 8
                    // and latest 15 give a flexible one only when the counter is 1 or a multiple
                    // of checkForUpdateCount, such as 3 or 6 for a count of 3; latest 10 resets
                    // the counter to 0.
                    if (latestVersionCode > versionCode) {
                        if (isForceUpdate) {
                            // Replaces any earlier instance, so the forwarders below act on the
                            // most recent InAppUpdate.
                            inAppUpdate = InAppUpdate(activity, AppUpdateType.IMMEDIATE)
                        } else {
                            if (SdkPreferenceUtil.inAppUpdateCounter == 1 ||
                                        SdkPreferenceUtil.inAppUpdateCounter % dataInfo.checkForUpdateCount == 0
                            ) {
                                inAppUpdate = InAppUpdate(activity, AppUpdateType.FLEXIBLE)
                            }
                        }
                    } else {
                        SdkPreferenceUtil.inAppUpdateCounter = 0
                    }
                }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Each forwarder does nothing until checkAppUpdate has created an InAppUpdate; the host calls
     * them from the matching activity callbacks.
     */
    fun inAppUpdateOnResume() {
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.onResume()
        }
    }

    fun inAppUpdateOnDestroy() {
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.onDestroy()
        }
    }

    fun inAppUpdateOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The factories keep no reference to what they build; each call returns a new widget owned by
     * the caller.
     */
    fun inAppDialog(
        context: Context,
        parentLayout: RelativeLayout,
        cardInAppDialog: ConstraintLayout,
        dialogChannelList: List<BaseCampaignChannel>,
        deepLinkingListener: DeepLinkingListener? = null,
    ): InAppDialog {
        return InAppDialog(
            context,
            parentLayout,
            cardInAppDialog,
            dialogChannelList,
            deepLinkingListener)
    }

    fun fabDialog(
        context: Context,
        parentLayout: RelativeLayout,
        dialogChannelList: List<BaseCampaignChannel>,
        deepLinkingListener: DeepLinkingListener? = null,
    ): FabDialog {
        return FabDialog(
            context,
            parentLayout,
            dialogChannelList,
            deepLinkingListener)
    }

    fun exitDialog(
        activity: Activity,
        dialogChannelList: List<BaseCampaignChannel>,
    ): ShowExitDialog {
        return ShowExitDialog(activity, dialogChannelList)
    }

    /**
     * Unlike the other factories, this one takes no context or layout, only the media details and
     * whether to show a share button.
     */
    fun audioPlaybackDialog(
        title:String,
        icon: Int,
        mediaUrl: String,
        showShareBtn:Boolean=false,
    ): AudioPlaybackDialog {
        return AudioPlaybackDialog(title, icon, mediaUrl,showShareBtn)
    }

    fun showVideoTiles(
        context: Context,
        parentLayout: LinearLayout,
        dialogChannelList: List<BaseCampaignChannel>,
        deepLinkingListener: DeepLinkingListener? = null,
        removeViews:Boolean =true
    ): LayoutVideoTiles {
        // removeViews is passed through unchanged and defaults to true.
        return LayoutVideoTiles(context, parentLayout, dialogChannelList,deepLinkingListener,removeViews)
    }
}
